/*
 * Each question is shown by bindQuestion after the public fields quizResponse, questionType,
 * answerType and currentIndex have been set. bindQuestion does nothing until the fragment has a
 * view, so onViewCreated binds a question that was set earlier. Next checks the answer, builds a
 * SolladorQuizSubmitReq from the quiz in the arguments and the current question, and sends it with
 * the attempt id through the presenter; outcomes come back through the QuizSubmitResultView
 * methods. File answers take a separate path: the picker or recorder result arrives in
 * onActivityResult, is turned into a local file, is previewed by UploadPreviewRunnable (which sets
 * uploadType) and is then uploaded. Recording needs the microphone permission; it is requested,
 * and a refusal leads to the app's settings screen.
 */
package com.sollador.enterprise.ui.fragment.quiz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.FragmentHelper
import app.common.helper.ImageLoader
import app.exam.quiz.QuizPresenter
import app.exam.quiz.QuizSubmitResultView
import app.exam.quiz.QuizSubmitView
import app.network.ActionCallback
import app.network.ToastUtil
import app.student.progress.BaseFragment
import app.ui.adapter.QuizOptionAdapter
import app.ui.dialog.AudioRecordDialogFragment
import com.sollador.cloud.requestmodel.exam.SolladorQuizSubmitReq
import com.sollador.cloud.responsemodel.payments.SolladorQuiz
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse
import com.sollador.cloud.responsemodel.quiz.SolladorQuizSubmitRes
import com.sollador.enterprise.helper.QuizHelper
import com.sollador.enterprise.ui.activity.ImageTransparentActivity
import com.sollador.enterprise.ui.activity.VideoTransparentActivity
import com.sollador.yesudas.R
import java.io.File
import java.io.FileOutputStream

/**
 * Shows one exam question at a time inside QuizActivity and sends its answer: the chosen options,
 * the typed text or an uploaded file. The activity sets the question fields and calls
 * bindQuestion; an answered question is handed back through the QuizHelper with its status.
 */
class QuizQuestionFragment(private val quizHelper: QuizHelper? = null) : BaseFragment(), QuizSubmitResultView,
    FragmentHelper.ItemClickListener2 {
    /**
     * Name and upload type of the current file answer. They are public because
     * UploadPreviewRunnable writes them, and bindQuestion clears them for each new question.
     */
    var uploadedFileName: String? = null
    var uploadType: String? = null
    var questionCount: Int = 0
    /**
     * Zero-based position of the shown question. It is displayed plus one and passed to quizHelper
     * when navigating.
     */
    var currentIndex: Int = 0
    var quizResponse: SolladorQuizApiDataResponse? = null
    /**
     * Type codes of the question. questionType picks the media shown with it; answerType picks the
     * kind of answer input when there are no options.
     */
    var questionType: String? = null
    var answerType: String? = null
    private var quiz: SolladorQuiz? = null
    private var quizType: String? = null
    /**
     * Starts as the quiz's record id and is replaced by each attemptId returned from a submit.
     */
    private var attemptId: String? = null
    private var uploadedFile: File? = null
    /**
     * Epoch milliseconds, as text, taken when the question was bound and sent as timeStart with
     * the answer.
     */
    private var timeStart: String? = null
    private lateinit var presenter: QuizSubmitView
    private lateinit var optionAdapter: QuizOptionAdapter
    /**
     * Request codes for the file picker or camera and for the recording dialog, told apart in
     * onActivityResult.
     */
    private val fileRequestCode = 101
    private val recordRequestCode = 200

    /**
     * Adapts a lambda to ActionCallback. The lambda runs only on the positive answer; a negative
     * one does nothing.
     */
    class CallbackAdapter(private val action: () -> Unit) : ActionCallback {
        override fun onPositive() {
            action()
        }

        override fun onNegative() {
        }
    }

    // kind 0 asks for the recording permission, kind 1 opens the app's system settings page.
    class DeferredAction(private val kind: Int, private val owner: QuizQuestionFragment) :
        () -> Boolean {
        override fun invoke(): Boolean {
            if (kind == 0) {
                return owner.requestRecordPermissions()
            }
            if (kind != 1) {
                throw NullPointerException()
            }

            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", owner.requireContext().packageName, null)
            ).apply {
                // NEW_TASK lets the settings screen open in its own task. The activity hosting
                // this fragment is then finished.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            owner.startActivity(intent)
            owner.activity?.finish()
            return true
        }
    }

    // Asks the user for microphone access.
    fun requestRecordPermissions(): Boolean {
        // Request code 0 is the only one onRequestPermissionsResult reacts to. The return value is
        // always true.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        return true
    }

    fun getViewById(viewId: Int): View? = view?.findViewById(viewId)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiz_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The quiz and its attempt id come from the arguments. attemptId is later replaced by
        // submit responses.
        quiz = arguments?.getParcelable("BUNDLE_QUIZ_DATA")
        quizType = arguments?.getString("BUNDLE_QUIZ_TYPE")
        attemptId = quiz?.quizRecordId
        presenter = QuizPresenter(requireContext())
        optionAdapter = QuizOptionAdapter(false)
        optionAdapter.setOptionListener(this)
        view.findViewById<RecyclerView>(R.id.rvOptions).layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.rvOptions).adapter = optionAdapter
        view.findViewById<View>(R.id.btnNext).setOnClickListener(this)
        view.findViewById<View>(R.id.btnSkip).setOnClickListener(this)
        view.findViewById<View>(R.id.btnNextPage).setOnClickListener(this)
        view.findViewById<View>(R.id.ivAttachment).setOnClickListener(this)
        view.findViewById<View>(R.id.ivVoiceRecord).setOnClickListener(this)
        view.findViewById<View>(R.id.ivQuestion).setOnClickListener(this)
        view.findViewById<View>(R.id.ivQuestionVideo).setOnClickListener(this)
        view.findViewById<View>(R.id.ivPlayStop).setOnClickListener(this)
        // The move-on button and the answer card start hidden. btnNextPage only appears after
        // showSubmitResult.
        view.findViewById<View>(R.id.btnNextPage).visibility = View.GONE
        view.findViewById<View>(R.id.cvAnswer).visibility = View.GONE
        // The activity binds the first question once it has loaded; one that arrived earlier is
        // shown now.
        if (quizResponse != null) {
            bindQuestion()
        }
    }

    /**
     * Shows the current question's text or media and the answer input its type needs: the option
     * list, a text box, a voice recorder or a file picker.
     */
    fun bindQuestion() {
        val root = view ?: return
        val question = quizResponse ?: return
        // Resetting the timer and the upload state for each question keeps a file picked for an
        // earlier question from being sent with this one.
        timeStart = System.currentTimeMillis().toString()
        uploadedFile = null
        uploadedFileName = null
        uploadType = null
        // currentIndex 0 shows as Question 1.
        root.findViewById<TextView>(R.id.tvQuestionNo).text = "Question ${currentIndex + 1}"
        root.findViewById<View>(R.id.clUploadedFiles).visibility = View.GONE
        root.findViewById<EditText>(R.id.edUserAnswer).setText("")

        root.findViewById<View>(R.id.tvSubQuestion).visibility = View.GONE
        root.findViewById<View>(R.id.ivQuestion).visibility = View.GONE
        root.findViewById<View>(R.id.ivQuestionVideo).visibility = View.GONE
        root.findViewById<View>(R.id.ivPlayStop).visibility = View.GONE
        // The question text is always shown, parsed as HTML. The media views stay hidden unless
        // questionType asks for one.
        setHtmlText(question.questionText, root.findViewById(R.id.tvSubQuestion))
        root.findViewById<View>(R.id.tvSubQuestion).visibility = View.VISIBLE
        when (questionType) {
            "102", "103" -> {
                // Types 102 and 103 load an image named by imageId from the content host, with
                // .jpg for 102 and .png otherwise.
                root.findViewById<View>(R.id.ivQuestion).visibility = View.VISIBLE
                ImageLoader.loadImage(
                    "https://media.example/data/content/populated_images/${question.imageId}${imageExtension(questionType)}",
                    root.findViewById(R.id.ivQuestion)
                )
            }
            "104" -> root.findViewById<View>(R.id.ivQuestionVideo).visibility = View.VISIBLE
            "109" -> root.findViewById<View>(R.id.ivPlayStop).visibility = View.VISIBLE
        }

        val hasOptions = !question.options.isNullOrEmpty()
        if (hasOptions) {
            // Clears selections left on these option objects from an earlier showing, since
            // submitAnswer reads isSelected from these same objects.
            for (option in question.options) {
                option.isSelected = false
            }
            optionAdapter.setOptions(question.options)
        } else {
            optionAdapter.setOptions(ArrayList())
        }
        optionAdapter.notifyDataSetChanged()
        root.findViewById<View>(R.id.rvOptions).visibility = if (hasOptions) View.VISIBLE else View.GONE
        // Without options, text answers are typed, voice answers recorded and the other media
        // types uploaded as a file.
        val textAnswer = !hasOptions && (answerType == null || answerType == "0" || answerType == "106")
        root.findViewById<View>(R.id.edUserAnswer).visibility = if (textAnswer) View.VISIBLE else View.GONE
        // For example, no options with answerType 109 shows only the recorder. No options with
        // answerType 102 shows the clVideo upload area and hides the text box. Any options hide
        // all three inputs.
        root.findViewById<View>(R.id.clVoiceRecord).visibility =
            if (!hasOptions && answerType == "109") View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.clVideo).visibility =
            if (!hasOptions && !textAnswer && answerType != "109") View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btnNext -> submitAnswer()
            // A skipped question is left for review later.
            R.id.btnSkip -> quizHelper?.navigateQuestion(currentIndex, "1252")
            // Moves on with 1253, the same state value that submitAnswer sends.
            R.id.btnNextPage -> quizHelper?.navigateQuestion(currentIndex, "1253")
            R.id.ivAttachment -> pickFile()
            R.id.ivVoiceRecord -> recordVoice()
            R.id.ivQuestion -> {
                val intent = Intent(activity, ImageTransparentActivity::class.java)
                intent.putExtra(
                    "INTENT_IMAGE_ID",
                    "https://media.example/data/content/populated_images/${quizResponse?.imageId}${imageExtension(questionType)}"
                )
                startActivity(intent)
            }
            // Video and voice clips both open in VideoTransparentActivity, from URLs built with
            // the question's videoId or voiceId.
            R.id.ivQuestionVideo -> playMedia("https://media.example/data/content/populated_video/${quizResponse?.videoId}.mp4")
            R.id.ivPlayStop -> playMedia("https://media.example/data/content/populated_voice/${quizResponse?.voiceId}.mp3")
        }
    }

    // An option tap only marks it; the answer is sent with Next.
    override fun onItemClick(v: View?, position: Int) {
    }

    /**
     * The answer kind is chosen in order: the options if present, else the text box when
     * bindQuestion made it visible, else the uploaded file.
     */
    private fun submitAnswer() {
        val question = quizResponse ?: return
        val root = requireView()
        val userText: String?
        if (!question.options.isNullOrEmpty()) {
            val chosen = question.options.filter { it.isSelected }.map { it.optionId }
            if (chosen.isEmpty()) {
                ToastUtil.showToast(activity, getString(R.string.select_an_option))
                return
            }
            // Ids of the selected options in list order, joined by commas: options 3 and 7
            // selected give 3,7.
            userText = chosen.joinToString(",")
        } else if (root.findViewById<View>(R.id.edUserAnswer).visibility == View.VISIBLE) {
            userText = root.findViewById<EditText>(R.id.edUserAnswer).text.toString().trim()
            if (userText.isEmpty()) {
                ToastUtil.showToast(activity, getString(R.string.enter_your_answer))
                return
            }
        } else {
            if (uploadedFile == null) {
                ToastUtil.showToast(activity, getString(R.string.upload_your_answer))
                return
            }
            // The file itself was already uploaded in onActivityResult; only its name is sent here
            // as the answer text.
            userText = uploadedFileName
        }
        val request = SolladorQuizSubmitReq()
        request.examId = quiz?.examId
        request.quizId = quiz?.examId
        request.quizRecordId = quiz?.quizRecordId
        request.evaluation = quiz?.evaluationType
        request.questionId = question.questionId
        request.questionType = question.questionType
        request.userText = userText
        // Each sent answer carries state 1253 and the time span from bindQuestion to now.
        request.state = "1253"
        request.timeStart = timeStart
        request.timeEnd = System.currentTimeMillis().toString()
        // attemptId is the one from the arguments or from the latest submit response.
        presenter.submitQuizAnswers(request, attemptId, this)
    }

    private fun pickFile() {
        // Answer type 104 records a new video with the camera. Types 102 and 103 pick any image
        // through a chooser, and other types pick any file. All of these results return under
        // fileRequestCode.
        if (answerType == "104") {
            startActivityForResult(Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), fileRequestCode)
            return
        }
        val type = when (answerType) {
            "102", "103" -> "image/*"
            else -> "*/*"
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = type
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), fileRequestCode)
    }

    private fun recordVoice() {
        // Without the permission, the request is made and this call stops. A grant in
        // onRequestPermissionsResult calls recordVoice again, which then opens the dialog.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            DeferredAction(0, this).invoke()
            return
        }
        val dialog = AudioRecordDialogFragment()
        // The dialog reports the recorded file path back to onActivityResult under
        // recordRequestCode.
        dialog.setTargetFragment(this, recordRequestCode)
        dialog.show(requireFragmentManager(), AudioRecordDialogFragment::class.java.simpleName)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made by requestRecordPermissions, code 0, is handled. An empty result
        // array counts as a refusal.
        if (requestCode != 0) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recordVoice()
        } else {
            // A refusal offers the app's settings page, where the permission can be granted.
            ToastUtil.showConfirmDialog(
                requireActivity(),
                getString(R.string.permission_required),
                getString(R.string.record_permission_message),
                CallbackAdapter { DeferredAction(1, this).invoke() },
                false,
                null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // A recording arrives as a file path in the INTENT_AUDIO_RECORD_URL extra. A picked or
        // captured item arrives as a content Uri and is copied into the cache. A failed copy, an
        // unknown request code or a missing view leaves the answer unchanged.
        val file: File? = when (requestCode) {
            recordRequestCode -> data?.getStringExtra("INTENT_AUDIO_RECORD_URL")?.let { File(it) }
            fileRequestCode -> data?.data?.let { copyToCache(it) }
            else -> null
        }
        if (file == null || view == null) return
        uploadedFile = file
        uploadedFileName = file.name
        // The preview runs first because it sets uploadType from the file name, which the upload
        // then sends.
        UploadPreviewRunnable(this).run()
        presenter.uploadQuizFile(this, file, quizResponse?.questionId, uploadType)
    }

    // Copies a picked document into the cache folder under its display name, so it can be sent as
    // a file.
    private fun copyToCache(uri: Uri): File? {
        val resolver = requireContext().contentResolver
        // Fallback name used when the provider gives no display name.
        var name = "answer"
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(index)
            }
        }
        // Returns null when the resolver cannot open the Uri.
        val input = resolver.openInputStream(uri) ?: return null
        // A file with the same name in the cache folder is overwritten. use closes both streams
        // even if the copy throws.
        val file = File(requireContext().cacheDir, name)
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }

    private fun playMedia(url: String) {
        val intent = Intent(activity, VideoTransparentActivity::class.java)
        intent.putExtra("INTENT_VIDEO_ID", url)
        startActivity(intent)
    }

    /**
     * 102 maps to .jpg; every other type, null included, maps to .png.
     */
    private fun imageExtension(type: String?): String = if (type == "102") ".jpg" else ".png"

    private fun setHtmlText(text: String?, textView: TextView) {
        if (text != null) {
            // trim drops whitespace left around the parsed text. Null text clears the view.
            textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        } else {
            textView.text = ""
        }
    }

    /**
     * Loading, error, message, warning, failure and info callbacks from the presenter are all
     * shown as plain toasts.
     */
    override fun showSubmitLoading(message: String?) {
        ToastUtil.showToast(activity, message)
    }

    override fun showSubmitError(errorMessage: String?) {
        ToastUtil.showToast(activity, errorMessage)
    }

    /**
     * The answer was taken: the attempt id is kept for the next answers and the page offers to
     * move on.
     */
    override fun showSubmitResult(quizSubmitRes: SolladorQuizSubmitRes?, quizId: String?) {
        // A response without an attemptId keeps the previous id.
        if (quizSubmitRes?.attemptId != null) {
            attemptId = quizSubmitRes.attemptId
        }
        val root = view ?: return
        // From here Next and Skip stay hidden, and bindQuestion does not show them again, so
        // btnNextPage is the way forward.
        root.findViewById<View>(R.id.btnNext).visibility = View.GONE
        root.findViewById<View>(R.id.btnSkip).visibility = View.GONE
        root.findViewById<View>(R.id.btnNextPage).visibility = View.VISIBLE
    }

    override fun showSubmitMessage(errorMessage: String?) {
        ToastUtil.showToast(activity, errorMessage)
    }

    override fun showSubmitWarning(msg: String?) {
        ToastUtil.showToast(activity, msg)
    }

    override fun showSubmitFailure(message: String?) {
        ToastUtil.showToast(activity, message)
    }

    override fun showSubmitInfo(infoMessage: String?) {
        ToastUtil.showToast(activity, infoMessage)
    }
}
