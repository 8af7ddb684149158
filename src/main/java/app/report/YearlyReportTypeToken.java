/*
 * Captures the ArrayList type of yearly monthly points for Gson deserialization in
 * ReportPresenter.
 */
package app.report;

import com.sollador.cloud.responsemodel.student.StudentMonthlyPointsYearwise;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class YearlyReportTypeToken extends TypeToken<ArrayList<StudentMonthlyPointsYearwise>> {
}
