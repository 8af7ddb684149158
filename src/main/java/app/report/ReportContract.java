/*
 * Defines the three report fetches a presenter offers and the view callbacks that receive each
 * result. Each view extends ResultListener, so it also receives the onRetry calls that
 * ReportPresenter makes after every response or failure.
 */
package app.report;

import androidx.annotation.NonNull;

import com.sollador.cloud.responsemodel.student.SolladorStudentExamReportResponse;
import com.sollador.cloud.responsemodel.student.StudentMonthlyPointsYearwise;
import com.sollador.cloud.responsemodel.student.StudentSpecificReportResponce;

import app.common.ResultListener;
import app.session.SessionContract;
import app.util.stats.MonthStat;

import java.util.ArrayList;
import java.util.List;

public interface ReportContract extends SessionContract<Object> {

    void fetchExamReports(@NonNull ExamReportView view, String teacherId, @NonNull String month,
                          @NonNull String examType);

    void fetchYearlyReports(@NonNull YearlyReportView view, String studentId, String status,
                            String studentClassName, String selectedYear);

    void fetchOverallReports(@NonNull OverallReportView view, String selectedYear);

    interface ExamReportView extends ResultListener {

        void showExamReports(@NonNull List<? extends SolladorStudentExamReportResponse> reports);
    }

    interface YearlyReportView extends ResultListener {

        /**
         * monthlyStats is built from the first report entry's months only, while report carries
         * the whole list.
         */
        void showYearlyReport(@NonNull ArrayList<MonthStat> monthlyStats,
                              @NonNull List<StudentMonthlyPointsYearwise> report);
    }

    interface OverallReportView extends ResultListener {

        /**
         * Same split as the yearly view, using the first entry's monthly points.
         */
        void showOverallReport(@NonNull ArrayList<MonthStat> monthlyStats,
                               @NonNull List<? extends StudentSpecificReportResponce> report);
    }
}
