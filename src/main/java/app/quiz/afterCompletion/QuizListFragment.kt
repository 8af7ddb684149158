/*
 * Lists the quizzes of the course stored in the shared preferences and opens one once its start
 * time has passed. Pages are requested through the presenter with loadQuizzes. Results come back
 * through the QuizPaymentView callbacks, where page 1 replaces the cached quizzes list and later
 * pages are appended to it. Every display goes through filterByCourse, which shows only the cached
 * quizzes whose course code equals the stored teacherCourseCode. A subject chosen in
 * AssignSubjectDialog, or a return from InstructionActivity, comes back through onActivityResult,
 * which updates the preferences where needed and reloads.
 */
package app.quiz.afterCompletion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prefs.PrefsContract
import app.prefs.SharedPrefsStore
import app.exam.quiz.QuizPaymentView
import app.exam.quiz.QuizPresenter
import app.exam.quiz.QuizSubmitView
import app.ui.adapter.QuizListAdapter
import app.ui.dialog.AssignSubjectDialog
import app.student.progress.BaseFragment
import app.network.DashboardView
import app.common.helper.FragmentHelper
import app.network.ToastUtil
import com.sollador.cloud.responsemodel.payments.SolladorQuiz
import com.sollador.enterprise.ui.activity.quiz.InstructionActivity
import com.sollador.enterprise.ui.activity.quiz.QuizResultActivity
import com.lanmenex.model.SolladorStudentDetails
import com.lanmenex.model.SolladorSubjects
import com.sollador.yesudas.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class QuizListFragment(var navigator: DashboardView? = null) : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, QuizPaymentView, FragmentHelper.ItemClickListener {
    private var layoutAnimation: LayoutAnimationController? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Paging state, both taken from the latest response in showPaymentQuizzes. currentPage is also
     * the page reloaded when an OK result arrives for any request other than the subject dialog.
     */
    var totalPages = 0
    var currentPage = 1
    /**
     * Every quiz received so far across pages, unfiltered. It is null until the first response and
     * is emptied by showPaymentError.
     */
    private var quizzes: MutableList<SolladorQuiz>? = null
    private lateinit var quizPresenter: QuizSubmitView
    private lateinit var quizListAdapter: QuizListAdapter
    private val scrollListener = QuizScrollListener(this)
    /**
     * Preferences store holding the selected course, mode and teacher. It is created in
     * onViewCreated, so it is null before the view exists.
     */
    private var examSelection: PrefsContract? = null
    private var studentDetails: SolladorStudentDetails? = null
    private var subjects: List<SolladorSubjects>? = null
    /**
     * Read once in onViewCreated and passed to every page request by loadQuizzes.
     */
    private var courseCode: String? = null
    /**
     * Request codes that tell onActivityResult whether the subject dialog or InstructionActivity
     * answered.
     */
    private val subjectRequestCode = 200
    private val instructionRequestCode = 501

    // Views of fragment_quiz_list, looked up in the fragment's view each time they are used.
    private val rvExams: RecyclerView? get() = view?.findViewById<RecyclerView>(R.id.rvExams)
    private val srlMain: SwipeRefreshLayout? get() = view?.findViewById<SwipeRefreshLayout>(R.id.srlMain)
    /**
     * These getters use requireView and throw when the fragment has no view, unlike the nullable
     * ones around them.
     */
    private val tvHeading: TextView get() = requireView().findViewById<TextView>(R.id.tvHeading)!!
    private val ivSetings: View get() = requireView().findViewById<View>(R.id.ivSetings)!!
    private val btnCompleted: View get() = requireView().findViewById<View>(R.id.btnCompleted)!!
    private val btnChange: View? get() = view?.findViewById<View>(R.id.btnChange)
    private val tvRecordedClasses: View? get() = view?.findViewById<View>(R.id.tvRecordedClasses)
    private val tvEmpty: View? get() = view?.findViewById<View>(R.id.tvEmpty)
    private val iv_no_data: View? get() = view?.findViewById<View>(R.id.iv_no_data)
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v is compared with freshly looked-up views. Each lookup returns the same instance from
        // the layout, so the matching branch runs.
        when (v) {
            ivSetings -> navigator?.openSettings()
            btnCompleted -> startActivity(
                Intent(
                    activity,
                    QuizResultActivity::class.java
                )
            )
            btnChange -> {
                // The subject list from the arguments is handed to the dialog. Because this
                // fragment is set as the dialog's target, its choice returns through
                // onActivityResult with subjectRequestCode.
                val subjectList = subjects as MutableList<SolladorSubjects>?
                val dialog = AssignSubjectDialog()
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "INTENT_SUBJECT_DETAILS",
                    ArrayList(subjectList)
                )
                dialog.arguments = bundle
                dialog.isCancelable = true
                dialog.setTargetFragment(this, subjectRequestCode)
                dialog.show(
                    activity!!.supportFragmentManager,
                    dialog.tag
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored mode and course each time the fragment resumes, so the heading and
        // list follow the current selection. If no response has arrived yet, quizzes is null and
        // the empty view is shown.
        tvHeading.text = examSelection?.teacherMode
        filterByCourse(examSelection?.teacherCourseCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quizListAdapter = QuizListAdapter()
        quizPresenter = QuizPresenter(activity)
        examSelection = SharedPrefsStore(activity)

        layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_fall_down
        )
        layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        rvExams!!.layoutManager = layoutManager
        rvExams!!.adapter = quizListAdapter
        quizListAdapter.listener = this
        rvExams!!.addOnScrollListener(scrollListener)
        srlMain?.setOnRefreshListener(this)
        ivSetings.setOnClickListener(this)
        btnCompleted.setOnClickListener(this)
        btnChange?.setOnClickListener(this)
        // Build id check: these views are hidden only for ids 1281 and 1282.
        if ("5200" == "1281" || "5200" == "1282") {
            btnCompleted?.visibility = View.INVISIBLE
            tvRecordedClasses?.visibility = View.INVISIBLE
        }
        studentDetails = arguments?.getParcelable("INTENT_STUDENT_DETAILS")
        subjects = arguments?.getParcelableArrayList("INTENT_MODE_RESPONSE")

        // The student's division is written into the preferences before any page is requested.
        examSelection?.divisionId = studentDetails?.divisionId
        courseCode = examSelection?.teacherCourseCode
        examSelection?.currentMode
        tvHeading.text = examSelection?.teacherMode
        // Without an exam token no page is requested, and showQuizError is called with this
        // fragment instead.
        if (examSelection?.examToken != null) {
            loadQuizzes(1)
        } else {
            quizPresenter.showQuizError(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quiz_list, container, false)
    }

    override fun showPaymentLoading() {
        // Requests again whichever page was last received.
        loadQuizzes(currentPage)
    }

    override fun showPaymentQuizzes(
        solladorQuizs: MutableList<SolladorQuiz>,
        totalPages: Int,
        currentPage: Int
    ) {
        // The response is ignored when the fragment is no longer attached to its activity.
        if (isAdded) {
            srlMain?.isRefreshing = false
            rvExams?.visibility = View.VISIBLE
            tvEmpty?.visibility = View.GONE
            iv_no_data?.visibility = View.GONE
            this.currentPage = currentPage
            this.totalPages = totalPages
            // Page 1 replaces the cache and later pages append to it. For example, ten quizzes on
            // page 1 and then ten on page 2 leave twenty cached, which are then filtered by
            // course.
            if (currentPage > 1) {
                quizzes?.addAll(solladorQuizs)
            } else {
                quizzes = solladorQuizs
            }
            // The fall-down animation is attached before filterByCourse refreshes the adapter.
            rvExams?.layoutAnimation = layoutAnimation
            filterByCourse(examSelection?.teacherCourseCode)
        }
    }

    private fun filterByCourse(courseCode: String?) {
        // Exact match on course code. With quizzes coded A, B, A and course A, two rows are shown.
        // A null course code matches only quizzes whose code is also null.
        val filteredList = quizzes?.filter { it.coursecode == courseCode }
        if (filteredList != null && filteredList.isNotEmpty()) {
            tvEmpty?.visibility = View.GONE
            iv_no_data?.visibility = View.GONE
            rvExams?.visibility = View.VISIBLE
            quizListAdapter.setQuizList(filteredList)
            quizListAdapter.notifyDataSetChanged()
        } else {
            // No quiz for the course, or nothing loaded yet, is shown as the empty state through
            // the same path as an error.
            showPaymentError("")
        }
    }

    override fun showPaymentFailure() {
    }

    /**
     * Shows the empty view, stops the refresh spinner and empties the cached quizzes.
     */
    override fun showPaymentError(errorMessage: String?) {
        tvEmpty?.visibility = View.VISIBLE
        iv_no_data?.visibility = View.VISIBLE
        rvExams?.visibility = View.GONE
        srlMain?.isRefreshing = false
        quizzes?.clear()
    }

    override fun onItemClick(v: View?, `object`: Any?, position: Int) {
        val quiz = `object` as SolladorQuiz
        val currentDate = Calendar.getInstance().time
        // timeopen is read as seconds and scaled to milliseconds, so 1000 becomes 1,000,000 ms. A
        // missing or non-numeric time opens nothing.
        val date = Date((quiz.timeopen?.toLongOrNull() ?: return) * 1000) // in milliseconds
        // The quiz opens only when the current time is strictly after its open time. The result of
        // InstructionActivity comes back with instructionRequestCode.
        if (currentDate.after(date)) {
            startActivityForResult(
                Intent(activity, InstructionActivity::class.java).apply {
                    putExtra("QUIZ", quiz)
                }, instructionRequestCode
            )
        } else {
            // Before the open time, a toast gives that time in the device's default time zone and
            // locale, as day, short month, year and a 12-hour clock with AM/PM.
            val format = SimpleDateFormat("dd MMM yyyy, hh:mm a")
            val strDate = "The exam will start at ${format.format(date)}"
            ToastUtil.showToast(activity, strDate)
        }
    }

    fun loadQuizzes(page: Int) {
        // Sends the courseCode field captured in onViewCreated together with the requested page.
        quizPresenter.showQuizProgress(this, courseCode, page)
    }

    override fun onRefresh() {
        // The spinner is cleared again by showPaymentQuizzes or showPaymentError, and the page 1
        // response replaces the cached list.
        srlMain?.isRefreshing = true
        loadQuizzes(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var page = 1
        // Only RESULT_OK reloads. A subject choice stores its teacher, mode, course and level,
        // updates the heading, redraws the cached list for the new course and then requests page
        // 1. Any other OK result reloads the current page.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == subjectRequestCode) {
                val subjectDetails =
                    data?.extras?.get("INTENT_SUBJECT_DETAILS") as SolladorSubjects
                examSelection?.teacherId = subjectDetails.teacherId
                examSelection?.teacherName = subjectDetails.teacherName
                examSelection?.teacherMode = subjectDetails.modeName
                examSelection?.teacherCourseCode = subjectDetails.course_code
                examSelection?.currentMode = subjectDetails.mode
                examSelection?.contentLevel = subjectDetails.modeLevel
                tvHeading.text = examSelection?.teacherMode
                val mode = examSelection?.currentMode
                filterByCourse(subjectDetails.course_code)
            } else {
                page = currentPage
            }

            loadQuizzes(page)
        }
    }
}
