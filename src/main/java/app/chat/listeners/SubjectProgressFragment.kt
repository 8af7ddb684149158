/*
 * Shows the subjects passed in the fragment arguments in a vertical list, or an empty text when
 * there are none, and passes taps on the settings icon to the DashboardView listener. Nothing is
 * fetched here: the list holds only what the arguments carried when the view was created.
 */
package app.chat.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.DashboardView
import app.student.progress.BaseFragment
import app.ui.adapter.SubjectProgressAdapter
import com.lanmenex.model.SolladorSubjects
import com.sollador.yesudas.R

/**
 * Dashboard progress page: one row per subject of the student with the progress the server
 * reported for it.
 */
class SubjectProgressFragment(var listener: DashboardView? = null) : BaseFragment() {

    /**
     * Read from the arguments when the view is created; null when the key is absent.
     */
    private var subjects: List<SolladorSubjects>? = null
    private var adapter: SubjectProgressAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subject_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must hold SolladorSubjects parcelables; a missing key or missing arguments
        // leaves subjects null, which the empty check treats like an empty list.
        subjects = arguments?.getParcelableArrayList<SolladorSubjects>("INTENT_MODE_RESPONSE")

        // The safe call lets layouts without the settings icon work; the list and the empty text
        // below are required and throw if absent.
        view.findViewById<View>(R.id.ivSetings)?.setOnClickListener(this)

        val rvSubjectProgress = view.findViewById<RecyclerView>(R.id.rvSubjectProgress)!!
        rvSubjectProgress.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = SubjectProgressAdapter()
        rvSubjectProgress.adapter = adapter
        // setData is called even when subjects is null, so the adapter has to accept null.
        adapter?.setData(requireContext(), subjects)

        // Without subjects the list is hidden and the empty text shown.
        val hasSubjects = !subjects.isNullOrEmpty()
        rvSubjectProgress.visibility = if (hasSubjects) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tv_Empty)!!.visibility = if (hasSubjects) View.GONE else View.VISIBLE
    }

    /**
     * The listener is optional; a tap with no listener does nothing.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.ivSetings) {
            listener?.openSettings()
        }
    }
}
