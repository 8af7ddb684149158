/*
 * Captures the ArrayList type of exam report responses so Gson can deserialize into it.
 */
package app.report;

import com.sollador.cloud.responsemodel.student.SolladorStudentExamReportResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ExamReportTypeToken extends TypeToken<ArrayList<SolladorStudentExamReportResponse>> {
}
