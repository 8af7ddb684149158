/*
 * Shows a paged list of topics for the mode saved in shared preferences, and lets the user search,
 * switch subject, open recorded classes or open settings. newInstance packs the student details
 * and subject list into the arguments, and onViewCreated reads them back, builds the presenter,
 * adapter and preferences store, and requests page 1. showTopics receives each page, replacing the
 * list for page 1 and appending later pages, while onRetry clears isLoading. A subject picked in
 * AssignSubjectDialog comes back through onActivityResult, which saves it to preferences and
 * reloads page 1.
 */
package app.chat.listeners

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollador.cloud.responsemodel.SolladorTopicResponse
import com.sollador.enterprise.ui.activity.RecordedClassesActivity
import com.sollador.enterprise.ui.activity.exploreyourself.ExploreSubtopicListActivity
import com.sollador.enterprise.ui.activity.exploreyourself.ExploreYourselfSearch
import com.sollador.yesudas.R
import com.lanmenex.model.SolladorStudentDetails
import com.lanmenex.model.SolladorSubjects
import com.google.android.material.button.MaterialButton
import app.student.progress.BaseFragment
import app.chat.topics.TopicPresenter
import app.prefs.PrefsContract
import app.prefs.SharedPrefsStore
import app.session.topic.TopicListView
import app.session.topic.TopicView
import app.ui.adapter.TopicAdapter3
import app.ui.dialog.AssignSubjectDialog
import app.network.DashboardView
import app.common.helper.FragmentHelper
import app.network.ToastUtil

/**
 * Because the only constructor parameter has a default, Kotlin also generates a no-argument
 * constructor; an instance built that way has a null listener and ignores the settings click.
 */
class SubjectsFragment(private val listener: DashboardView? = null) : BaseFragment(), TopicListView,
    FragmentHelper.ItemClickListener {

    /**
     * Passed to setTargetFragment so onActivityResult handles only results from the subject
     * dialog.
     */
    private val requestCode = 200
    @JvmField var presenter: TopicView? = null
    @JvmField var currentPage = 0
    @JvmField var totalPages = 0
    @JvmField var isLoading = false
    /**
     * Null until the first non-empty page arrives. After each change, the adapter's topics is
     * pointed at this same reference.
     */
    private var topics: MutableList<SolladorTopicResponse>? = null
    private var adapter: TopicAdapter3? = null
    /**
     * Sent with every page request and passed on to RecordedClassesActivity.
     */
    @JvmField var modeId: String? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the chosen mode, the heading text and the teacher fields; onActivityResult writes them
     * and onResume reads them.
     */
    private var subjectsModel: PrefsContract? = null
    private var studentDetails: SolladorStudentDetails? = null
    private var subjects: List<SolladorSubjects>? = null

    private val scrollListener = ScrollPaginationListener(this)

    // Views of fragment_subjects, looked up in the fragment's view each time they are used.
    private val tvHeading: TextView get() = requireView().findViewById<TextView>(R.id.tvHeading)!!
    private val tv_Empty: View get() = requireView().findViewById<View>(R.id.tv_Empty)!!
    private val iv_Empty: View get() = requireView().findViewById<View>(R.id.iv_Empty)!!

    companion object {
        @JvmStatic
        fun newInstance(
            listener: DashboardView, studentDetails: SolladorStudentDetails?,
            subjects: List<SolladorSubjects>?
        ): Fragment {
            // subjects must be non-null here, because the !! throws otherwise; the ArrayList copy
            // is what putParcelableArrayList accepts.
            val fragment = SubjectsFragment(listener)
            val bundle = Bundle()
            bundle.putParcelable("INTENT_STUDENT_DETAILS", studentDetails)
            bundle.putParcelableArrayList(
                "INTENT_MODE_RESPONSE",
                ArrayList(subjects!!)
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the mode and heading every time the fragment returns, so a mode saved while it
        // was paused is used.
        modeId = subjectsModel?.currentMode
        subjectsModel?.teacherCourseCode
        tvHeading.text = subjectsModel?.teacherMode
        // Page 1 is asked for again, so the list is replaced rather than emptied by a page past the
        // last one.
        presenter?.showTopic(this, 1, modeId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter, adapter and preferences store are made each time the view is created,
        // so they are null until this runs.
        presenter = TopicPresenter(activity)
        adapter = TopicAdapter3()
        subjectsModel = SharedPrefsStore(activity)
        studentDetails = arguments?.getParcelable<SolladorStudentDetails>("INTENT_STUDENT_DETAILS")
        subjects = arguments?.getParcelableArrayList<SolladorSubjects>("INTENT_MODE_RESPONSE")

        view.findViewById<MaterialButton>(R.id.tvChange).setOnClickListener(this)
        val setings = view.findViewById<ImageView>(R.id.ivSetings)
        setings?.setOnClickListener(this)
        view.findViewById<Button>(R.id.tvRecords)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvSearchBox)?.setOnClickListener(this)

        requireContext()

        // A span count of 1 gives a single column. The field is typed LinearLayoutManager, which
        // GridLayoutManager extends.
        layoutManager = GridLayoutManager(activity, 1)
        view.findViewById<RecyclerView>(R.id.rvTopicDetails).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.rvTopicDetails)
            .addOnScrollListener(scrollListener)
        view.findViewById<RecyclerView>(R.id.rvTopicDetails).isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.rvTopicDetails)?.adapter = adapter
        adapter?.setListener(this)
        this.studentDetails = arguments?.getParcelable("INTENT_STUDENT_DETAILS")
        // Without student details, a null divisionId is written to preferences.
        subjectsModel?.divisionId = this.studentDetails?.divisionId
        subjectsModel?.teacherCourseCode
        modeId = subjectsModel?.currentMode
        // onResume runs after this and requests page 1 again. Both answers carry currentPage 1, so
        // each one replaces the list rather than appending to it.
        presenter?.showTopic(this, 1, modeId)
        view.findViewById<TextView>(R.id.tvHeading).text = subjectsModel?.teacherMode

        if ("5200" == "1283") {
            showSubjectDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_subjects, container, false)

    }


    override fun onClick(view: View?) {
        super.onClick(view)
        var intent: Intent? = null
        when (view?.id) {
            R.id.cardViewSearch,
            R.id.tvSearchBox -> {
                intent = Intent(activity, ExploreYourselfSearch::class.java)
                intent.putParcelableArrayListExtra("TOPICS", topics as ArrayList<out Parcelable>?)
                // Casting null to String? selects the String overload of putExtra.
                intent.putExtra("BUNDLE_LEVEL", null as String?)
                startActivity(intent)
            }
            R.id.tvChange -> showSubjectDialog()
            R.id.tvRecords -> {
                intent =
                    Intent(activity, RecordedClassesActivity::class.java)
                intent.putExtra("MODE_ID", modeId)
                intent.putParcelableArrayListExtra("MODE", subjects as ArrayList<out Parcelable>?)
                startActivity(intent)
            }
            // Does nothing when the fragment has no listener.
            R.id.ivSetings -> listener?.openSettings()
        }
    }

    override fun showTopics(
        topics: MutableList<SolladorTopicResponse>?,
        totalPages: Int,
        currentPage: Int,
    ) {
        // Results arriving after the fragment leaves the screen are dropped when isAdded is false, so
        // nothing touches views that may no longer exist.
        if (isAdded) {
            this.currentPage = currentPage;
            this.totalPages = totalPages;
            // For example, page 1 with 10 topics replaces the list, and page 2 with 10 more grows
            // it to 20. A null or empty result clears the whole list, whatever the page, and shows
            // the empty views.
            if (topics != null && !topics.isEmpty()) {
                if (this.currentPage > 1) {
                    // If no list exists yet, the safe call skips addAll and topics stays null.
                    this.topics?.addAll(topics);
                    adapter?.topics = this.topics
                } else {
                    this.topics = topics;
                    adapter?.topics = this.topics;
                }
                tv_Empty.visibility = View.GONE;
                iv_Empty.visibility = View.GONE;
            } else {
                this.topics?.clear()
                adapter?.topics = this.topics;
                tv_Empty.visibility = View.VISIBLE;
                iv_Empty.visibility = View.VISIBLE;
            }
            adapter?.notifyDataSetChanged()
        }
    }

    // Every answer and failure of a page request comes through here, so the next page can be asked for.
    override fun onRetry() {
        super.onRetry()
        isLoading = false
    }

    /**
     * Items that are not a SolladorTopicResponse only produce a toast.
     */
    override fun onItemClick(view: View?, item: Any?, position: Int) {
        if (item is SolladorTopicResponse) {
            val intent = Intent(activity, ExploreSubtopicListActivity::class.java)
            intent.putExtra("BUNDLE_TOPIC_NAME",item as Parcelable?)
            intent.putExtra("BUNDLE_LEVEL", null as String?)
            // The base id is read from topics at position, so it matches item only while the
            // adapter shows this same list.
            intent.putExtra("TOPIC_BASE_ID", topics?.get(position)?.getBaseId())
            intent.putParcelableArrayListExtra(
                "TOPICS_DATA",
                topics as ArrayList<SolladorTopicResponse>
            )
            startActivity(intent)
        } else {
            ToastUtil.showToast(activity, "Please complete the previous topic")
        }
    }

    /**
     * subjects must be non-null, because the ArrayList copy needs a collection. Since
     * setTargetFragment uses requestCode, the dialog's result reaches onActivityResult, and
     * activity!! requires the fragment to be attached.
     */
    private fun showSubjectDialog() {
        val mDetailTranslationItems: MutableList<SolladorSubjects?>? =
            subjects as MutableList<SolladorSubjects?>?
        val newFragment = AssignSubjectDialog()
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "INTENT_SUBJECT_DETAILS",
            ArrayList(mDetailTranslationItems),
        )
        newFragment.arguments = bundle
        newFragment.isCancelable = true
        newFragment.setTargetFragment(this, requestCode)
        newFragment.show(activity!!.supportFragmentManager, newFragment.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other results are ignored: a non-OK result code, or any code other than the dialog's.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                // This cast to a non-null type throws if the extra is missing.
                val teacherDetails =
                    intent?.extras?.get("INTENT_SUBJECT_DETAILS") as SolladorSubjects
                subjectsModel?.teacherId = teacherDetails.getTeacherId()
                subjectsModel?.teacherName = teacherDetails.getTeacherName()
                subjectsModel?.teacherMode = teacherDetails.getModeName()
                subjectsModel?.teacherCourseCode = teacherDetails.getCourse_code()
                // The mode is saved to preferences and also to modeId, so onResume and the Records
                // button use the new choice.
                subjectsModel?.currentMode = teacherDetails.getMode()
                modeId = teacherDetails.getMode()
                subjectsModel?.contentLevel = teacherDetails.getModeLevel()
                tvHeading.text = subjectsModel?.teacherMode
                if (presenter != null)
                    // Page 1 is reloaded with the mode just saved, so showTopics replaces the old
                    // subject's list.
                    presenter?.showTopic(
                        this@SubjectsFragment,
                        1,
                        subjectsModel?.currentMode,
                    );
            }
        }
    }

}
