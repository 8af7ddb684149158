/*
 * Shows the answer screen for one quiz question and lets the user step through the received
 * question list, starting at the index given in the launching intent. onCreate reads the list and
 * the start index and adds a single AnswerFragment. After that, navigateQuestion changes the
 * current index and entry, and displayQuestion copies them into that same fragment and asks it to
 * redraw. No usage timing is reported from here.
 */
package com.sollador.enterprise.ui.activity.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse
import app.common.helper.FragmentHelper
import com.sollador.enterprise.helper.QuizHelper
import app.base.ui.BaseActivity
import app.student.progress.BaseFragment
import app.quiz.afterCompletion.AnswerFragment
import com.sollador.yesudas.R

class QuizResultDisplayActivity : BaseActivity(), QuizHelper {

    /**
     * Set once in onCreate; displayQuestion casts it to AnswerFragment, so navigation must come
     * after onCreate.
     */
    private var questionFragment: BaseFragment? = null

    private var solladorQuizResponse: ArrayList<SolladorQuizApiDataResponse>? = null

    private lateinit var solladorQuizApiDataResponse: SolladorQuizApiDataResponse
    private lateinit var questionList: ArrayList<SolladorQuizApiDataResponse>
    /**
     * Zero-based index of the question now shown.
     */
    private var questionPosition: Int = 0

    private var questionCount = 0
    private var positionExtra: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity)

        // The position extra is a string parsed to an index, so it must be present, numeric and
        // inside the list.
        solladorQuizResponse = intent.getParcelableArrayListExtra("BUNDLE_QUIZ_RESPONCE")
        positionExtra = intent.getStringExtra("BUNDLE_POSITION")
        questionPosition = positionExtra!!.toInt()
        questionList = solladorQuizResponse!!

        configureToolbar(true, false )
        setToolbarTitle(getString(R.string.exam_results), R.color.black)


        // For example, starting at "0" in a list of 3, the fragment receives position 0 and size
        // 3.
        openQuiz(solladorQuizResponse!![questionPosition], questionPosition, solladorQuizResponse!!.size)
        questionCount = solladorQuizResponse!!.size

        solladorQuizApiDataResponse = solladorQuizResponse!![questionPosition]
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
        // Added once; later moves update this instance instead of replacing it.
        FragmentHelper.addFragment(supportFragmentManager, fragment, R.id.contentFrame)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on so the fragment can handle what it started.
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
            quizResponse = this@QuizResultDisplayActivity.solladorQuizApiDataResponse
            totalCount = questionCount
            position = questionPosition
            // The label is one-based: index 4 shows "Question 5".
            requireView().findViewById<TextView>(R.id.tvQuestionNo).text = "Question ${position + 1}"
            questionType = solladorQuizApiDataResponse.questionType
            answerType = solladorQuizApiDataResponse.answerMediaType
            solladorQuizApiDataResponse.questionId
            updateQuestionView()
        }
    }

    // Moves one question forward on "next", otherwise one back, staying inside the list.
    override fun navigateQuestion(position: Int?, status: String?) {
        // The status is stored on the outgoing question before the move.
        solladorQuizApiDataResponse.questionStatus = status
        when (status) {
            "next" -> {
                if (questionPosition < questionList.size - 1) {
                    // At the last index, "next" returns early, so the index never passes the end.
                    questionPosition = position!! + 1
                }
                else {
                    return
                }
            }
            else -> {
                if (questionPosition <= questionList.size - 1) {
                    // From position 0, going back returns early; from position 3 it becomes 2.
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
        // Only reached after a successful move, so the fragment redraws only when the index
        // changed.
        solladorQuizApiDataResponse = questionList[questionPosition]
        displayQuestion()
    }
}
