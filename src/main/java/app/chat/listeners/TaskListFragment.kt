/*
 * Shows the tasks assigned for the mode stored in preferences and lets the user switch subject or
 * open completed results. onViewCreated wires the views, reads the student and subject lists from
 * the arguments and asks the presenter to load tasks; the presenter answers through
 * showAssignedTasks or showLoadError. Picking a subject in AssignSubjectDialog comes back through
 * onActivityResult, which writes the teacher and mode fields into preferences and reloads.
 * refreshTasks runs on view creation and again on every onResume, and each load reads the current
 * mode from preferences.
 */
package app.chat.listeners

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.student.progress.BaseFragment
import app.ui.adapter.AssignedTaskAdapter
import app.ui.dialog.AssignSubjectDialog
import app.homework.HomeworkPresenter
import app.homework.HomeworkPresenterImpl
import app.homework.HomeworkView
import app.prefs.PrefsContract
import app.prefs.SharedPrefsStore
import app.chat.topics.TopicPresenter
import app.network.DashboardView
import app.common.helper.FragmentHelper
import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse
import com.sollador.enterprise.ui.activity.TaskAnswerActivity
import com.sollador.enterprise.ui.activity.TaskResultActivity
import com.sollador.yesudas.R
import com.lanmenex.model.SolladorStudentDetails
import com.lanmenex.model.SolladorSubjects

/**
 * listener is optional; settings clicks do nothing while it is null.
 */
class TaskListFragment(var listener: DashboardView? = null) : BaseFragment(), HomeworkView,
    FragmentHelper.ItemClickListener {
    lateinit var taskPresenter: HomeworkPresenter
    lateinit var adapterTasks: AssignedTaskAdapter
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Sent with every load request; onViewCreated overwrites it with a fixed value.
     */
    @JvmField var batchId: String? = null
    private var studentDetails: SolladorStudentDetails? = null
    private var subjects: List<SolladorSubjects>? = null
    /**
     * Preferences store for the current mode, teacher and heading; onActivityResult writes it and
     * refreshTasks reads it.
     */
    private var taskModel: PrefsContract? = null
    private var tasks: List<AssignedTaskResponse>? = null
    /**
     * Request code for the subject dialog; task answers use 100, which onActivityResult does not
     * match.
     */
    private var requestCode = 200

    // Views of fragment_task, looked up in the fragment's view each time they are used.
    private val rvTask: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvTask)!!
    private val btnChange: View get() = requireView().findViewById<View>(R.id.btnChange)!!
    private val btnCompleted: View get() = requireView().findViewById<View>(R.id.btnCompleted)!!
    private val ivSetings: View get() = requireView().findViewById<View>(R.id.ivSetings)!!
    private val swChangeTask: RadioGroup get() = requireView().findViewById<RadioGroup>(R.id.swChangeTask)!!
    private val tvHeading: TextView get() = requireView().findViewById<TextView>(R.id.tvHeading)!!
    private val tv_Empty: View get() = requireView().findViewById<View>(R.id.tv_Empty)!!
    /**
     * Unlike the getters above, this one yields null when the view or the id is missing instead of
     * throwing.
     */
    private val iv_no_data: View? get() = view?.findViewById<View>(R.id.iv_no_data)

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The list is fetched again each time the fragment resumes, including on return from
     * TaskAnswerActivity or TaskResultActivity; on first display this follows the load from
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        refreshTasks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taskModel = SharedPrefsStore(activity)
        taskPresenter = HomeworkPresenterImpl(activity)
        adapterTasks = AssignedTaskAdapter()
        TopicPresenter(activity)
        AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down)
        // This fixed value replaces whatever batchId held, on every view creation.
        batchId = "1752"
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // rvTask and the other views are looked up in the fragment's view, which exists only once
        // onCreateView has returned a view, so this setup has to live here rather than in
        // onCreate.
        this.rvTask.setLayoutManager(layoutManager)
        rvTask.isNestedScrollingEnabled = false
        adapterTasks.listener = this
        rvTask.setAdapter(adapterTasks)
        // All three views route to onClick below, which tells them apart by view identity.
        btnChange?.setOnClickListener(this)
        btnCompleted?.setOnClickListener(this)
        ivSetings?.setOnClickListener(this)
        swChangeTask.setOnCheckedChangeListener(HomeworkRadioListener(this))
        // Both extras come from the caller's arguments and may be null; the subject list is needed
        // later by the change button.
        studentDetails =
            arguments?.getParcelable<SolladorStudentDetails>("INTENT_STUDENT_DETAILS")
        subjects = arguments?.getParcelableArrayList<SolladorSubjects>("INTENT_MODE_RESPONSE")
        // The student's division id is saved to preferences before the first load.
        taskModel?.setDivisionId(studentDetails?.divisionId)
        taskModel?.teacherCourseCode
        tvHeading.text = taskModel?.teacherMode
        refreshTasks()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view) {
            // The getters look the views up again, and findViewById returns the same instances, so
            // comparing them with the clicked view by identity works.
            ivSetings -> {
                listener?.openSettings()
            }
            btnCompleted -> {
                val taskIntent = Intent(activity, TaskResultActivity::class.java)
                taskIntent.putExtra("MODE", taskModel?.currentMode)
                startActivity(taskIntent)
            }
            btnChange -> {
                // Requires the subject list from the arguments; it is copied into a new ArrayList
                // for the dialog's bundle.
                val subjects = this.subjects as MutableList<SolladorSubjects>
                AssignSubjectDialog().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(
                            "INTENT_SUBJECT_DETAILS",
                            ArrayList(subjects)
                        )
                    }
                    isCancelable = true
                    // The target fragment and requestCode route the dialog's result to
                    // onActivityResult below.
                    setTargetFragment(this@TaskListFragment, requestCode)
                    show(this@TaskListFragment.activity!!.supportFragmentManager, tag)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored, and only requestCode 200 is handled; the 100
        // used for TaskAnswerActivity falls through the when.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            this.requestCode -> {
                // The result must hold a SolladorSubjects under this key; a missing extra or a
                // different type makes this cast throw.
                val subject = data?.extras?.get("INTENT_SUBJECT_DETAILS") as SolladorSubjects
                // Every field of the chosen subject is stored before refreshTasks runs, because
                // the reload reads currentMode from preferences.
                taskModel?.setTeacherId(subject.teacherId)
                taskModel?.setTeacherName(subject.teacherName)
                taskModel?.setTeacherMode(subject.modeName)
                taskModel?.setTeacherCourseCode(subject.course_code)
                taskModel?.setCurrentMode(subject.mode)
                taskModel?.setContentLevel(subject.modeLevel)
                tvHeading.text = taskModel?.teacherMode
                refreshTasks()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_task, container, false)
    }

    override fun onItemClick(view: View?, item: Any?, position: Int) {
        // Items of other types are ignored; the task is passed to TaskAnswerActivity as an extra.
        if (item is AssignedTaskResponse) {
            val taskIntent = Intent(activity, TaskAnswerActivity::class.java)
            taskIntent.putExtra("BUNDLE_TASK_ASSIGNED", item)
            startActivityForResult(taskIntent, 100)
        }
    }

    /**
     * Must run only while the view exists, since tvHeading uses requireView; the request passes
     * "0", batchId and the current mode from preferences.
     */
    fun refreshTasks() {
        tvHeading.text = taskModel?.teacherMode
        taskPresenter.loadAssignedTasks(
            this,
            "0",
            batchId,
            taskModel?.currentMode
        )
    }

    override fun showAssignedTasks(data: MutableList<AssignedTaskResponse>?) {
        // The result is applied only when isAdded holds, so a load that finishes late is dropped once
        // that check fails.
        if (isAdded) {
            tasks = data
            // A non-empty list replaces the adapter's data and redraws it; an empty one only swaps
            // visibility, leaving the adapter's previous list in place but hidden.
            if (data!!.isNotEmpty()) {
                tv_Empty.visibility = View.GONE
                iv_no_data?.visibility = View.GONE
                rvTask.visibility = View.VISIBLE
                adapterTasks.tasks = data
                adapterTasks.notifyDataSetChanged()
            } else {
                rvTask.visibility = View.GONE
                tv_Empty.visibility = View.VISIBLE
                iv_no_data?.visibility = View.VISIBLE
            }
        }
    }

    override fun showLoadError(errorMessage: String?) {
        // Shows the empty placeholders but leaves rvTask and its adapter as they were, and
        // errorMessage is not displayed.
        tv_Empty?.visibility = View.VISIBLE
        iv_no_data?.visibility = View.VISIBLE
    }

    override fun showSubmitSuccess(errorMessage: String?) {

    }

    override fun showSubmitError(errorMessage: String?) {
    }

    override fun showUploadError(errorMessage: String?) {

    }

    override fun showUploadSuccess(taskId: Int, url: String?) {

    }

}
