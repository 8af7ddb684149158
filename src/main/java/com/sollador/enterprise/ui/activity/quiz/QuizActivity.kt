/*
 * Runs a timed, paged quiz screen: onCreate starts a countdown from the quiz's time limit, calls
 * the presenter's showQuizFailure for page 1, adds a QuizQuestionFragment and records a screen
 * start time. Pages handed to showSectionQuizzes replace or extend questionList, which the
 * drawer's QuestionNoAdapter also shows. questionPosition and solladorQuizApiDataResponse together
 * pick the question that showCurrentQuestion pushes into the fragment. navigateQuestion and drawer
 * clicks move that pair and request the next page near the end of the loaded list. Back, finish
 * and submit go through confirmation dialogs, and onDestroy stops the timer and sends the screen
 * end time.
 */
package com.sollador.enterprise.ui.activity.quiz

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.Button
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activeuser.ContentPresenter
import app.activeuser.ContentPresenterImpl
import app.activeuser.MediaDurationView
import app.base.ui.BaseActivity
import app.concurrent.AppExecutor
import app.network.ActionCallback
import app.network.CallbackClickListener
import android.os.CountDownTimer
import app.common.helper.FragmentHelper
import com.sollador.enterprise.helper.QuizHelper
import app.network.ToastUtil
import app.exam.quiz.QuizPresenter
import app.exam.quiz.QuizSectionView
import app.exam.quiz.QuizSubmitResultView
import app.exam.quiz.QuizSubmitView
import app.student.progress.BaseFragment
import app.ui.adapter.QuestionNoAdapter
import app.ui.listener.quiz.QuizActionListener
import app.ui.listener.quiz.QuizCountDownTimer
import app.ui.listener.quiz.QuizPresenterTask
import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq
import com.sollador.cloud.requestmodel.exam.SolladorQuizSubmitReq
import com.sollador.cloud.responsemodel.payments.SolladorQuiz
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse
import com.sollador.cloud.responsemodel.quiz.SolladorQuizSubmitRes
import com.sollador.enterprise.ui.fragment.quiz.QuizQuestionFragment
import com.sollador.yesudas.R
import com.google.android.material.navigation.NavigationView

/**
 * QuizActivity class holds all the questions & holds an object that allows to
 * load the quiz questions from API
 */

class QuizActivity : BaseActivity(), FragmentHelper.ItemClickListener, QuizSectionView, MediaDurationView,
    QuizSubmitResultView, QuizHelper {

    lateinit var questionAdapter: QuestionNoAdapter
    lateinit var layoutManager: LinearLayoutManager

    var layoutAnimRes: Int = 0
    var layoutAnimation: LayoutAnimationController? = null
    lateinit var presenter: QuizSubmitView
    /**
     * Replaced by the first delivered page and appended to by later ones; the same list object is
     * passed to the adapter, so both see appended questions.
     */
    lateinit var questionList: ArrayList<SolladorQuizApiDataResponse>
    /**
     * The question currently shown; kept in step with questionPosition by navigateQuestion and
     * onItemClick.
     */
    lateinit var solladorQuizApiDataResponse: SolladorQuizApiDataResponse
    var examId: String? = null
    var quiz: SolladorQuiz? = null
    var quizRecordId: String? = null
    /**
     * Set from each delivered page; navigateQuestion only requests page currentPage + 1 while
     * totalPages is greater than currentPage.
     */
    var totalPages: Int = 0
    /**
     * One-based page number, starting at 1 so onCreate requests the first page.
     */
    var currentPage: Int = 1
    var countDownTimer: CountDownTimer? = null
    var currentFragment: BaseFragment? = null
    /**
     * Zero-based index into questionList of the shown question; the fragment displays it as
     * currentIndex + 1.
     */
    var questionPosition: Int = 0
    /**
     * Mirrors questionList.size and is copied into the fragment on each showCurrentQuestion.
     */
    var questionCount: Int = 0
    var submitCallback: ActionCallback? = null
    var flaggedMessage: String? = null
    var mediaDurPresenter: ContentPresenter? = null
    var drawerLayout: DrawerLayout? = null


    /**
     * Instead of leaving, shows a confirm dialog whose message lists every question whose status
     * matches neither of two codes, e.g. unmatched statuses at indexes 0 and 2 give "...number Q1,
     * Q3, ".
     */
    override fun onBackPressed() {
        flaggedMessage = "You have flagged question number "
        val flaggedString = StringBuilder()
        flaggedString.append(flaggedMessage)
        var hasQuestionFlagged = false
        questionList.forEachIndexed { index, solladorQuizApiDataResponse ->
            if (solladorQuizApiDataResponse.questionStatus != "1254"
                && solladorQuizApiDataResponse.questionStatus != "1253"
            ) {
                val questionNo: Int = index + 1
                flaggedString.append("Q")
                flaggedString.append(questionNo)
                flaggedString.append(", ")
                hasQuestionFlagged = true
            }
        }
        // When every question matches one of the two codes the message is null, so the dialog
        // shows only its title and extra text.
        flaggedMessage = if (hasQuestionFlagged)
            flaggedString.toString()
        else
            null
        val title = getString(R.string.finish_exam)
        val message = flaggedMessage
        getString(R.string.action_yes)
        getString(R.string.action_no)
        // submitCallback, built in onCreate, is what runs if the user confirms.
        ToastUtil.showConfirmDialog(
            this,
            title,
            message,
            submitCallback,
            true,
            getString(R.string.do_you_want_to_continue)
        )
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_navigation_drawer_quiz_activity)
        // The whole screen depends on this extra: its time limit, ids, name and answer pattern are
        // all read from it below.
        quiz = intent.getParcelableExtra("QUIZ")
        findViewById<View>(R.id.cvMenu)?.setOnClickListener(this)
        findViewById<View>(R.id.ivBack)?.setOnClickListener(this)
        findViewById<View>(R.id.btnFinish)?.setOnClickListener(this)
        // Must be set before the user can press back or finish, since onBackPressed hands it to
        // the dialog.
        submitCallback = QuizActionListener(this)
        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView: NavigationView? = findViewById(R.id.nav_view)
        // The question-number list lives inside the navigation drawer's header view, not in the
        // main layout.
        val rvListView = navigationView?.getHeaderView(0)
        val recyclerView = rvListView?.findViewById<RecyclerView>(R.id.rvDrawer)
        layoutAnimRes = R.anim.layout_animation_fall_down
        layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, layoutAnimRes)
        recyclerView?.layoutAnimation = layoutAnimation
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.setNestedScrollingEnabled(false)
        questionAdapter = QuestionNoAdapter()
        recyclerView?.adapter = questionAdapter

        // Read the time limit, record ID and exam ID of the quiz
        val timeLimit = quiz?.timelimit
        quizRecordId = quiz?.quizRecordId
        examId = quiz?.examId
        // Force-unwrapped, so a missing quiz or time limit throws here. The limit is multiplied by
        // 60 and then 1000, e.g. 30 gives 1,800,000 ms.
        val seconds: Long = timeLimit!!.toLong() * 60
        val milliSeconds: Long = seconds * 1000
        // The same value is passed twice, with a 1000 ms step.
        countDownTimer = QuizCountDownTimer(this, milliSeconds, milliSeconds, 1000)
        countDownTimer?.start()

        presenter = QuizPresenter(this)
        // Called with the current page (1) before questionList is initialised on the next line, so
        // it relies on that line running before any page is handed back.
        presenter.showQuizFailure(this, examId, currentPage)
        questionList = ArrayList()
        mediaDurPresenter = ContentPresenterImpl(this)

        val pattern = quiz?.examAnswerVisibilityPattern
        // Create the question fragment and add it to the fragment manager
        currentFragment = QuizQuestionFragment(this)
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_QUIZ_DATA", quiz)
        bundle.putString("BUNDLE_QUIZ_TYPE", pattern)
        currentFragment!!.arguments = bundle

        FragmentHelper.addFragment(
            supportFragmentManager, currentFragment!!,
            R.id.contentFrame
        )
        // Start time is sent in seconds; onDestroy sends the matching end time through
        // updateMediaDuration.
        val req = BaaashaaMediaDurReq()
        req.setScreen(true.toString())
        req.setStartTime((System.currentTimeMillis() / 1000).toString())
        mediaDurPresenter?.createMediaDuration(req, this)
        findViewById<TextView>(R.id.toolbarTitle).text = quiz?.examName
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Method used to submit the quiz
         */
        @JvmStatic
        fun submitQuiz(activity: QuizActivity) {

            // Marks the attempt with state "905" and an end time in milliseconds, using the exam
            // id as quizId and the record id as the submit target.
            val solladorQuizSubmitReq = SolladorQuizSubmitReq()
            solladorQuizSubmitReq.state = "905"
            solladorQuizSubmitReq.quizId = activity.examId
            solladorQuizSubmitReq.timeEnd = System.currentTimeMillis().toString()
            solladorQuizSubmitReq.userId = activity.presenter.getUserId()

            // Submit the quiz
            activity.presenter.submitQuiz(
                solladorQuizSubmitReq,
                activity.quizRecordId,
                activity,
                true
            )
            // The toast and RESULT_OK are set right after the submit call, without waiting for
            // showSubmitResult.
            ToastUtil.showToast(activity, activity.getString(R.string.exam_completed))
            activity.setResult(Activity.RESULT_OK)
        }
    }


    /**
     * Call back method for SECTION quiz response
     */
    override fun showSectionQuizzes(
        solladorQuizApiDataResponses: ArrayList<SolladorQuizApiDataResponse>,
        totalPages: Int,
        currentPage: Int
    ) {
        // An empty list on any page, including a later one, ends the activity.
        if (solladorQuizApiDataResponses.isEmpty()) {
            ToastUtil.showToast(this, getString(R.string.no_exams))
            finish()
        } else {
            // Append the newly loaded page to the question list
            if (currentPage > 1) {
                // Later pages are appended without moving questionPosition, so the next
                // navigateQuestion steps into the new questions.
                questionList.addAll(solladorQuizApiDataResponses)

                // Set the question adapter counter to new values after page load
                questionCount = questionList.size

                questionAdapter.setData(questionList)
                questionAdapter.notifyDataSetChanged()
            } else {

                // For the first page, set the quiz questions to the list & set the current question
                // to the 0th index
                questionList = solladorQuizApiDataResponses
                questionCount = solladorQuizApiDataResponses.size
                // The first question of the first page becomes the current one; questionPosition
                // is still 0 from its initial value.
                solladorQuizApiDataResponse = questionList[DEFAULT_INDEX]
                questionAdapter.setListener(this)
                questionAdapter.setData(questionList)

                questionAdapter.notifyDataSetChanged()
                // Needs the fragment's view to exist, because showCurrentQuestion calls
                // requireView.
                showCurrentQuestion()

                // Mark the quiz as started with the current timestamp
                val solladorQuizSubmitReq = SolladorQuizSubmitReq()
                // A separate start request with state "902" and a start time in milliseconds, sent
                // against quizRecordId; with a null record id neither this nor the background task
                // runs.
                solladorQuizSubmitReq.state = "902"
                solladorQuizSubmitReq.timeStart = System.currentTimeMillis().toString()
                quizRecordId?.let {
                    presenter.submitQuiz(
                        solladorQuizSubmitReq,
                        it,
                        this,
                        false
                    )
                    AppExecutor.execute(QuizPresenterTask(this))
                }

            }
        }
        // Stored after handling, so the paging check in navigateQuestion uses the page that was
        // just delivered.
        this.currentPage = currentPage
        this.totalPages = totalPages
    }

    /**
     * Method to show current quiz question in QuizQuestionFragment
     */
    fun showCurrentQuestion() {
        drawerLayout?.closeDrawers()
        // The cast throws if currentFragment is not a QuizQuestionFragment.
        val fragment = currentFragment as QuizQuestionFragment
        fragment.apply {
            val enqList = this@QuizActivity.solladorQuizApiDataResponse
            val decPos = questionPosition
            questionCount = this@QuizActivity.questionCount
            currentIndex = decPos
            // Each question resets the fragment's buttons: next and skip shown, next-page and
            // answer card hidden.
            requireView().findViewById<View>(R.id.btnNextPage).visibility = View.GONE
            requireView().findViewById<View>(R.id.btnNext).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.btnSkip).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.cvAnswer).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvQuestionNo).text =
                "Question ${currentIndex + 1}"
            // bindQuestion runs last so it sees the response, question type and answer type set
            // just above.
            quizResponse = enqList
            questionType = enqList.questionType
            answerType = quizResponse?.answerMediaType
            val id = quizResponse?.questionId
            bindQuestion()
        }
    }

    /**
     * Method to show warning popup when submitting an quiz
     */
    override fun showSubmitWarning(message: String?) {
        // On confirm the activity sets RESULT_OK, finishes and stops the timer; for one visibility
        // pattern it also opens ExamQuestionListActivity with the quiz and full question list.
        val callback = object : ActionCallback {
            override fun onPositive() {
                setResult(Activity.RESULT_OK)
                finish()

                // Stop the countdown timer
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                countDownTimer = null

                if (quiz?.examAnswerVisibilityPattern == "2502") {
                    val intent =
                        Intent(this@QuizActivity, ExamQuestionListActivity::class.java)
                    intent.putExtra("QUIZ_DETAILS", quiz)
                    intent.putParcelableArrayListExtra("QUIZ", questionList)
                    startActivity(intent)
                }
            }

            override fun onNegative() {

            }
        }

        val builder = AlertDialog.Builder(this, R.style.ThemeDialog)
        // Not cancelable, so the dialog closes only through its finish button.
        builder.setCancelable(false)
        val viewGroup: ViewGroup? = null
        val view = layoutInflater.inflate(R.layout.alert_exam_submit, viewGroup)
        val button = view.findViewById<Button>(R.id.btnFinish)
        button.setOnClickListener(CallbackClickListener(callback))
        builder.setView(view)

        // ToastUtil holds one shared dialog; any dialog still showing is dismissed so only this
        // one remains on screen.
        if (ToastUtil.alertDialog != null && ToastUtil.alertDialog!!.isShowing) {
            ToastUtil.alertDialog?.dismiss()
        }

        ToastUtil.alertDialog = builder.create()
        ToastUtil.alertDialog?.show()
    }

    /**
     * Call back method triggered when the question marked answered from question fragment view
     */
    override fun navigateQuestion(position: Int?, status: String?) {
        // Set the status of the current question
        solladorQuizApiDataResponse.questionStatus = status
        // Advances only while a later question is loaded; on the last loaded one the position stays
        // put and only the completion toast is shown. position is force-unwrapped, so a null from the
        // fragment throws here.
        if (questionPosition < questionList.size - 1) {
            questionPosition = position!! + 1

            // The next page is requested when the position reaches the last loaded question, so it
            // has arrived when the student moves on. No request is made once totalPages has been
            // reached.
            if (questionPosition == questionList.size - 1
                && totalPages > currentPage
            ) {
                presenter.showQuizFailure(this, examId, currentPage + 1)
            }
            solladorQuizApiDataResponse = questionList[questionPosition]
            showCurrentQuestion()
            questionAdapter.selectQuestion(questionPosition)
        } else {
            questionAdapter.selectQuestion(questionPosition)
            if (totalPages > currentPage) {
                presenter.showQuizFailure(this, examId, currentPage + 1)
            } else {
                ToastUtil.showToast(this, getString(R.string.questions_completed))
            }
        }
    }

    override fun showSubmitLoading(message: String?) {

    }

    override fun showSubmitError(message: String?) {

    }

    /**
     * Method for submit callback response
     */
    override fun showSubmitResult(result: SolladorQuizSubmitRes?, message: String?) {
    }

    /**
     * Method for quiz callback response failure
     */
    override fun showSectionError(message: String?) {
    }

    /**
     * Only taps on a row's clMain view carrying a question response change the shown question; pos
     * becomes the new zero-based position.
     */
    override fun onItemClick(view: View?, item: Any?, pos: Int) {
        // Show the question selected in the drawer list
        if (view?.id == R.id.clMain && item is SolladorQuizApiDataResponse) {
            questionPosition = pos
            solladorQuizApiDataResponse = item
            showCurrentQuestion()
        }
    }

    override fun showSubmitMessage(message: String?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the question fragment receives results of activities it starts.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showSubmitFailure(message: String?) {
        ToastUtil.showToast(this, message)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // The back icon and finish button both lead to the flagged-question confirm dialog
            // rather than closing directly.
            R.id.ivBack, R.id.btnFinish -> {
                onBackPressed()
            }
            R.id.cvMenu -> {
                // The drawer holding the question list opens from the end edge.
                drawerLayout?.openDrawer(Gravity.END)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here as well as in the submit dialog, so the timer cannot tick after the
        // activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        val req = BaaashaaMediaDurReq()
        req.setScreen(true.toString())
        req.setEndTime((System.currentTimeMillis() / 1000).toString())
        mediaDurPresenter?.updateMediaDuration(req)
    }

    override fun showSubmitInfo(s: String?) {
    }
}
