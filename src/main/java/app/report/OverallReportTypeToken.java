/*
 * Captures the ArrayList type of overall report responses for Gson deserialization in
 * ReportPresenter.
 */
package app.report;

import com.sollador.cloud.responsemodel.student.StudentSpecificReportResponce;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class OverallReportTypeToken extends TypeToken<ArrayList<StudentSpecificReportResponce>> {
}
