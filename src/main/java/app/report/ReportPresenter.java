/*
 * Fetches a student's exam, yearly and overall reports from the cloud service and passes them to
 * the matching view. Each fetch checks the network, shows a please-wait message through the view
 * cast to BaseFragment, then enqueues a Retrofit call. Its callback reads the body, round-trips
 * the data through Gson into a typed list, and for yearly and overall reports turns the first
 * entry's months into MonthStat values. Every response and every failure ends with view.onRetry.
 * The yearly fetch also posts an active-user record to billing each time a response arrives.
 */
package app.report;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.student.SolladorCloudStudentsManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.student.SolladorStudentExamReportResponse;
import com.sollador.cloud.responsemodel.student.StudentMonthDataYearly;
import com.sollador.cloud.responsemodel.student.StudentMonthlyPoints;
import com.sollador.cloud.responsemodel.student.StudentMonthlyPointsYearwise;
import com.sollador.cloud.responsemodel.student.StudentSpecificReportResponce;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.session.AppSession;
import app.student.progress.BaseFragment;
import app.util.stats.MonthStat;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on AppSession for the access token, network check, response check and string resources
 * used below.
 */
public final class ReportPresenter extends AppSession<Object> implements ReportContract {

    /**
     * Field initialisers run after super(context) returns, so this sees whatever the AppSession
     * constructor left in context; fetchOverallReports reads the student id from it.
     */
    public PrefsContract prefs = new SharedPrefsStore(context);

    public ReportPresenter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void fetchExamReports(@NonNull final ExamReportView view, final String studentId, @NonNull String month,
                                 @NonNull final String examType) {
        // With no network no request is made and no wait message is shown; this is the only fetch
        // that checks before showing it. The view must be a BaseFragment, or the cast throws
        // ClassCastException.
        if (isNetworkAvailable(view)) {
            SolladorCloudStudentsManager studentsManager = SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudStudentsManager.class);

            ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            Call<SolladorCloudBaseResponse<List<SolladorStudentExamReportResponse>>> examReport =
                    studentsManager.getStudentMonthlyReports(studentId, month, examType);

            // Retrofit on Android runs these callbacks on the main thread, so the view can be
            // updated directly.
            examReport.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorStudentExamReportResponse>>>() {

                @Override
                public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorStudentExamReportResponse>>> call,
                                       @Nullable Response<SolladorCloudBaseResponse<List<SolladorStudentExamReportResponse>>> response) {

                    SolladorCloudBaseResponse<List<SolladorStudentExamReportResponse>> examReportData = null;
                    if (response != null) {
                        examReportData = response.body();
                    }

                    // Reports are shown only when checkResponse accepts the response; otherwise
                    // the callback goes straight to onRetry.
                    if (checkResponse(response, view)) {
                        Type type = new ExamReportTypeToken().getType();
                        // Serialising null gives "null", which Gson turns back into a null list.
                        // The view then receives an empty list.
                        String fromJson = new Gson().toJson(examReportData != null ?
                                examReportData.data : null);
                        List<SolladorStudentExamReportResponse> resultChapters =
                                new Gson().fromJson(fromJson, type);

                        if (view != null) {
                            view.showExamReports(resultChapters != null ? resultChapters : new ArrayList<>());
                        }
                    }

                    // Runs after every response, whether or not reports were shown, so the view
                    // gets one onRetry per call.
                    if (view != null) {
                        view.onRetry();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorStudentExamReportResponse>>> call,
                                      @NonNull Throwable t) {
                    // Failures are logged and end in the same onRetry as a response, with no
                    // reports shown.
                    Log.e("onFailure", t.toString());
                    if (view != null) {
                        view.onRetry();
                    }
                }
            });
        }
    }

    // Fetches the yearly report of a student for the selected year

    @Override
    public void fetchYearlyReports(@NonNull final YearlyReportView view, String studentName, final String toMonth, String fromMonth, String selectedYear) {
        ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
        // Here the wait message is shown before the network check, so it appears even when no
        // request follows; the view must still be a BaseFragment.
        if (isNetworkAvailable(view)) {
            SolladorCloudStudentsManager studentsManager = SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudStudentsManager.class);
            // Sends studentName and selectedYear with null for the two middle arguments.
            Call<SolladorCloudBaseResponse<List<StudentMonthlyPointsYearwise>>> examReport = studentsManager
                    .getStudentReportYearly(studentName, null, null, selectedYear);

            examReport.enqueue(new Callback<SolladorCloudBaseResponse<List<StudentMonthlyPointsYearwise>>>() {

                @Override
                public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<StudentMonthlyPointsYearwise>>> call,
                                       @Nullable Response<SolladorCloudBaseResponse<List<StudentMonthlyPointsYearwise>>> response) {
                    // Report the student as an active user to billing
                    SolladorActiveUserReq activeUserReq = new SolladorActiveUserReq();
                    // The active-user record is posted on every response, before checkResponse,
                    // and uses the session's student id rather than studentName.
                    activeUserReq.studentId = ReportPresenter.this.getStudentId();
                    activeUserReq.orgId = "5200";
                    activeUserReq.description = "monthly-report";
                    // ActiveUserCallback only logs, so nothing waits on this call; the raw
                    // Callback cast lets it be attached whatever the call's exact generic type.
                    SolladorCloudClient.getClient(ReportPresenter.this.getAccessToken())
                            .create(SolladorBillingManager.class)
                            .postActiveUser(activeUserReq)
                            .enqueue((Callback) new ActiveUserCallback());

                    SolladorCloudBaseResponse<List<StudentMonthlyPointsYearwise>> reportsData = null;
                    if (response != null) {
                        reportsData = response.body();
                    }

                    // Only an accepted response reaches the stats; the Gson round trip mirrors the
                    // exam report.
                    if (checkResponse(response, view)) {
                        Type type = new YearlyReportTypeToken().getType();
                        String fromJson = new Gson().toJson(reportsData != null ?
                                reportsData.data : null);
                        List<StudentMonthlyPointsYearwise> studentSpecificYearlyReportResponces =
                                new Gson().fromJson(fromJson, type);

                        // If the data was null, Gson returns null and the report is skipped.
                        if (studentSpecificYearlyReportResponces != null && !studentSpecificYearlyReportResponces.isEmpty()) {

                            // Only the first entry's months become stats, while the view receives
                            // the full list.
                            List<StudentMonthDataYearly> monthsList = studentSpecificYearlyReportResponces.get(0).getMonths();
                            // Stats keep the order of the months list.
                            ArrayList<MonthStat> monthlyStats = new ArrayList<>();

                            if (monthsList != null) {
                                for (StudentMonthDataYearly report : monthsList) {
                                    MonthStat stat = new MonthStat();
                                    String avgMarks = report.getAvg_marks_earned();
                                    stat.month = report.getMonth();
                                    stat.label = report.getMonth();
                                    // The average is cut at the first dot and trimmed, so "78.9"
                                    // gives 78 (truncated, not rounded) and " 92 " with no dot
                                    // gives 92; an empty or non-numeric part makes parseInt throw
                                    // NumberFormatException.
                                    stat.marks = avgMarks == null ? null
                                            : Integer.parseInt(StringsKt.trim(StringsKt.substringBefore(avgMarks, ".", avgMarks))
                                            .toString());
                                    monthlyStats.add(stat);
                                }
                            }

                            if (view != null) {
                                view.showYearlyReport(monthlyStats, studentSpecificYearlyReportResponces);
                            }
                        }
                    }

                    // As in the exam fetch, onRetry follows every response.
                    if (view != null) {
                        view.onRetry();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<StudentMonthlyPointsYearwise>>> call,
                                      @NonNull Throwable t) {
                    // A failure logs and calls onRetry; the active-user record is not sent on this
                    // path.
                    Log.e("onFailure", t.toString());
                    if (view != null) {
                        view.onRetry();
                    }
                }
            });
        }
    }


    // Fetches the overall report of the current student
    @Override
    public void fetchOverallReports(@NonNull final OverallReportView view, String scope) {
        // The student id comes from prefs and is read before the network check; null is sent as
        // the second request argument.
        String studentId = prefs.getStudentId();
        ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
        if (isNetworkAvailable(view)) {
            SolladorCloudStudentsManager studentsManager = SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudStudentsManager.class);

            Call<SolladorCloudBaseResponse<List<StudentSpecificReportResponce>>> overallReport = studentsManager
                    .getStudentOverallReports(studentId, null);

            overallReport.enqueue(new Callback<SolladorCloudBaseResponse<List<StudentSpecificReportResponce>>>() {

                @Override
                public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<StudentSpecificReportResponce>>> call,
                                       @Nullable Response<SolladorCloudBaseResponse<List<StudentSpecificReportResponce>>> response) {

                    SolladorCloudBaseResponse<List<StudentSpecificReportResponce>> overallReportData = null;
                    if (response != null) {
                        overallReportData = response.body();
                    }

                    // Same round trip as the other fetches; an empty or null list shows nothing
                    // but still reaches onRetry.
                    if (checkResponse(response, view)) {
                        Type type = new OverallReportTypeToken().getType();
                        String fromJson = new Gson().toJson(overallReportData != null ?
                                overallReportData.data : null);
                        List<StudentSpecificReportResponce> overallReport = new Gson()
                                .fromJson(fromJson, type);

                        // A null list is skipped here as in the yearly report.
                        if (overallReport != null && overallReport.size() != 0) {

                            // Only the first entry's monthly points become stats.
                            List<StudentMonthlyPoints> monthsList = overallReport.get(0).getMonthly_points();
                            ArrayList<MonthStat> monthlyStats = new ArrayList<>();

                            if (monthsList != null) {
                                for (StudentMonthlyPoints report : monthsList) {
                                    MonthStat stat = new MonthStat();
                                    stat.month = report.getMonth();
                                    stat.label = report.getMonth();
                                    // Parsed the same way as the yearly average, so "64.2" becomes
                                    // 64.
                                    String avgMarks = report.getAvg_marks_earned();
                                    // As in the yearly report, a missing average leaves the marks
                                    // null.
                                    stat.marks = avgMarks == null ? null : Integer.parseInt(StringsKt.trim(StringsKt.substringBefore(avgMarks,
                                            ".", avgMarks)).toString());
                                    monthlyStats.add(stat);
                                }
                            }

                            if (view != null) {
                                view.showOverallReport(monthlyStats, overallReport);
                            }
                        }
                    }

                    // Called after every response, as in the other fetches.
                    if (view != null) {
                        view.onRetry();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<StudentSpecificReportResponce>>> call,
                                      @NonNull Throwable t) {
                    // A failure shows no report and ends in onRetry.
                    Log.e("onFailure", t.toString());
                    if (view != null) {
                        view.onRetry();
                    }

                }
            });
        }
    }
}
