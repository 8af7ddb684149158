/*
 * Filters the activity's subtopic list as the user types, keeping the items whose content contains
 * the typed text regardless of case and passing them to the activity's adapter. The watcher keeps
 * no state of its own: each edit rereads subtopicList, emptyText, subtopicAdapter and the rvDrawer
 * list view from the activity.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse
import com.sollador.enterprise.ui.activity.exploreyourself.ExploreSubtopicListActivity
import com.sollador.yesudas.R
import java.util.Locale

class SubtopicSearchWatcher(private val activity: ExploreSubtopicListActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        // Blank input matches every item, so the full subtopic list is shown again.
        run {
            val string = if (editable.isBlank()) "" else editable.toString()
            val searchResultList = ArrayList<SolladorAppSubTopicResponse>()
            activity.subtopicList?.takeIf { it.isNotEmpty() }?.let { subtopicList ->
                for (currentItem in subtopicList) {
                    // Both sides are lowercased with Locale.ROOT, so matching does not change with
                    // the device language, and "Intro" matches a typed "INT".
                    if (currentItem.content!!.lowercase(Locale.ROOT).contains(string.lowercase(Locale.ROOT))) {
                        searchResultList.add(currentItem)
                    }
                }
                if (searchResultList.isNotEmpty()) {
                    activity.emptyText?.visibility = View.GONE
                    activity.findViewById<RecyclerView>(R.id.rvDrawer)?.visibility = View.VISIBLE
                    activity.subtopicAdapter.setSubtopics(searchResultList, true)
                } else {
                    // When nothing matches, the adapter keeps its previous items, and only the
                    // list is hidden behind the empty text.
                    activity.findViewById<RecyclerView>(R.id.rvDrawer)?.visibility = View.INVISIBLE
                    activity.emptyText?.visibility = View.VISIBLE
                }
            }?:run {
                // Reached when subtopicList is null or empty.
                activity.emptyText?.visibility = View.VISIBLE
            }
        }
    }
}
