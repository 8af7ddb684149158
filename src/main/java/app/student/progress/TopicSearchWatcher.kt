/*
 * Refilters the search screen on every edit: afterTextChanged scans the fragment's full topic list
 * and pushes the matches to the fragment's adapter, leaving the full list untouched so each edit
 * filters from scratch.
 */
package app.student.progress

import android.text.Editable
import android.text.TextWatcher
import com.sollador.cloud.responsemodel.SolladorTopicResponse
import java.util.Locale

/**
 * Filters the topics of the search screen by the typed text; blank text shows them all again.
 */
class TopicSearchWatcher(private val fragment: TopicSearchFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val searchText = editable.toString().lowercase(Locale.ROOT)
        val filtered = ArrayList<SolladorTopicResponse>()
        for (topic in fragment.topics.orEmpty()) {
            // Topics with no source or no content are dropped, even when the text is blank.
            val content = topic.source?.content ?: continue
            if (editable.isBlank() || content.lowercase(Locale.ROOT).contains(searchText)) {
                filtered.add(topic)
            }
        }
        fragment.adapter.setTopics(filtered)
    }
}
