/*
 * Shows one already-answered quiz question. onViewCreated reads the question data, its zero-based
 * index and the total count from the fragment arguments, and then updateQuestionView fills in the
 * question, the reference answer, the learner's response, the remarks and the hints, choosing each
 * layout from string type codes. Clicks on its own views, on option rows and on hint items all
 * lead to playVideo, playVoice, showImage or a file download. Each of these builds a media address
 * from an id plus an extension picked by a type code, then opens another activity or starts the
 * download. Previous and Next only pass the current position and a direction to the optional
 * navigator. The download presenter reports back through onFileReady or onDownloadError, and a
 * ready file is shown in a PDF dialog on this fragment's child fragment manager.
 */
package app.quiz.afterCompletion

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadContract
import app.download.DownloadPresenter
import app.mobile.learning.util.AnimationHelper
import app.common.helper.FragmentHelper
import app.common.helper.ImageLoader
import com.sollador.enterprise.helper.QuizHelper
import app.base.core.util.model.QuizItem
import app.ui.adapter.MixedContentAdapter
import app.ui.adapter.QuizOptionAdapter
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
 * The fragment is the click listener for its own views and for both adapters, and it is also the
 * view the download presenter reports to. navigator arrives only through the constructor, not the
 * arguments bundle. If the system recreates the fragment with the no-argument constructor,
 * navigator is null and Previous and Next do nothing.
 */
class AnswerFragment (private val navigator: QuizHelper? = null) : BaseFragment(), FragmentHelper.ItemClickListener2,
    FragmentHelper.ItemClickListener,DownloadContract.DownloadView{
    /**
     * Option last tapped in the options list. It is set in onItemClick before that option's media
     * is played, including for taps that play nothing.
     */
    private var selectedOption: Option?=null
    /**
     * Request code sent with both the camera intent and the file chooser in onClick.
     */
    private val requestCode = 101
    lateinit var adapter: QuizOptionAdapter
    lateinit var quizResponse: SolladorQuizApiDataResponse
    /**
     * Type codes copied from quizResponse in onViewCreated. updateQuestionView may replace a null
     * or "0" answerType with "106", and the click handlers read these fields rather than
     * quizResponse.
     */
    var questionType: String? = null
    var answerType: String? = null
    /**
     * Zero-based index of this question. It is shown one-based as "Question N" and passed to the
     * navigator unchanged.
     */
    var position = 0
    var rootView: View?=null
    /**
     * Number of questions in the set. Together with position it decides which navigation buttons
     * show: position 4 with totalCount 5 hides Next.
     */
    var totalCount = 0
    private var hintAdapter : MixedContentAdapter?=null
    /**
     * Hint media collected by addHintMedia. It is cleared at the start of each updateQuestionView,
     * so repeated refreshes do not stack items.
     */
    private val hintItems: ArrayList<QuizItem> = ArrayList()
    /**
     * Created in onViewCreated. It is used only for hint documents, and its results come back
     * through onFileReady and onDownloadError.
     */
    lateinit var presenterDownload: DownloadContract
    var userUploadedFile: String? = null
    var userUploadedFileType: String? = null

    /**
     * Looks the id up on every call and returns null when the fragment has no view yet or its view
     * is gone.
     */
    fun getViewById(viewId: Int): View? = view?.findViewById(viewId)

    /**
     * Same lookup as getViewById; nothing is stored between calls.
     */
    fun getCachedView(viewId: Int): View? = view?.findViewById(viewId)

    /**
     * Order matters here: the adapters and layout managers are attached, and quizResponse,
     * position and totalCount are read from the arguments, before updateQuestionView runs, because
     * it reads all of them. The !! throws if the arguments are missing or hold no quiz data.
     * getInt on a missing key returns 0 instead of failing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = QuizOptionAdapter(true)
        presenterDownload = DownloadPresenter(activity)
        requireView().findViewById<RecyclerView>(R.id.rvOptions).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvHint).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter = adapter
        quizResponse = arguments?.getParcelable<SolladorQuizApiDataResponse>("BUNDLE_QUIZ_DATA")!!
        position = arguments?.getInt("BUNDLE_POSITION")!!
        totalCount = arguments?.getInt("BUNDLE_SIZE")!!

        hintAdapter = MixedContentAdapter()
        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        hintAdapter?.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvHint).setAdapter(hintAdapter)

        // position is zero-based, so index 0 is shown as "Question 1".
        requireView().findViewById<TextView>(R.id.tvQuestionNo).text= "Question ${position + 1}"
        questionType = quizResponse.questionType
        answerType = quizResponse.answerMediaType
        val questionId = quizResponse.questionId
        updateQuestionView()

        requireView().findViewById<ImageView>(R.id.ivQuestionVideo).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAnswerVideo).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivPlayStop).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStop).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnSkip).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAttachment).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivVoicePlay).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivVoiceRecord).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivQuestion).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAnswer).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnNextPage).setOnClickListener(this)
        // Option rows report taps through onItemClick(v, position), which indexes
        // quizResponse.options.
        adapter.setOptionListener(this)
        requireView().findViewById<ImageView>(R.id.ivAnswerStudent).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStopStudent).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAnswerVideoStudent).setOnClickListener(this)

        // The skip button is relabelled Previous; in onClick, both btnSkip and btnNext trigger
        // navigation.
        requireView().findViewById<Button>(R.id.btnNext).setText("Next")
        requireView().findViewById<Button>(R.id.btnSkip).setText("Previous")
    }



    /**
     * By the time onDestroy runs, onDestroyView has already run and view is null. stopMedia's view
     * lookups are therefore skipped, and only its getString call runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopMedia()
    }


    /**
     * Clears the playing state whenever the page leaves the foreground, for example when a viewer
     * activity is opened on top of it.
     */
    override fun onPause() {
        super.onPause()
        stopMedia()
    }

    /**
     * Only the question voice icon's animation is cleared here, because stopMedia already ran in
     * onPause.
     */
    override fun onStop() {
        super.onStop()
        view?.findViewById<ImageView>(R.id.ivPlayStop)?.clearAnimation()
    }

    /**
     * Dispatches clicks by view id. The answer branches take element 0 of answer or userResponse,
     * so they throw if those lists are empty, and the !! throws if answer is null.
     * updateQuestionView makes the answer cards visible only when the matching list is non-empty.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivQuestionVideo -> {
                playVideo(questionType,quizResponse.videoId)
            }
            R.id.ivAnswerVideo -> {
                playVideo(answerType,quizResponse.answer!![0].videoId)
            }
            R.id.ivAnswerVideoStudent -> {
                playVideo(answerType,quizResponse.userResponse[0].mediaId)
            }
            R.id.ivPlayStop -> {
                playVoice(quizResponse.voiceId)
            }
            R.id.ivAnswerPlayStop -> {
                playVoice(quizResponse.answer!![0].voiceId)
            }
            R.id.ivAnswerPlayStopStudent -> {
                playVoice(quizResponse.userResponse[0].mediaId)
            }
            R.id.ivAttachment ->{
                var type = "video"
                when(answerType){
                    "102"->type = "image"
                    "103"->type = "image"
                    "107"->type = "*"
                    "108"->type = "*"
                }
                // 104 answers are recorded with the camera, the rest are picked from storage
                if(answerType.equals("104")){
                    startActivityForResult(
                        Intent(MediaStore.ACTION_VIDEO_CAPTURE),
                        requestCode
                    )
                }else{
                    val docIntent = Intent()
                    docIntent.type = "$type/*"
                    docIntent.action = Intent.ACTION_GET_CONTENT
                    // The chooser is started on the host activity, so its result is delivered to
                    // the activity's onActivityResult with this request code. The camera intent
                    // above is started on the fragment instead.
                    activity?.startActivityForResult(
                        Intent.createChooser(docIntent, "Select a $type file"),
                        requestCode
                    )
                }

            }
            R.id.ivQuestion -> {
                // showImage takes the media id first and a type code second; the type code only
                // decides between .jpg and .png.
                showImage(quizResponse.imageId,quizResponse.questionType)
            }
            R.id.ivAnswer -> {
                showImage(quizResponse.answer!![0].imageId,quizResponse.answer!![0].answerType)
            }
            // Stops the shared AnimationHelper instance and resets the play icon and label; no
            // playback starts from this branch.
            R.id.ivVoicePlay -> {
                AnimationHelper.getInstance().stop()
                stopMedia()
            }
            R.id.btnSkip -> {
                // Both directions send the current position. Because navigator is nullable, the
                // buttons do nothing without one.
                navigator?.navigateQuestion(position,"previous")
            }
            R.id.btnNext -> {
                navigator?.navigateQuestion(position,"next")
            }
            R.id.ivAnswerStudent -> {
                showImage(quizResponse.userResponse[0].mediaId,quizResponse.userResponse[0].mediaType)
            }
        }
    }

    /**
     * position indexes quizResponse.options, the same list handed to the adapter in
     * updateQuestionView. Taps on other views inside a row still set selectedOption but play
     * nothing.
     */
    override fun onItemClick(v: View?, position: Int) {
        selectedOption = quizResponse.options[position]
        when(v?.id){
            R.id.clVideo->{
                playVideo(selectedOption?.optionType,selectedOption?.optionVideoId)
            }
            R.id.clAudio->{
                // Audio plays only for option type 109; taps on clAudio for any other type are
                // ignored.
                if (selectedOption?.optionType == "109")
                    playVoice(selectedOption?.optionAudioId)
            }
        }
    }

    /**
     * Handles taps on hint items from MixedContentAdapter, and anything that is not a QuizItem is
     * ignored. Images, audio and video open viewer activities, while documents go through the
     * download presenter.
     */
    override fun onItemClick(v: View?, any: Any?, position: Int) {
       var item:QuizItem? = null
        if(any is QuizItem){
            item = any
            when(v?.id){
                R.id.ivImage->{
                    showImage(item?.mediaId,item?.mediaType)
                }
                R.id.clAudio->{
                    playVoice(item?.mediaId)
                }
                R.id.clVideo->{
                    playVideo(item?.mediaType,item?.mediaId)
                }
                R.id.clDoc->{
                    // The extension defaults to .pdf: 105 gives .doc, 102 gives .csv, 103 gives
                    // .ppt, and 108 or any other code keeps .pdf.
                    var fileType = ".pdf"
                    when(item?.mediaType){
                        "105"->{
                            fileType = ".doc"
                        }
                        "102"->{
                            fileType = ".csv"
                        }
                        "103"->{
                            fileType = ".ppt"
                        }
                        "108"->{

                        }
                    }
                    // The download runs asynchronously, with this fragment passed as the
                    // DownloadView. The outcome comes back through onFileReady or onDownloadError.
                    presenterDownload.downloadFile(
                        BaseActivity.LearningMode.EXAM,
                        this,
                        item?.mediaId,
                        fileType,
                        true
                    )
                }
            }
        }
    }


    /**
     * Rebuilds the whole page from quizResponse, position and totalCount. It needs a created view,
     * since requireView throws otherwise. It also resets the hints, remarks and answer field, so
     * it can run again for the same fragment. Option questions show only the options list; other
     * questions show the reference answer card and the learner's card, each chosen by answerType.
     */
    fun updateQuestionView() {
        // With a single question (totalCount 1), both buttons hide, because position 0 is also
        // totalCount-1.
        if (position == 0) {
            requireView().findViewById<Button>(R.id.btnSkip).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.btnSkip).visibility = View.VISIBLE
        }
        if (position == totalCount-1) {
            requireView().findViewById<Button>(R.id.btnNext).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.btnNext).visibility = View.VISIBLE
        }
        // Hints are cleared and hidden first, and they are shown again below only if the first
        // hint yields media or text.
        hintItems.clear()
        requireView().findViewById<RecyclerView>(R.id.rvHint).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textHint).visibility = View.GONE
        // A null remark and an empty remark both fall back to the remark_dummy string.
        var remark =quizResponse.remark
        if(remark==null){
            remark = (getString(R.string.remark_dummy))
        }
        if(remark.isEmpty()){
            remark = (getString(R.string.remark_dummy))
        }
        requireView().findViewById<TextView>(R.id.tvRemarks).text= remark

        // The options list takes precedence: when it is non-empty, both answer cards stay hidden
        // whatever answerType says.
        if (!quizResponse.options.isNullOrEmpty()) {
           // The adapter receives the learner's responses only when there are any; otherwise it
           // gets only the options.
           if(!quizResponse.userResponse.isNullOrEmpty()){
                adapter.setOptions(quizResponse.options)
               adapter.setUserAnswers(quizResponse.userResponse)
                adapter.notifyDataSetChanged()
           }else{
                adapter.setOptions(quizResponse.options)
                adapter.notifyDataSetChanged()
           }

            requireView().findViewById<EditText>(R.id.edUserAnswer).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clVoiceRecord).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvOptions).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clVideo).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.cvAnswerStudent).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.cvAnswer).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvOptions).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvAnswerTitle).text = (getString(R.string.answer_title))
            // Both null and "0" are treated as 106, which renders the answer text as HTML. The new
            // value is stored in the field, so later clicks also see 106.
            if(answerType == null||answerType.equals("0")){
                answerType = "106" //its for text
            }
            if (!quizResponse.answer.isNullOrEmpty()) {
                requireView().findViewById<CardView>(R.id.cvAnswer).visibility = View.VISIBLE
                // Each branch shows exactly one answer view and hides the other three. A code with
                // no branch leaves these views as the layout or an earlier refresh set them. 102
                // and 103 differ only in the image extension, .jpg versus .png.
                when(answerType){
                    "102"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswer).visibility = View.VISIBLE
                        // The image address is the answer's imageId followed by the extension this
                        // branch picks.
                        ImageLoader.loadImage(
                            "https://media.example/data/content/populated_images/${quizResponse.answer!![0].imageId}.jpg",
                            requireView().findViewById(R.id.ivAnswer))
                        requireView().findViewById<TextView>(R.id.tvAnswer).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideo).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStop).visibility = View.GONE
                    }
                    "103"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswer).visibility = View.VISIBLE
                        ImageLoader.loadImage(
                            "https://media.example/data/content/populated_images/${quizResponse.answer!![0].imageId}.png",
                            requireView().findViewById(R.id.ivAnswer))
                        requireView().findViewById<TextView>(R.id.tvAnswer).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideo).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStop).visibility = View.GONE
                    }
                    "104"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideo).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivAnswer).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStop).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvAnswer).visibility = View.GONE
                    }
                    "106"->{
                        requireView().findViewById<TextView>(R.id.tvAnswer).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideo).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStop).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswer).visibility = View.GONE
                        setHtmlText(quizResponse.answer!![0].answerText,requireView().findViewById<TextView>(R.id.tvAnswer))
                    }
                    "109"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStop).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideo).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvAnswer).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswer).visibility = View.GONE
                    }
                }
            }else{
                requireView().findViewById<CardView>(R.id.cvAnswer).visibility = View.GONE
            }

            // The learner's card switches on the same answerType as the reference answer, but
            // reads mediaId in place of imageId and userText in place of answerText.
            if(!quizResponse.userResponse.isNullOrEmpty()){
                requireView().findViewById<CardView>(R.id.cvAnswerStudent).visibility = View.VISIBLE
                when(answerType){
                    "102"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswerStudent).visibility = View.VISIBLE
                        ImageLoader.loadImage(
                            "https://media.example/data/content/populated_images/${quizResponse.userResponse[0].mediaId}.jpg",
                            requireView().findViewById(R.id.ivAnswerStudent))
                        requireView().findViewById<TextView>(R.id.tvAnswerStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideoStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStopStudent).visibility = View.GONE
                    }
                    "103"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswerStudent).visibility = View.VISIBLE
                        ImageLoader.loadImage(
                            "https://media.example/data/content/populated_images/${quizResponse.userResponse[0].mediaId}.png",
                            requireView().findViewById(R.id.ivAnswerStudent))
                        requireView().findViewById<TextView>(R.id.tvAnswerStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideoStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStopStudent).visibility = View.GONE
                    }
                    "104"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideoStudent).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivAnswerStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStopStudent).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvAnswerStudent).visibility = View.GONE
                    }
                    "106"->{
                        requireView().findViewById<TextView>(R.id.tvAnswerStudent).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideoStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStopStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerStudent).visibility = View.GONE
                        setHtmlText(quizResponse.userResponse[0].userText,requireView().findViewById<TextView>(R.id.tvAnswerStudent))
                    }
                    "109"->{
                        requireView().findViewById<ImageView>(R.id.ivAnswerPlayStopStudent).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivAnswerVideoStudent).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvAnswerStudent).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivAnswerStudent).visibility = View.GONE
                    }
                }
            }else{
                requireView().findViewById<CardView>(R.id.cvAnswerStudent).visibility = View.GONE
            }
        }
        // The question media are switched on questionType, separately from the answer part above.
        // 106 renders questionText as HTML, and a code with no branch leaves the question views
        // unchanged.
        when (questionType) {
            "102" -> {
                requireView().findViewById<ImageView>(R.id.ivQuestion).visibility = View.VISIBLE
                ImageLoader.loadImage(
                    "https://media.example/data/content/populated_images/${quizResponse.imageId}.jpg",
                    requireView().findViewById(R.id.ivQuestion))
                requireView().findViewById<TextView>(R.id.tvSubQuestion).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivQuestionVideo).visibility = View.GONE
            }
            "103" -> {
                requireView().findViewById<ImageView>(R.id.ivQuestion).visibility = View.VISIBLE
                ImageLoader.loadImage(
                    "https://media.example/data/content/populated_images/${quizResponse.imageId}.png",
                    requireView().findViewById(R.id.ivQuestion))
                requireView().findViewById<TextView>(R.id.tvSubQuestion).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivQuestionVideo).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPlayStop).visibility = View.GONE
            }
            "104" -> {
                requireView().findViewById<ImageView>(R.id.ivQuestionVideo).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvSubQuestion).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivQuestion).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPlayStop).visibility = View.GONE
            }
            "106" -> {
                requireView().findViewById<TextView>(R.id.tvSubQuestion).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivQuestionVideo).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPlayStop).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivQuestion).visibility = View.GONE
                setHtmlText(quizResponse.questionText,requireView().findViewById<TextView>(R.id.tvSubQuestion))
            }
            "109" -> {
                requireView().findViewById<ImageView>(R.id.ivPlayStop).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivQuestionVideo).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvSubQuestion).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivQuestion).visibility = View.GONE
            }
        }
        // The free-text answer field is emptied on every refresh.
        requireView().findViewById<EditText>(R.id.edUserAnswer).setText("")
        // Only the first hint is read. Each media list is added only when its count is positive
        // and the list is non-empty, in the fixed order audio, file, image, video. For example,
        // noOfAudio 1 with one audio and noOfImage 2 with two images gives three items, with the
        // audio first.
        if (quizResponse.hints != null && quizResponse.hints!!.size > 0) {
            val hint = quizResponse.hints!![0]
            val textCount =
                hint.noOfText

            // hint media are tagged 0 = audio, 1 = file, 2 = image, 3 = video
            val audio: Int = hint.noOfAudio
            if (audio > 0 && hint.hintAudio != null && hint.hintAudio!!.isNotEmpty()) {
                addHintMedia(hint.hintAudio!!, 0)
            }
            val noOfFile: Int = hint.noOfFile
            if (noOfFile > 0 && hint.hintFile != null && hint.hintFile!!.isNotEmpty()) {
                addHintMedia(hint.hintFile!!, 1)
            }
            val noOfImage: Int = hint.noOfImage
            if (noOfImage > 0 && hint.hintImage != null && hint.hintImage!!.isNotEmpty()) {
                addHintMedia(hint.hintImage!!, 2)
            }
            val noOfVideo: Int = hint.noOfVideo
            if (noOfVideo > 0 && hint.hintVideo != null && hint.hintVideo!!.isNotEmpty()) {
                addHintMedia(hint.hintVideo!!, 3)
            }
            // The adapter receives the list only when something was added, so a hint with text
            // alone leaves rvHint hidden.
            if (hintItems.isNotEmpty()) {
                hintAdapter?.setItems(hintItems)
                requireView().findViewById<RecyclerView>(R.id.rvHint)?.visibility = View.VISIBLE
            }
            // The text hint shows when noOfText is positive, and ScrollingMovementMethod lets long
            // text scroll inside the TextView. A null description leaves the view's earlier text
            // in place but still shows it.
            if (textCount > 0) {
                val textHint = hint.hintDescription
                setHtmlText(textHint,requireView().findViewById<TextView>(R.id.textHint))
                requireView().findViewById<TextView>(R.id.textHint)
                    ?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textHint)
                    .setMovementMethod(ScrollingMovementMethod())
            }
        }
    }

    /**
     * While an activity is attached, a new view is inflated on every call. Otherwise, any earlier
     * rootView is first detached from its parent, because a view can have only one parent. If
     * inflation then throws InflateException, the previous rootView is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity != null) {
            rootView = inflater.inflate(R.layout.fragment_result_answer, group, false)
        } else {
            // detach the previously inflated view before inflating it again
            if (rootView != null) {
                val parent = rootView?.parent as ViewGroup
                parent.removeView(rootView)
            }
            try {
                rootView = inflater.inflate(R.layout.fragment_result_answer, group, false)
            } catch (e: InflateException) {

            }
        }
        return rootView
    }

    /**
     * Type 104 gets .mp4, and every other code, including null, gets .mkv; for example ("104",
     * "abc") gives an address ending in abc.mp4. A null id is inserted into the address as the
     * text null.
     */
    private fun playVideo(videoNamemime: String?, videoID: String?) {
        val type = if (videoNamemime == "104") ".mp4" else ".mkv"
        val video = "https://media.example/data/content/populated_video/${videoID}${type}"
        val intent = Intent(activity, VideoTransparentActivity::class.java)
        intent.putExtra("INTENT_VIDEO_ID", video)
        startActivity(intent)
    }

    /**
     * Always appends .mp3 and opens the same video activity as playVideo, passing the address
     * under the same extra key.
     */
    private fun playVoice(videoUrl: String?) {
        val audio = "https://media.example/data/content/populated_voice/${videoUrl}.mp3"
        val intent = Intent(activity,VideoTransparentActivity::class.java)
        intent.putExtra("INTENT_VIDEO_ID", audio)
        startActivity(intent)
    }

    /**
     * Affects only visual state: it clears the animations on the two voice icons and sets tvPlay
     * back to the play string. getString needs the fragment to be attached, which is still true in
     * onPause and onDestroy.
     */
    fun stopMedia(){
        view?.findViewById<ImageView>(R.id.ivPlayStop)?.clearAnimation()
        view?.findViewById<ImageView>(R.id.ivVoicePlay)?.clearAnimation()
        view?.findViewById<TextView>(R.id.tvPlay)?.text = (getString(R.string.play))
    }
    /**
     * Appends one QuizItem per entry, tagged with type (0 to 3, as listed in updateQuestionView),
     * and keeps the order of the list.
     */
    private fun addHintMedia(data: List<SolladorHintMediaData>, type: Int?) {
        for (data1 in data) {
            hintItems.add(QuizItem(type, data1.mediaId, data1.mediaType))
        }
    }

    /**
     * Parses the input in legacy HTML mode, then trims whitespace, including non-breaking spaces,
     * from both ends of the result. A null input leaves the TextView unchanged.
     */
    private fun setHtmlText(textViewFromHtml: String?, tvFromHtml: TextView) {
        if (textViewFromHtml != null) {
            val html = HtmlCompat.fromHtml(textViewFromHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val removeNbsp = html.trim()
            tvFromHtml.text = removeNbsp
        }
    }
    /**
     * The first parameter is used as the media id in the address. Type 102 picks .jpg, and any
     * other code, including null, picks .png.
     */
    private fun showImage(questionType: String?,mediaType: String?) {
        val imageFormatType = if(mediaType == "102") ".jpg" else ".png"
        val image = "https://media.example/data/content/populated_images/${questionType}${imageFormatType}"
        val intentIm = Intent(activity, ImageTransparentActivity::class.java)
        intentIm.putExtra("INTENT_IMAGE_ID", image)
        startActivity(intentIm)
    }

    /**
     * Both download outcomes first call onRetry from the base fragment; the error text is not
     * shown here.
     */
    override fun onDownloadError(errorMsg: String?) {
        onRetry()
    }

    /**
     * Opens the file in a PdfViewDialogFragment on the child fragment manager, whatever extension
     * was requested. Any dialog already under the same tag is removed in the same transaction, so
     * only one stays open. The commit is applied asynchronously.
     */
    override fun onFileReady(pdfPath: String?) {
        onRetry()
        val fm: FragmentManager = childFragmentManager
        val f = PdfViewDialogFragment()
        val bundle = Bundle()
        bundle.putString("filePath", pdfPath)
        f.arguments = bundle
        f.isCancelable = true
        f.setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeDialog)
        val tag: String = PdfViewDialogFragment::class.java.simpleName
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.add(f, tag)
        ft.commit()
    }
}
