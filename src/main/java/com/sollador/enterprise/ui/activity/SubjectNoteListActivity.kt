/*
 * Shows a student's notes: a content area holding SubjectNoteListFragment, plus a side drawer
 * whose header lists the notes for picking. onCreate reads the topic name, wires the toolbar and
 * the drawer list, asks ContentPresenterImpl for the notes and loads the fragment into
 * contentFrame. The presenter answers through TopicView callbacks. Only showStudentNotes acts: it
 * fills the drawer adapter and shows the first note. A drawer tap comes back through onItemClick,
 * which shows that note and closes the drawer. Both paths cast notesFragment, so they rely on it
 * having been assigned in onCreate.
 */
package com.sollador.enterprise.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollador.cloud.responsemodel.BaashaUnitResponse
import com.sollador.cloud.responsemodel.SolladorStudentNotes
import app.prefs.PrefsContract
import app.prefs.SharedPrefsStore
import app.activeuser.ContentPresenter
import app.activeuser.ContentPresenterImpl
import app.activeuser.TopicView
import app.ui.adapter.SubtopicAdapter2
import app.base.ui.BaseActivity
import app.student.progress.BaseFragment
import com.sollador.enterprise.ui.fragment.SubjectNoteListFragment
import app.common.helper.FragmentHelper
import com.sollador.yesudas.R
import com.google.android.material.navigation.NavigationView

class SubjectNoteListActivity : BaseActivity(), TopicView, FragmentHelper.ItemClickListener {
     /**
      * Taken from the "INTENT_TOPIC_NAME" extra and shown in tvVideoCount beneath the toolbar
      * title.
      */
     private var topicName: String? = null
     private var drawerLayout: DrawerLayout? = null
     private var layoutManager: LinearLayoutManager? = null
     private var layoutAnimationRes = 0
     /**
      * Built once from layoutAnimationRes in onCreate and attached to the drawer list, so items
      * animate in when they are laid out.
      */
     private var layoutAnimation: LayoutAnimationController? = null
     private var notesPresenter: ContentPresenter? = null
     private var pageIndex = 1
     private var unitPresenter: PrefsContract? = null
     private var notesAdapter: SubtopicAdapter2? = null
     /**
      * Held as BaseFragment but cast back to SubjectNoteListFragment wherever a note must be
      * shown.
      */
     private var notesFragment: BaseFragment? = null
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_navigation_drawer_activity)
        intent.getParcelableArrayListExtra<Parcelable>("SUBTOPIC")
        topicName = intent.getStringExtra("INTENT_TOPIC_NAME")
        unitPresenter = SharedPrefsStore(this)
        notesPresenter = ContentPresenterImpl(this)
        val prefsContract = unitPresenter
        prefsContract?.contentLevel
        val tvVideoCount = findViewById<TextView>(R.id.tvVideoCount);
        tvVideoCount.visibility = View.VISIBLE;
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = getString(R.string.my_notes)
        tvVideoCount.text = topicName
        drawerLayout = findViewById(R.id.drawer_layout)
        settingsIcon = findViewById<ImageView>(R.id.ivMenu1)

        // bind drawer
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The drawer list sits inside the first header view of the navigation view, so every
        // lookup here is null-safe; if no header is present, the list is never bound.
        val headerView = navigationView?.getHeaderView(0)
        val tvHeadertitle = headerView?.findViewById<TextView>(R.id.tvHeadertitle)
        val tvEmptyData = headerView?.findViewById<TextView>(R.id.tvEmptyData)
        tvHeadertitle?.text = getString(R.string.othertopics)
        val drawerRecyclerView = headerView?.findViewById<RecyclerView>(R.id.rvDrawer)
        layoutAnimationRes = R.anim.layout_animation_fall_down
        layoutAnimation = AnimationUtils.loadLayoutAnimation(this, layoutAnimationRes)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        notesAdapter = SubtopicAdapter2()
        drawerRecyclerView?.layoutManager = layoutManager
        drawerRecyclerView?.layoutAnimation = layoutAnimation
        // The activity receives drawer item clicks through onItemClick, which expects
        // SolladorStudentNotes models.
        notesAdapter?.listener = this
        drawerRecyclerView?.adapter = notesAdapter
        // The listener reads counts from the shared layoutManager field, so that field must be
        // assigned before scrolling can occur.
        drawerRecyclerView?.addOnScrollListener(scrollListener)
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        // Both icons route to this activity's onClick override.
        ivBack?.setOnClickListener(this)
        val ivMenu1 = findViewById<ImageView>(R.id.ivMenu1)
        ivMenu1?.setOnClickListener(this)

        // service call
        notesPresenter?.loadStudentNotes(this)

        // set default fragment
        notesFragment = SubjectNoteListFragment() as BaseFragment
        // FragmentHelper places the fragment into contentFrame.
        FragmentHelper.loadFragment(supportFragmentManager, notesFragment!!, R.id.contentFrame)
    }

    /**
     * Property initializers run during construction, so this listener exists before onCreate adds
     * it, even though it is declared further down.
     */
    private val scrollListener: ScrollListener = ScrollListener()

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // These values come from the activity's layoutManager rather than from the
            // recyclerView argument; both refer to the same drawer list.
            val visibleItemCount = layoutManager?.childCount
            val totalItemCount = layoutManager?.itemCount
            val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition()
            // Only downward scrolls are forwarded. For example, dy = 12 passes, while dy = 0 or dy
            // = -5 is ignored. The !! assertions hold once onCreate has set layoutManager.
            if (dy > 0) {
                onScrolled(visibleItemCount!!, firstVisibleItem!!, totalItemCount!!, dy)
            }
        }
    }

    private fun onScrolled(visibleItemCount: Int, firstVisibleItem: Int, totalItemCount: Int, dy: Int) {
    }

    /**
     * super runs first so BaseActivity still handles its own ids. The menu icon opens the drawer
     * docked at the END edge.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivMenu1 -> drawerLayout?.openDrawer(GravityCompat.END)
        }
    }

    override fun showSubmitError(subtopic: TopicView, re: String) {}
    override fun showSummaryError(subtopic: TopicView, err: String) {}
    override fun showUnitsMessage(message: String) {}
    /**
     * An empty list is ignored, leaving earlier content in place. With 3 notes, the drawer lists
     * all 3 and the fragment shows units[0].
     */
    override fun showStudentNotes(topicView: TopicView, units: MutableList<SolladorStudentNotes>, msg: Int, totalNotes: Int) {
        if (units.isNotEmpty()) {
            notesAdapter?.notes = units
            notesAdapter?.notifyDataSetChanged()
            (notesFragment as SubjectNoteListFragment).showNotes(units[0])
        }
    }

    override fun showNotesEmpty(topicView: TopicView, response: String) {}

    override fun onSummarySaved(subtopic: TopicView, subTopic: String, summary: String) {}
    override fun onFavouriteAdded(subtopic: TopicView, subTopic: String, notes: String) {}
    override fun onFavouriteRemoved(subtopic: TopicView, subTopicName: String) {}

    /**
     * Throws ClassCastException if the adapter reports a model that is not SolladorStudentNotes.
     */
    override fun onItemClick(view: View?, model: Any?, position: Int) {
        // Showing the note goes through the fragment, so this cast needs the fragment set in
        // onCreate.
        val fragment = notesFragment as SubjectNoteListFragment
        val item = model as SolladorStudentNotes
        fragment.showNotes(item)

        // close drawer, after selection list of values
        drawerLayout?.closeDrawers()
    }

    override fun showUnits(response: MutableList<BaashaUnitResponse>, stand: Int, course: Int) {}
}
