/*
 * Shows one already-answered quiz question on a page and lets the learner reveal its result.
 * onViewCreated reads the question and its page index from the arguments, wires the adapters and
 * click listeners, then calls refreshQuestionView, which uses the question and answer type codes
 * to pick the question media, the answer widget and the hint rows. Tapping an option row records
 * it; btnNext then highlights that option, sets answerState from its mark and shows remarks, and
 * btnNextPage passes position and answerState to quizPresenter. Media taps open full-screen
 * activities with URLs built from media ids, and document hints are downloaded and opened in a PDF
 * dialog.
 */
package app.quiz.afterCompletion

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadContract
import app.download.DownloadPresenter
import app.common.helper.FragmentHelper
import com.sollador.enterprise.helper.QuizHelper
import app.common.helper.ImageLoader
import app.base.core.util.model.QuizItem
import app.ui.adapter.MixedContentAdapter
import app.ui.adapter.OptionAdapter
import app.base.ui.BaseActivity
import app.ui.dialog.PdfViewDialogFragment
import app.student.progress.BaseFragment
import com.sollador.cloud.responsemodel.quiz.SolladorHintMediaData
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse
import com.sollador.cloud.responsemodel.quiz.Option
import com.sollador.enterprise.ui.activity.ImageTransparentActivity
import com.sollador.enterprise.ui.activity.VideoTransparentActivity
import com.sollador.yesudas.R

/**
 * Receives three kinds of callbacks: onClick for its own views, the two-argument onItemClick for
 * option rows, and the three-argument onItemClick for hint rows. It also acts as the download view
 * and gets onFileReady or onDownloadError.
 */
class QuizAfterCompletionFragment : BaseFragment(),
    FragmentHelper.ItemClickListener2, FragmentHelper.ItemClickListener, DownloadContract.DownloadView {

    /**
     * Question payload read from BUNDLE_QUIZ_DATA in onViewCreated; every view update and media
     * URL reads from it.
     */
    private var quizData: SolladorQuizApiDataResponse? = null
    /**
     * Receives this page's position and answerState when btnNextPage is tapped; when it is null
     * the tap only resets the buttons.
     */
    var quizPresenter: QuizHelper? = null


    private lateinit var optionsAdapter: OptionAdapter
    private var hintAdapter: MixedContentAdapter? = null
    /**
     * Index of the last tapped option row. It starts at NO_POSITION (-1), and btnNext passes it
     * unchanged to the adapter even if no row was tapped.
     */
    private var selectedIndex: Int? = RecyclerView.NO_POSITION
    private var selectedOption: Option? = null
    /**
     * Zero-based question index from BUNDLE_POS, shown as position + 1, so 0 reads "Question 1". A
     * clMain row tap also overwrites it.
     */
    private var position: Int = 0
    /**
     * Hint media rows, refilled by each refreshQuestionView. It is cleared first so that repeated
     * refreshes do not stack duplicate rows.
     */
    private val hintItems = ArrayList<QuizItem>()
    private lateinit var downloadPresenter: DownloadContract
    /**
     * Compared with position on btnNext to decide whether btnNextPage gets the proceed label.
     */
    private var optionCount:Int?=0
    private var rootView : View? = null
    /**
     * Sent to quizPresenter. It stays "0" unless btnNext finds that the selected option has a
     * positive mark, which sets "1", and nothing here resets it back to "0".
     */
    private var answerState:String = "0"
    private var questionType:String? = null
    /**
     * Copied from quizData, but updateAnswerViews may rewrite it to "106".
     */
    private var answerMediaType:String? = null

    // Views of fragment_quiz_after_completion, looked up in the fragment's view each time they
    // are used.
    private val rvOptions: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvOptions)!!
    private val rvHint: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvHint)!!
    private val ivQuestion: ImageView get() = requireView().findViewById<ImageView>(R.id.ivQuestion)!!
    private val ivQuestionVideo: ImageView get() = requireView().findViewById<ImageView>(R.id.ivQuestionVideo)!!
    private val ivPlayStop: ImageView get() = requireView().findViewById<ImageView>(R.id.ivPlayStop)!!
    private val ivAttachment: ImageView get() = requireView().findViewById<ImageView>(R.id.ivAttachment)!!
    private val ivVoicePlay: ImageView get() = requireView().findViewById<ImageView>(R.id.ivVoicePlay)!!
    private val ivVoiceRecord: ImageView get() = requireView().findViewById<ImageView>(R.id.ivVoiceRecord)!!
    private val btnProceed: Button get() = requireView().findViewById<Button>(R.id.btnProceed)!!
    private val btnNext: Button get() = requireView().findViewById<Button>(R.id.btnNext)!!
    private val btnNextPage: Button get() = requireView().findViewById<Button>(R.id.btnNextPage)!!
    private val tvQuestionNo: TextView get() = requireView().findViewById<TextView>(R.id.tvQuestionNo)!!
    private val tvSubQuestion: TextView get() = requireView().findViewById<TextView>(R.id.tvSubQuestion)!!
    private val textHint: TextView get() = requireView().findViewById<TextView>(R.id.textHint)!!
    private val tvAnswerTitle: TextView get() = requireView().findViewById<TextView>(R.id.tvAnswerTitle)!!
    private val tvUpload: TextView get() = requireView().findViewById<TextView>(R.id.tvUpload)!!
    private val tvRemarks: TextView get() = requireView().findViewById<TextView>(R.id.tvRemarks)!!
    private val edUserAnswer: EditText get() = requireView().findViewById<EditText>(R.id.edUserAnswer)!!
    private val clVideo: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clVideo)!!
    private val clVoiceRecord: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clVoiceRecord)!!
    private val cvRemarks: CardView get() = requireView().findViewById<CardView>(R.id.cvRemarks)!!


    /**
     * Adapters and listeners are set up before refreshQuestionView runs, because that method fills
     * both adapters. The arguments bundle must be present, since both reads are force-unwrapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsAdapter = OptionAdapter(false)
        downloadPresenter = DownloadPresenter(activity)
        rvOptions.layoutManager = LinearLayoutManager(activity)
        rvHint.layoutManager = LinearLayoutManager(activity, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        rvOptions.adapter = optionsAdapter
        hintAdapter = MixedContentAdapter()
        LinearLayoutManager(activity, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        hintAdapter?.setListener(this)
        rvHint.adapter = hintAdapter
        ivQuestionVideo.setOnClickListener(this)
        ivPlayStop.setOnClickListener(this)
        btnProceed.setOnClickListener(this)
        ivAttachment.setOnClickListener(this)
        ivVoicePlay.setOnClickListener(this)
        ivVoiceRecord.setOnClickListener(this)
        ivQuestion.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        // Option row taps arrive in the two-argument onItemClick until btnNext detaches this
        // callback.
        optionsAdapter.setCallback(this)
        btnNextPage.setOnClickListener (this)
        // Each page starts with btnNext shown and btnNextPage hidden until the answer is revealed.
        btnNextPage.visibility = View.GONE
        btnNext.visibility = View.VISIBLE
        quizData = arguments?.getParcelable<SolladorQuizApiDataResponse>("BUNDLE_QUIZ_DATA")!!
        position = arguments?.getInt("BUNDLE_POS")!!
        tvQuestionNo.text = "Question ${position + 1}"
        btnNextPage.visibility = View.GONE
        btnNext.visibility = View.VISIBLE
        questionType = quizData?.questionType
        answerMediaType = quizData?.answerMediaType
        refreshQuestionView()

    }

    /**
     * Resets the hint views and fills the answer area, then shows question media by questionType.
     * A code that is not listed leaves the question views as they were. For example, "102" loads
     * imageId with a .jpg suffix into ivQuestion, while "103" uses .png and also hides ivPlayStop.
     */
    fun refreshQuestionView() {
        hintItems.clear()
        rvHint.visibility = View.GONE
        textHint.visibility = View.GONE
        updateAnswerViews()
        when(questionType){
            "103" -> {
                ivQuestion.visibility = View.VISIBLE
                val imageLoader = ImageLoader.getInstance()
                val uri = "https://content.example/data/content/populated_images/${quizData?.imageId}.png"
                imageLoader.load(uri, ivQuestion)
                tvSubQuestion.visibility = View.GONE
                ivQuestionVideo.visibility = View.GONE
                ivPlayStop.visibility = View.GONE
            }

            "102" -> {
                ivQuestion.visibility = View.VISIBLE
                val imageLoader = ImageLoader.getInstance()
                val uri = "https://content.example/data/content/populated_images/${quizData?.imageId}.jpg"
                imageLoader.load(uri, ivQuestion)
                tvSubQuestion.visibility = View.GONE
                ivQuestionVideo.visibility = View.GONE
            }
            "109" -> {
                tvSubQuestion.visibility = View.GONE
                ivQuestionVideo.visibility = View.GONE
                ivPlayStop.visibility = View.VISIBLE
                ivQuestion.visibility = View.GONE
            }


            "104" -> {
                ivQuestionVideo.visibility = View.VISIBLE
                tvSubQuestion.visibility = View.GONE
                ivPlayStop.visibility = View.GONE
                ivQuestion.visibility = View.GONE
            }

            "106" -> {
                tvSubQuestion.visibility = View.VISIBLE
                ivQuestionVideo.visibility = View.GONE
                ivPlayStop.visibility = View.GONE
                ivQuestion.visibility = View.GONE
                val body = quizData?.questionText
                setHtmlText(body, tvSubQuestion)
            }
        }
        edUserAnswer.setText("")
        // Only the first hint entry is used. Media groups are added in the order audio (0), file
        // (1), image (2), video (3), each only when its count is positive and its list is
        // non-empty. addHintMedia walks the list, not the count, so noOfAudio 2 with one audio
        // entry adds one row.
        val list = quizData?.hints
        if (list != null && list.isNotEmpty()) {
            val hints = list[0]
            val noOfText = hints.noOfText
            val noOfAudio = hints.noOfAudio
            val hintAudio = hints.hintAudio
            if (noOfAudio > 0 && hintAudio != null && hintAudio.isNotEmpty()) {
                addHintMedia(hintAudio, 0)
            }
            val noOfFile = hints.noOfFile
            val hintFile = hints.hintFile
            if (noOfFile > 0 && hintFile != null && hintFile.isNotEmpty()) {
                addHintMedia(hintFile, 1)
            }
            val noOfImage = hints.noOfImage
            val hintImage = hints.hintImage
            if (noOfImage > 0 && hintImage != null && hintImage.isNotEmpty()) {
                addHintMedia(hintImage, 2)
            }
            val noOfVideo = hints.noOfVideo
            val hintVideo = hints.hintVideo
            if (noOfVideo > 0 && hintVideo != null && hintVideo.isNotEmpty()) {
                addHintMedia(hintVideo, 3)
            }
            // rvHint becomes visible only if at least one media row was added; otherwise it keeps
            // the GONE set at the top.
            if (hintItems.isNotEmpty()) {
                hintAdapter?.setItems(hintItems)
                rvHint?.visibility = View.VISIBLE
            }
            // setHtmlText force-unwraps the text, so hintDescription must be non-null whenever
            // noOfText is positive. The scrolling movement method lets long hint text scroll
            // inside the TextView.
            if (noOfText > 0) {
                val hintText = hints.hintDescription
                setHtmlText(hintText,textHint )
                textHint?.visibility = View.VISIBLE
                textHint.movementMethod = ScrollingMovementMethod()
            }
        }
    }

    /**
     * Shows a single answer widget: the option list when optionsCount is positive, otherwise the
     * widget chosen by answerMediaType. optionsCount is force-unwrapped, so quizData must already
     * be set.
     */
    fun updateAnswerViews() {

        val optionsCount = quizData?.optionsCount

        if (optionsCount!! > 0) {
            optionsAdapter.setOptions(quizData?.options)
            edUserAnswer.visibility = View.GONE
            clVoiceRecord.visibility = View.GONE
            rvOptions.visibility = View.VISIBLE
            clVideo.visibility = View.GONE
        } else {
            tvAnswerTitle.text = getString(R.string.answer_title)
            // A missing or "0" answer type falls back to a text answer
            when (answerMediaType) {
                null -> { answerMediaType ="106" }
                "0"-> { answerMediaType ="106" }
            }
            // "106" shows the text field and "109" shows the voice recorder. The listed media
            // codes share clVideo; tvUpload gets the image prompt for "102"/"103" and the document
            // prompt for "107"/"108", and keeps its previous text for "104"/"105". An unlisted
            // code matches no branch and changes no visibility.
            when (answerMediaType) {
                "106" -> {
                    edUserAnswer.visibility = View.VISIBLE
                    // INVISIBLE keeps the list's space in the layout, unlike the GONE used by the
                    // other branches.
                    rvOptions.visibility = View.INVISIBLE
                    clVoiceRecord.visibility = View.GONE
                    clVideo.visibility = View.GONE
                }
                "109" -> {
                    edUserAnswer.visibility = View.GONE
                    rvOptions.visibility = View.GONE
                    clVoiceRecord.visibility = View.VISIBLE
                    clVideo.visibility = View.GONE
                }
                null -> {

                }
                "102",
                "103",
                "104",
                "105",
                "108",
                "107" -> {
                    edUserAnswer.visibility = View.GONE
                    rvOptions.visibility = View.GONE
                    clVoiceRecord.visibility = View.GONE
                    clVideo.visibility = View.VISIBLE
                    if (answerMediaType == "102" || answerMediaType == "103")
                        tvUpload.text = getString(R.string.click_the_icon_to_upload_the_image)
                    if (answerMediaType == "108" || answerMediaType == "107")
                        tvUpload.text = getString(R.string.click_the_icon_to_upload_the_doc)
                }
            }
        }
    }

    /**
     * Handles option row taps. A clMain tap moves this page to that position and redraws it. Any
     * other tap records the option at position as the selection; clVideo rows also play the
     * option's video, and clAudio rows play its audio only when optionType is "109".
     */
    override fun onItemClick(view: View?, position: Int) {
        if (view?.id == R.id.clMain){
            this.position = position
            refreshQuestionView()
            return
        }
        selectedOption = quizData?.options?.get(position)
        selectedIndex = position
        when (view?.id) {
            R.id.clVideo -> {
                val optionType = selectedOption?.optionType
                val url = selectedOption?.optionVideoId
                playVideo(optionType, url)
            }

            R.id.clAudio -> {
                val optionType = selectedOption?.optionType
                val url = selectedOption?.optionAudioId
                if (optionType == "109") {
                    playVoice(url)
                }
            }
        }
    }

    /**
     * Handles hint row taps; items that are not QuizItem are ignored. Document rows are downloaded
     * with an extension picked from mediaType (e.g. "105" gives ".doc", any unlisted code gives
     * ".pdf"), and the result arrives in onFileReady or onDownloadError.
     */
    override fun onItemClick(view: View?, item: Any?, position: Int) {
        if (item is QuizItem) {
            when (view?.id) {
                R.id.clVideo -> playVideo(item.mediaType, item.mediaId)
                R.id.ivImage -> showImage(item.mediaId, item.mediaType)
                R.id.clAudio -> playVoice(item.mediaId)
                R.id.clDoc -> {
                    val extension: String = when (item.mediaType) {
                        "108" -> ".pdf"
                        "105" -> ".doc"
                        "102" -> ".csv"
                        "103" -> ".ppt"
                        else -> ".pdf"
                    }
                    downloadPresenter!!.downloadFile(
                        BaseActivity.LearningMode.EXAM,
                        this@QuizAfterCompletionFragment,
                        item.mediaId,
                        extension,
                        true
                    )
                }
            }
        }
    }

    /**
     * Parses the text as legacy-mode HTML and trims leading and trailing whitespace from the
     * result. The text must be non-null.
     */
    fun setHtmlText(text: String?, tv: TextView) {
        val spanned = HtmlCompat.fromHtml(text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tv.text = spanned.trim()
    }


    /**
     * Calls onRetry, as onDownloadError does, then shows the downloaded path in a cancelable
     * PdfViewDialogFragment added to the child fragment manager, tagged with its class name.
     */
    override fun onFileReady(file: String?) {
        onRetry()
        val pdfViewDialogFragment = PdfViewDialogFragment()
        val bundle = Bundle()
        bundle.putString("filePath", file)
        pdfViewDialogFragment.arguments = bundle
        pdfViewDialogFragment.isCancelable = true
        pdfViewDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeDialog)
        val fragmentName = PdfViewDialogFragment::class.java.simpleName
        val fragmentTransaction = childFragmentManager.beginTransaction()

        /*Assure that a dialog can have only one instance per quizFragment*/
        val existingFragment = childFragmentManager.findFragmentByTag(fragmentName)
        if (existingFragment != null) {
            fragmentTransaction.remove(existingFragment)
        }
        // Container id 0 adds the dialog fragment without placing it in any layout container, so
        // it appears in its own dialog window.
        fragmentTransaction.add(0, pdfViewDialogFragment, fragmentName)
        fragmentTransaction.commit()
    }

    override fun onDownloadError(message: String?) {
        onRetry()
    }

    /**
     * Appends one QuizItem per entry, tagged with type, in list order. An empty list adds nothing.
     */
    fun addHintMedia(dataList: List<SolladorHintMediaData>, type: Int?) {
        for (data in dataList) {
            val item = QuizItem(type, data.mediaId, data.mediaType)
            hintItems.add(item)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {

            // Uses the same suffix rule as showImage: .jpg for "102", .png otherwise.
            R.id.ivQuestion -> showImage(quizData?.imageId, quizData?.questionType)

            R.id.ivQuestionVideo -> playVideo(questionType, quizData?.videoId)

            R.id.ivPlayStop -> playVoice(quizData?.voiceId)

            // Reveals the result. It highlights the selected option, sets answerState to "1" only
            // for a positive mark, switches the adapter to multi-select, and removes the callback
            // so rows stop responding. It then swaps btnNext for btnNextPage and shows remarks.
            R.id.btnNext -> {

                optionsAdapter.selectOption(selectedIndex!!)
                if (selectedOption != null) {
                    if (selectedOption!!.mark!!>0)
                        answerState = "1"
                }

                optionsAdapter.setMultiSelect(true)
                optionsAdapter.setCallback(null)
                btnNextPage.visibility = View.VISIBLE
                btnNext.visibility = View.GONE
                // With optionCount 5 the label changes when position is 4; a null optionCount
                // compares position with 0.
                if (position == (optionCount?.minus(1) ?: 0))
                    btnNextPage.text = getString(R.string.label_proceed)

                // Every option with a positive mark overwrites tvRemarks, so when several options
                // qualify, the last one's remark is the one shown.
                for (option in quizData?.options!!) {
                    if (option.mark>0){
                        setHtmlText(option.remark,tvRemarks)
                        cvRemarks.visibility = View.VISIBLE}
                }

            }

            // Hides the remarks, reports the result to the host, and restores btnNext. The adapter
            // stays in multi-select with no callback.
            R.id.btnNextPage -> {
                cvRemarks?.visibility = View.GONE
                // quizPresenter is the host set by the pager adapter when it made this page.
                quizPresenter?.navigateQuestion(position, answerState)
                btnNextPage.visibility = View.GONE
                btnNext.visibility = View.VISIBLE
            }
        }
    }



    /**
     * Builds an .mp3 URL from the id and opens it in VideoTransparentActivity, the same screen
     * used for video.
     */
    fun playVoice(url: String?) {
        var url = url
        url = "https://content.example/data/content/populated_voice/" + url + ".mp3"
        val intent = Intent(activity, VideoTransparentActivity::class.java)
        intent.putExtra("INTENT_VIDEO_ID", url)
        startActivity(intent)
    }

    /**
     * Appends .jpg for type "102" and .png for any other type, including null, then opens the URL
     * in ImageTransparentActivity.
     */
    fun showImage(url: String?, type: String?) {
        var imageUrl = "https://content.example/data/content/populated_images/" + url
        if (type == "102") imageUrl += ".jpg" else imageUrl += ".png"
        val intent = Intent(activity, ImageTransparentActivity::class.java)
        intent.putExtra("INTENT_IMAGE_ID", imageUrl)
        startActivity(intent)
    }

    /**
     * Appends .mp4 for type "104" and .mkv for any other type, then opens the URL in
     * VideoTransparentActivity.
     */
    fun playVideo(type: String?, url: String?) {
        var uri = "https://content.example/data/content/populated_video/" + url
        if (type == "104") uri += ".mp4" else uri += ".mkv"
        val intent = Intent(activity, VideoTransparentActivity::class.java)
        intent.putExtra("INTENT_VIDEO_ID", uri)
        startActivity(intent)
    }

    /**
     * Inflates the layout without attaching it to container. When no activity is attached, a view
     * kept from an earlier call is first removed from its parent, and an InflateException leaves
     * rootView holding whatever it held before.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity != null) {
            rootView = inflater.inflate(R.layout.fragment_quiz_after_completion, container, false)
        } else {
            if (rootView != null) {
                val parent = rootView?.parent as ViewGroup
                parent.removeView(rootView)
            }
            try {
                rootView = inflater.inflate(R.layout.fragment_quiz_after_completion, container, false)
            } catch (e: InflateException) {

            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
