/*
 * Shows the answer screen for one quiz question and lets the user step through the received
 * question list, starting at the index passed in the launching intent. onCreate reads the list and
 * the start index, adds one AnswerFragment for that question, and reports a start timestamp
 * through the content presenter. onDestroy reports the matching end timestamp. navigateQuestion
 * adds no new fragments: it rewrites the existing fragment's fields and asks it to redraw.
 * questionList, questionPosition and solladorQuizApiDataResponse together describe the current
 * question and must stay in step.
 */
package com.sollador.enterprise.ui.activity.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse
import app.common.helper.FragmentHelper
import com.sollador.enterprise.helper.QuizHelper
import app.activeuser.ContentPresenter
import app.activeuser.ContentPresenterImpl
import app.activeuser.MediaDurationView
import app.base.ui.BaseActivity
import app.student.progress.BaseFragment
import app.quiz.afterCompletion.AnswerFragment
import com.sollador.yesudas.R

class QuizAnswerDetailActivity : BaseActivity(), QuizHelper, MediaDurationView {

    /**
     * Holds the one fragment added in onCreate. displayQuestion casts it back to AnswerFragment,
     * so it must be set before any navigation happens.
     */
    private var questionFragment: BaseFragment? = null

    private var solladorQuizResponse: ArrayList<SolladorQuizApiDataResponse>? = null

    private var presenter: ContentPresenter? = null

    /**
     * The question now shown. navigateQuestion writes the status onto it before moving, then
     * replaces it with the new current entry.
     */
    private lateinit var solladorQuizApiDataResponse: SolladorQuizApiDataResponse
    private lateinit var questionList: ArrayList<SolladorQuizApiDataResponse>
    /**
     * Zero-based index of the current question in questionList.
     */
    private var questionPosition: Int = 0

    private var questionCount = 0
    private var positionExtra: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity)

        // Both extras are required. The position arrives as a string and is parsed, so a missing
        // or non-numeric value fails here, and an index outside the list fails at the lookup
        // below.
        solladorQuizResponse = intent.getParcelableArrayListExtra("BUNDLE_QUIZ_RESPONCE")
        positionExtra = intent.getStringExtra("BUNDLE_POSITION")
        questionPosition = positionExtra!!.toInt()
        questionList = solladorQuizResponse!!

        configureToolbar(true, false)
        setToolbarTitle(getString(R.string.exam_results), R.color.black)

        // The presenter must exist before the media-duration call at the end of this method.
        presenter = ContentPresenterImpl(this)
        // The fragment gets the question, its index and the list size. For example, starting at
        // "2" in a list of 5, it shows the third of five.
        openQuiz(solladorQuizResponse!![questionPosition], questionPosition, solladorQuizResponse!!.size)
        questionCount = solladorQuizResponse!!.size

        solladorQuizApiDataResponse = solladorQuizResponse!![questionPosition]

        // The start time is sent as whole seconds since the epoch, in string form; onDestroy sends
        // the matching end time the same way.
        val req = BaaashaaMediaDurReq()
        req.setScreen(true.toString())
        req.setStartTime((System.currentTimeMillis() / 1000).toString())

        presenter?.createMediaDuration(req, this)
    }

    private fun openQuiz(question: SolladorQuizApiDataResponse, position: Int, totalCount: Int) {
        val fragment = AnswerFragment(this).apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_QUIZ_DATA", question)
                putInt("BUNDLE_POSITION", position)
                putInt("BUNDLE_SIZE", totalCount)
            }
        }
        questionFragment = fragment
        // The fragment is added into contentFrame once, and navigation reuses this instance.
        FragmentHelper.addFragment(supportFragmentManager, fragment, R.id.contentFrame)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the answer fragment can handle whatever it launched.
        questionFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {

        }
    }


    // Pushes the current question into the already shown fragment and refreshes it.
    private fun displayQuestion() {
        (questionFragment as AnswerFragment).apply {
            quizResponse = this@QuizAnswerDetailActivity.solladorQuizApiDataResponse
            totalCount = questionCount
            position = questionPosition
            // The label is one-based, so position 0 shows "Question 1".
            requireView().findViewById<TextView>(R.id.tvQuestionNo).text = "Question ${position + 1}"
            questionType = solladorQuizApiDataResponse.questionType
            answerType = solladorQuizApiDataResponse.answerMediaType
            solladorQuizApiDataResponse.questionId
            userUploadedFile = solladorQuizApiDataResponse.userUploadedFile
            userUploadedFileType = solladorQuizApiDataResponse.userUploadedFileType
            updateQuestionView()
        }
    }

    // Moves one question forward on "next", otherwise one back, staying inside the list.
    override fun navigateQuestion(position: Int?, status: String?) {
        // The status is recorded on the question being left, before the index changes.
        solladorQuizApiDataResponse.questionStatus = status
        when (status) {
            "next" -> {
                // With 4 questions at index 3, "next" returns without changes; from position 1 it
                // moves to 2.
                if (questionPosition < questionList.size - 1) {
                    questionPosition = position!! + 1
                }
                else {
                    return
                }
            }
            else -> {
                if (questionPosition <= questionList.size - 1) {
                    // Going back from the first question returns early, so the index never drops
                    // below zero; from position 2 it becomes 1.
                    if (position == 0) {
                        return
                    }
                    questionPosition = position!! - 1
                }
                else {
                    return
                }
            }
        }
        // Reached only after a move, because both early returns skip the redraw.
        solladorQuizApiDataResponse = questionList[questionPosition]
        displayQuestion()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The closing report uses the same screen flag, with an end time in seconds.
        val req = BaaashaaMediaDurReq()
        req.setScreen(true.toString())
        req.setEndTime((System.currentTimeMillis() / 1000).toString())

        presenter?.updateMediaDuration(req)
    }

}
