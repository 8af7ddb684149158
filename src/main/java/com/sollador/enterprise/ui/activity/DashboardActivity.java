/*
 * Hosts the student dashboard: a pager of fragments, a bottom navigation bar and a side drawer
 * whose header entries open other screens, show an about dialog or ask to confirm logout. Setup
 * runs as a chain. onCreate builds the prefs store, the pager adapter and the presenters, then
 * asks for subscriptions. showSubscriptionList then asks for student details, and
 * showStudentDetails saves student and first-subject teacher values to prefs and either shows a
 * no-subjects dialog or fills the pager. The subjects and studentDetails fields set in that last
 * step are what later drawer clicks pass on as extras, and views are looked up through
 * findCachedView, which keeps results in viewCache2.
 */
package com.sollador.enterprise.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseActivity;
import app.base.ui.BottomNavListener;
import app.base.ui.DashboardPageListener;
import app.base.ui.LogoutListener;
import app.chat.listeners.SubjectProgressFragment;
import app.chat.listeners.SubjectsFragment;
import app.chat.listeners.TaskListFragment;
import app.logout.LogoutPresenter;
import app.logout.LogoutPresenterImpl;
import app.logout.LogoutView;
import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.quiz.afterCompletion.QuizListFragment;
import app.student.dashboard.DashboardPresenter;
import app.student.dashboard.DashboardView;
import app.ui.dialog.NoSubjectsDialogFragment;
import app.network.ActionCallback;
import app.network.ToastUtil;

import com.sollador.cloud.responsemodel.subscription.SolladorSubscriptionDetailsNew;
import com.sollador.cloud.responsemodel.subscription.SubscriptionDetailInside;
import com.sollador.enterprise.ui.activity.feedback.FeedbackListActivity;
import com.sollador.enterprise.ui.activity.message.MessagingActivity;
import com.dd.CircularProgressButton;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorError;
import com.lanmenex.model.SolladorStudentDetails;
import com.lanmenex.model.SolladorSubjects;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * Container activity containing [SubjectsFragment], [QuizListFragment]
 *
 */
public final class DashboardActivity extends BaseActivity implements app.network.DashboardView, LogoutView, DashboardView.StudentView, DashboardView.SubscriptionView {

    /**
     * Opened to the start edge by openSettings and closed by the ivBackNav click; stays null when
     * the layout has no drawer_layout view, and every use checks for that.
     */
    public DrawerLayout drawerLayout;
    /**
     * Backed by SharedPrefsStore; showStudentDetails writes the student values into it and reads
     * getTeacherMode from it to decide whether teacher values are written.
     */
    public PrefsContract profilePresenter;
    /**
     * Created once in onCreate; showStudentDetails appends the dashboard pages to it before
     * handing it to viewPager.
     */
    public FragmentsAdapter pagerAdapter;
    public LogoutPresenter sessionManager;
    /**
     * Set at the end of onCreate and passed to ToastUtil.showConfirmDialog as the callback for the
     * logout confirmation.
     */
    public ActionCallback logoutListener;
    /**
     * Time in milliseconds of the last back press that showed the exit snackbar; it starts at 0,
     * so the first press always shows the snackbar.
     */
    public long lastBackPressTime;
    /**
     * The same DashboardPresenter instance drives both loading steps: loadSubscriptions from
     * onCreate and loadStudentDetails from showSubscriptionList.
     */
    public DashboardView subscriptionPresenter;
    public BottomNavigationView bottomNav;
    public ViewPager viewPager;

    /**
     * Set from the first entry handed to showStudentDetails and null until then, so drawer clicks
     * made before that pass null student and subject extras.
     */
    public SolladorStudentDetails studentDetails;
    public List<SolladorSubjects> subjects;

    /**
     * Subscription list of the first entry handed to showSubscriptionList.
     */
    public List<SubscriptionDetailInside> subscriptionDetails;

    /**
     * Maps view ids, boxed as Integer keys, to views for findCachedView; created on the first
     * lookup.
     */
    public HashMap viewCache2;

    /**
     * Worked case: with lastBackPressTime at 10000, a press at 11500 gives 12000 <= 11500, false,
     * so the activity finishes; a press at 12500 gives 12000 <= 12500, true, so the snackbar shows
     * again and the stored time moves to 12500.
     */
    @Override
    public void onBackPressed() {

        // A second back press within two seconds finishes the activity
        if(this.lastBackPressTime + 2000 <= System.currentTimeMillis()){
            String msgBack = getString(R.string.back_press_text);
            // -1 is Snackbar.LENGTH_SHORT.
            int duration =  -1;
            // The snackbar is anchored to the drawer_layout view taken from the cache, so that
            // view has to be in the layout.
            Snackbar snack = Snackbar.make(
                    (View) (this.findCachedView(R.id.drawer_layout)),
                    msgBack,
                    duration
            );
            snack.show();
            lastBackPressTime = System.currentTimeMillis();
        }else{
            finish();
        }
    }

    /**
     * Matches the clicked view against each cached drawer header view, builds at most one Intent
     * and starts it at the end. The about and logout branches show a dialog instead and leave
     * intent null.
     */
    @Override
    public void onClick(View view) {

        Intent intent = null;

        // The base class handling runs first for every click, including the ones matched below.
        super.onClick(view);
        // The back arrow in the drawer header only closes the drawer and starts nothing.
        if (Intrinsics.areEqual(view, (ImageView) findCachedView(R.id.ivBackNav))) {
            if(drawerLayout != null) {
                drawerLayout.closeDrawers();
            }
        } else {
            if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvArchieveVideo))) {
                intent = new Intent(this, ArchiveVideosActivity.class);
                // The cast needs subjects to be an ArrayList or null; the messaging, personal
                // details and live class entries rely on the same.
                intent.putParcelableArrayListExtra("MODE", (ArrayList) subjects);

            } else {
                if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvMessaging))) {
                    intent = new Intent(this, MessagingActivity.class);
                    intent.putParcelableArrayListExtra("MODE", (ArrayList) subjects);
                } else {
                    if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvPersonalDetails))) {
                        intent = new Intent(this, PersonalDetailsActivity.class);
                        intent.putParcelableArrayListExtra("MODE", (ArrayList) subjects);
                        // Only this entry sends the student details alongside the subjects.
                        intent.putExtra("INTENT_STUDENT_DETAILS", studentDetails);
                    } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvAbout))) {

                        String versionName = null;
                        PackageManager manager = this.getPackageManager();
                        PackageInfo info = null;
                        if (manager != null){
                            try {
                                // Flags 0 request no extra package data; only versionName is read
                                // from the result.
                                info = manager.getPackageInfo(this.getPackageName(),0);
                            } catch (PackageManager.NameNotFoundException e) {
                                // A missing package is rethrown unchecked through sneakyThrow, so
                                // onClick needs no throws clause.
                                throw sneakyThrow(e);
                            }
                            if (info!= null) {
                                String version = info.versionName;
                                versionName = version;
                            }
                        }
                        // When the manager or the package info is null, versionName stays null and
                        // the dialog reads "Version : null".
                        Dialog aboutDialog = new Dialog(this);
                        aboutDialog.setContentView(R.layout.settings_about);

                        ImageView mailIcon = (ImageView) aboutDialog.findViewById(R.id.iv_baasha);

                        TextView version = (TextView) aboutDialog.findViewById(R.id.tv_versionTwo);
                        if (version != null){
                            version.setText(("Version : "+versionName));

                        }

                        aboutDialog.show();

                    } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvFeedbacks))) {
                        intent = new Intent(this, FeedbackListActivity.class);
                    } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvNotifications))) {
                        intent = new Intent(this, NotificationActivity.class);
                    } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvLogout))) {
                        String title = getString(R.string.are_you_sure);
                        String message = getString(R.string.msg_confirm_logout);
                        String option_one = getString(R.string.action_yes);
                        String option_two = getString(R.string.action_no);
                        // Confirmation goes through logoutListener; no Intent is built for this
                        // entry, and a successful logout ends in onLogoutSuccess.
                        ToastUtil.showConfirmDialog(this, title, message, logoutListener, false, "");
                    } else {
                        if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvPrivacy))) {
                            intent = new Intent(this, TermsConditionWebActivity.class);
                            // Privacy and terms open the same web activity and differ only in this
                            // extra: 101 here, 100 for the terms entry.
                            intent.putExtra("INTENT_TERMS_CONDITION", 101);

                        } else if (!Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvTermsConditions))) {
                            if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvLiveClass))) {
                                intent = new Intent(this, LiveClassScheduleActivity.class);
                                intent.putParcelableArrayListExtra("MODE", (ArrayList) subjects);
                            } else if (Intrinsics.areEqual(view, (CircularProgressButton) findCachedView(R.id.btnRegister))) {
                                // btnRegister is matched as a CircularProgressButton rather than a
                                // TextView.
                                intent = new Intent(this, EvaluationActivity.class);
                            }
                        }else {
                            intent = new Intent(this, TermsConditionWebActivity.class);
                            intent.putExtra("INTENT_TERMS_CONDITION", 100);
                        }
                    }
                }
            }

            // Branches that showed a dialog, and views matching no entry, leave intent null and
            // start nothing.
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * The presenters and the adapter are created before loadSubscriptions runs at the end, because
     * the callbacks showSubscriptionList and showStudentDetails use them.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        this.profilePresenter = new SharedPrefsStore(this);
        this.pagerAdapter = new DashboardActivity.FragmentsAdapter(this.getSupportFragmentManager());
        this.sessionManager = new LogoutPresenterImpl(this);
        this.subscriptionPresenter = new DashboardPresenter(this);
        this.drawerLayout = (DrawerLayout)this.findViewById(R.id.drawer_layout);
        this.viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        if (this.viewPager != null) {
            this.viewPager.addOnPageChangeListener(new DashboardPageListener(this));
        }

        this.bottomNav = (BottomNavigationView)this.findViewById(R.id.navigation);
        if (this.bottomNav != null) {
            // A null tint list keeps the menu icons' own colours instead of tinting them.
            this.bottomNav.setItemIconTintList(null);
        }

        if (this.bottomNav != null) {
            this.bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        }

        TextView tvMessaging;
        TextView tvNotifications;
        TextView tvPersonalDetails;
        TextView tvFeedbacks;
        TextView tvLiveClass;
        TextView tvLogout;
        TextView tvAbout;
        TextView tvPrivacy;
        TextView tvArchieveVideo;
        ImageView ivBackNav;
        TextView tvTermsConditions;

        tvMessaging = null;
        tvNotifications = null;
        tvPersonalDetails = null;
        tvFeedbacks = null;
        tvLiveClass = null;
        tvLogout = null;
        tvAbout = null;
        tvPrivacy = null;
        tvArchieveVideo = null;
        ivBackNav = null;
        tvTermsConditions = null;

        // Drawer entries sit in the NavigationView's first header view, so each is looked up
        // inside that header; with no navigation view or no header every entry stays null and gets
        // no listener.
        NavigationView navigationView = (NavigationView) this.findCachedView(R.id.nav_view_dash);

        View headerLayout = null;
        if(navigationView != null) {
            headerLayout = navigationView.getHeaderView(0);
        }

        if (headerLayout != null) {
            tvPersonalDetails = (TextView) headerLayout.findViewById(R.id.tvPersonalDetails);
        }

        if (headerLayout != null) {
            tvMessaging = (TextView) headerLayout.findViewById(R.id.tvMessaging);
        }
        if (headerLayout != null) {
            tvFeedbacks = (TextView) headerLayout.findViewById(R.id.tvFeedbacks);
        }
        if (headerLayout != null) {
            tvLogout = (TextView) headerLayout.findViewById(R.id.tvLogout);
        }
        if (headerLayout != null) {
            tvAbout = (TextView) headerLayout.findViewById(R.id.tvAbout);
        }
        if (headerLayout != null) {
            tvNotifications = (TextView) headerLayout.findViewById(R.id.tvNotifications);
        }
        if (headerLayout != null) {
            tvTermsConditions = (TextView) headerLayout.findViewById(R.id.tvTermsConditions);
        }
        if (headerLayout != null) {
            tvPrivacy = (TextView) headerLayout.findViewById(R.id.tvPrivacy);
        }
        if (headerLayout != null) {
            tvArchieveVideo = (TextView) headerLayout.findViewById(R.id.tvArchieveVideo);
        }
        if (headerLayout != null) {
            ivBackNav = (ImageView) headerLayout.findViewById(R.id.ivBackNav);
        }

        if (headerLayout != null) {
            tvLiveClass = (TextView) headerLayout.findViewById(R.id.tvLiveClass);
        }

        CircularProgressButton btnRegister = null;
        if (headerLayout != null) {
            btnRegister = (CircularProgressButton) headerLayout.findViewById(R.id.btnRegister);
        }

        // Every entry that was found routes its click to onClick in this activity.
        if (tvMessaging != null) {
            tvMessaging.setOnClickListener(this);
        }
        if (tvArchieveVideo != null) {
            tvArchieveVideo.setOnClickListener(this);
        }
        if (ivBackNav != null) {
            ivBackNav.setOnClickListener(this);
        }
        if (tvPersonalDetails != null) {
            tvPersonalDetails.setOnClickListener(this);
        }
        if (tvFeedbacks != null) {
            tvFeedbacks.setOnClickListener(this);
        }
        if (tvNotifications != null) {
            tvNotifications.setOnClickListener(this);
        }
        if (tvAbout != null) {
            tvAbout.setOnClickListener(this);
        }
        if (tvPrivacy != null) {
            tvPrivacy.setOnClickListener(this);
        }
        if (tvLogout != null) {
            tvLogout.setOnClickListener(this);
        }
        if (tvLiveClass != null) {
            tvLiveClass.setOnClickListener(this);
        }

        if (btnRegister != null) {
            btnRegister.setOnClickListener(this);
        }

        // 8 is View.GONE: the messaging, live class and archive video entries are hidden but keep
        // the listeners set above.
        if (tvMessaging != null) {
            tvMessaging.setVisibility(8);
        }

        if (tvLiveClass != null) {
            tvLiveClass.setVisibility(8);
        }

        if (tvArchieveVideo != null) {
            tvArchieveVideo.setVisibility(8);
        }

        if (Intrinsics.areEqual("5200", "1281")
                || Intrinsics.areEqual("5200", "1282")
                || Intrinsics.areEqual("5200", "5007")) {

            if (tvTermsConditions != null) {
                tvTermsConditions.setVisibility(8);
            }
        }

        // The terms entry is hidden whatever the check above gives.
        if (tvTermsConditions != null) {
            tvTermsConditions.setVisibility(8);
        }

        this.logoutListener = new LogoutListener(this);
        if (null != this.subscriptionPresenter) {

            // Starts the loading chain; the pager stays empty until showStudentDetails adds pages.
            this.subscriptionPresenter.loadSubscriptions(this);
        }
    }

    /**
     * Uses only the first entry: an empty list changes nothing, and a null list throws on isEmpty.
     * Each student value is written even when it is null, since a null studentDetails makes every
     * getter expression yield null.
     */
    @Override
    public void showStudentDetails(List<SolladorStudentDetails> details) {
        if (!details.isEmpty()) {
            this.studentDetails = details.get(0);
            this.subjects = this.studentDetails != null ? this.studentDetails.getSubjects() : null;
            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String id = student != null ? student.getId() : null;
                prefs.setStudentId(id);
            }

            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String username = student != null ? student.getUsername() : null;
                prefs.setStudentName(username);
            }

            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String email = student != null ? student.getEmail() : null;
                prefs.setStudentEmail(email);
            }

            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String divisionName = student != null ? student.getDivisionName() : null;
                prefs.setStudentDivision(divisionName);
            }

            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String className = student != null ? student.getClassName() : null;
                prefs.setStudentClassName(className);
            }

            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String classInCharge = student != null ? student.getClassInCharge() : null;
                prefs.setStudentClassInChargeId(classInCharge);
            }

            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String classInChargeName = student != null ? student.getClassInChargeName() : null;
                prefs.setStudentClassInChargeName(classInChargeName);
            }

            if (null != this.profilePresenter) {
                PrefsContract prefs = this.profilePresenter;
                SolladorStudentDetails student = this.studentDetails;
                String classInchargeEmail = student != null ? student.getClassInchargeEmail() : null;
                prefs.setStudentClassInChargeEmail(classInchargeEmail);
            }

            // True only for a non-null, non-empty list; the teacher values below all come from
            // subjects.get(0).
            boolean hasSubjects = this.subjects != null && !this.subjects.isEmpty();
            // Teacher details are stored only when no teacher mode is saved yet
            if (hasSubjects && (null == this.profilePresenter || this.profilePresenter.getTeacherMode() == null)) {

                // If profilePresenter is null the condition above still passes, but each write
                // below is then skipped by its own null check.
                if (null != this.profilePresenter) {
                    PrefsContract prefs = this.profilePresenter;
                    List<SolladorSubjects> list = this.subjects;
                    SolladorSubjects subject;
                    String teacherId = list != null && (subject = list.get(0)) != null ? subject.getTeacherId() : null;
                    prefs.setTeacherId(teacherId);
                }

                if (null != this.profilePresenter) {
                    PrefsContract prefs = this.profilePresenter;
                    List<SolladorSubjects> list = this.subjects;
                    SolladorSubjects subject;
                    String teacherName = list != null && (subject = list.get(0)) != null ? subject.getTeacherName() : null;
                    prefs.setTeacherName(teacherName);
                }

                if (null != this.profilePresenter) {
                    PrefsContract prefs = this.profilePresenter;
                    List<SolladorSubjects> list = this.subjects;
                    SolladorSubjects subject;
                    String modeName = list != null && (subject = list.get(0)) != null ? subject.getModeName() : null;
                    prefs.setTeacherMode(modeName);
                }

                if (null != this.profilePresenter) {
                    PrefsContract prefs = this.profilePresenter;
                    List<SolladorSubjects> list = this.subjects;
                    SolladorSubjects subject;
                    String courseCode = list != null && (subject = list.get(0)) != null ? subject.getCourse_code() : null;
                    prefs.setTeacherCourseCode(courseCode);
                }

                if (null != this.profilePresenter) {
                    PrefsContract prefs = this.profilePresenter;
                    List<SolladorSubjects> list = this.subjects;
                    SolladorSubjects subject;
                    String mode = list != null && (subject = list.get(0)) != null ? subject.getMode() : null;
                    prefs.setCurrentMode(mode);
                }

                if (null != this.profilePresenter) {
                    PrefsContract prefs = this.profilePresenter;
                    List<SolladorSubjects> list = this.subjects;
                    SolladorSubjects subject;
                    String modeLevel = list != null && (subject = list.get(0)) != null ? subject.getModeLevel() : null;
                    prefs.setContentLevel(modeLevel);
                }

                if (null != this.profilePresenter) {
                    PrefsContract prefs = this.profilePresenter;
                    SolladorStudentDetails student = this.studentDetails;
                    String divisionId = student != null ? student.getDivisionId() : null;
                    // The division id is saved only inside this teacher block, unlike the division
                    // name, which is stored on every call.
                    prefs.setDivisionId(divisionId);
                }
            }

            // A null or empty subject list shows the no-subjects dialog and adds no pages.
            if (this.subjects == null || this.subjects.isEmpty()) {

                NoSubjectsDialogFragment dialog = new NoSubjectsDialogFragment();
                Bundle bundle = new Bundle();
                dialog.setArguments(bundle);
                dialog.setStyle(2, android.R.style.Theme_Material_Dialog_Alert);
                // Not cancelable, so a back press or an outside tap does not dismiss it.
                dialog.setCancelable(false);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                String tag = NoSubjectsDialogFragment.TAG;
                // A dialog already under the same tag is removed in this transaction, so repeated
                // calls leave one dialog rather than a stack of them.
                Fragment prev = fragmentManager.findFragmentByTag(tag);
                if (null != prev) {
                    transaction.remove(prev);
                }

                // With the transaction on the back stack, popping the stack undoes it and takes
                // the dialog away.
                transaction.addToBackStack(null);
                transaction.add(dialog, tag);
                transaction.commit();

            } else {

                List<SolladorSubjects> list;
                // Of these comparisons between string literals only "5200" against "5200" is
                // equal, so that branch is the one that builds the pager.
                if (Intrinsics.areEqual("5200", "909")) {

                    FragmentsAdapter adapter = this.pagerAdapter;
                    if (null != adapter) {
                        adapter.addFragment(
                                SubjectsFragment.newInstance(this, this.studentDetails, this.subjects));
                    }

                    if (null != viewPager) {
                        viewPager.setAdapter(pagerAdapter);
                    }

                } else if (Intrinsics.areEqual("5200", "1281")) {
                    final FragmentsAdapter adapter2 = this.pagerAdapter;

                    if (adapter2 != null) {
                        SolladorStudentDetails student = this.studentDetails;
                        list = this.subjects;
                        QuizListFragment fragmentQuizList = new QuizListFragment(this);
                        Bundle bundleFragmentQuizList = new Bundle();

                        bundleFragmentQuizList.putParcelable("INTENT_STUDENT_DETAILS", student);
                        Intrinsics.checkNotNull(list);
                        bundleFragmentQuizList.putParcelableArrayList("INTENT_MODE_RESPONSE", new ArrayList<>(list));
                        fragmentQuizList.setArguments(bundleFragmentQuizList);

                        adapter2.addFragment(fragmentQuizList);
                    }

                    if (viewPager != null) {
                        viewPager.setAdapter(pagerAdapter);
                    }

                } else if (Intrinsics.areEqual("5200", "5200")) {
                    // Three pages in order: subjects at position 0, task list at 1, subject
                    // progress at 2. Each call appends to the adapter's list, so a second call to
                    // showStudentDetails adds three more.
                    final FragmentsAdapter adapter1 = this.pagerAdapter;
                    if (adapter1 != null) {
                        adapter1.addFragment(
                                SubjectsFragment.newInstance(this, this.studentDetails, this.subjects));
                    }

                    final FragmentsAdapter adapter3 = this.pagerAdapter;

                    if (adapter3 != null) {
                        SolladorStudentDetails student = this.studentDetails;
                        list = this.subjects;

                        TaskListFragment taskResourceFragment = new TaskListFragment(this);
                        Bundle bundleFragment1 = new Bundle();

                        bundleFragment1.putParcelable("INTENT_STUDENT_DETAILS", student);
                        // list is non-null here because the null and empty cases went to the
                        // dialog branch; the copy gives the bundle its own ArrayList.
                        Intrinsics.checkNotNull(list);
                        bundleFragment1.putParcelableArrayList("INTENT_MODE_RESPONSE", new ArrayList<>(list));
                        taskResourceFragment.setArguments(bundleFragment1);

                        adapter3.addFragment(taskResourceFragment);
                    }

                    final FragmentsAdapter adapter4 = this.pagerAdapter;
                    if (adapter4 != null) {
                        SolladorStudentDetails student = this.studentDetails;
                        list = this.subjects;
                        SubjectProgressFragment taskProgressResourceFragment = new SubjectProgressFragment(this);
                        Bundle bundleFragment2 = new Bundle();

                        bundleFragment2.putParcelable("INTENT_STUDENT_DETAILS", student);
                        Intrinsics.checkNotNull(list);
                        bundleFragment2.putParcelableArrayList("INTENT_MODE_RESPONSE", new ArrayList<>(list));
                        taskProgressResourceFragment.setArguments(bundleFragment2);

                        adapter4.addFragment(taskProgressResourceFragment);
                    }

                    // setAdapter comes after all pages are added, so the pager reads a count of 3;
                    // pages added later would need notifyDataSetChanged.
                    if (viewPager != null) {
                        viewPager.setAdapter(pagerAdapter);
                    }

                } else if (Intrinsics.areEqual("5200", "1283")) {
                    if (viewPager != null) {
                        viewPager.setOffscreenPageLimit(3);
                    }
                }
            }
        }
    }

    @Override
    public void showStudentError(String error) {
    }

    @Override
    public void onLogoutSuccess() {
        // finishAffinity also closes the activities below this one in the task, so back from the
        // login screen does not return to the dashboard.
        Intent launchNextActivity = new Intent(this, LoginActivity.class);
        this.startActivity(launchNextActivity);
        this.finishAffinity();
    }

    @Override
    public void onLogoutError(SolladorError error) {
    }

    /**
     * Looks up each id at most once as long as it resolves to a view. A missing id is stored as
     * null, and because get then returns null, findViewById runs again on every call for it.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }

        View view = (View)this.viewCache2.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache2.put(id, view);
        }

        return view;
    }

    @Override
    public void openSettings() {
        if(drawerLayout != null) {
            drawerLayout.openDrawer(8388611);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Reads the first details entry's subscription list; an empty details list, a null
     * subscription list (checkNotNull) or an empty one throws before student details are
     * requested. Otherwise it starts loadStudentDetails, the second loading step.
     */
    @Override
    public void showSubscriptionList(List<SolladorSubscriptionDetailsNew> details) {
        this.subscriptionDetails = details.get(0).getSubscription();

        List<SubscriptionDetailInside> subscription = this.subscriptionDetails;
        Intrinsics.checkNotNull(subscription);
        subscription.get(0).getMode();

        DashboardView presenter = this.subscriptionPresenter;
        if (null != presenter) {
            presenter.loadStudentDetails(this);
        }
    }

    @Override
    public void showSubscriptionError(String error) {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause while the checked exception itself propagates. The RuntimeException return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Pager adapter over a growable list of fragments; getCount and getItem read that list
     * directly, so page positions follow the order of addFragment calls.
     */
    @SuppressLint({"WrongConstant"})
    public final class FragmentsAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
            // position yet; a position past the end of the list throws.
            return this.fragments.get(position);
        }

        public final void addFragment(Fragment fragment) {
            this.fragments.add(fragment);
        }

        public FragmentsAdapter(FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed, and
            // the others stay started.
            super(fm, 1);
            // The null check comes after super because Java requires the super call first.
            Intrinsics.checkNotNull(fm);
        }
    }
}
