package app.student.progress

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollador.cloud.responsemodel.BaashaUnitResponse
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse
import com.sollador.yesudas.R
import java.util.Locale

/**
 * Filters the fragment's sub topics or units by the typed text and switches between the list and
 * the empty state. A blank query matches every item, so clearing the box restores the full list.
 */
class SearchTextWatcher(private val fragment: TopicDetailFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Blank search text matches every item
        run {
            // Declare Variables
            val newData: ArrayList<BaashaUnitResponse>
            val newSubData: ArrayList<SolladorAppSubTopicResponse>

            // Check whether the level is 2 (sub topics) or not (units)
            if (fragment.level == "2") {
                // Get the Search Text
                val getSearchText = if (editable.isBlank()) "" else editable.toString()

                // Creating a Sub Topic List
                newSubData = ArrayList<SolladorAppSubTopicResponse>()

                // Checking the Sub Topic List Items
                fragment.subTopics.orEmpty().apply {
                    // Checking the List Contains more then or not...
                    if (isNotEmpty()) {
                        // If More Then Items Checking sub Topic Content Contains with Search Text
                        for (response in this) {
                            // Both sides are lowercased with Locale.ROOT so the match ignores case
                            // the same way on every device locale. A null content throws here and
                            // stops the whole filter.
                            if (response.source.content!!.lowercase(Locale.ROOT)
                                    .contains(getSearchText.lowercase(Locale.ROOT))
                            ) newSubData.add(response)
                        }

                        // Checking the Search Gives Results
                        if (newSubData.isNotEmpty()) {
                            // If Search Gives Results
                            fragment.view?.findViewById<TextView>(R.id.tv_Empty)?.visibility =
                                View.GONE
                            fragment.view?.findViewById<ImageView>(R.id.iv_no_data)?.visibility =
                                View.GONE
                            // requireView() throws if the fragment has no view, while the other
                            // lookups quietly skip the update in that case.
                            fragment.requireView().findViewById<RecyclerView>(R.id.rvTopicDetails).visibility =
                                View.VISIBLE
                            // The adapter gets a new list holding only the matching items;
                            // fragment.subTopics itself is never changed, so later searches always
                            // filter the full set.
                            fragment.subTopicAdapter.subTopics = newSubData
                            // A full refresh is needed because the adapter's list was replaced
                            // outright.
                            fragment.subTopicAdapter.notifyDataSetChanged()
                            // Results shown, so the empty state below is skipped
                            return
                        } else {
                            // If Search Not Gives Results
                            fragment.requireView().findViewById<RecyclerView>(R.id.rvTopicDetails).visibility =
                                View.INVISIBLE
                            // The list is made INVISIBLE rather than GONE, so it keeps its layout
                            // space while the empty text is shown.
                            fragment.view?.findViewById<TextView>(R.id.tv_Empty)?.visibility =
                                View.VISIBLE
                        }
                    } else fragment.view
                        ?.findViewById<TextView>(R.id.tv_Empty)?.visibility = View.VISIBLE
                }
                // Reached when nothing matched or the list was empty; the early return above is
                // the only path that skips this image.
                fragment.view?.findViewById<ImageView>(R.id.iv_no_data)?.visibility =
                    View.VISIBLE
            } else {
                //Get the Search Text
                val getSearchText = if (editable.isBlank()) "" else editable.toString()

                //Crating a New Unit Response List..
                newData = ArrayList<BaashaUnitResponse>()

                // All the Units Items
                fragment.units.orEmpty().apply {
                    // Checking the Units Data is more Then or not
                    if (isNotEmpty()) {
                        // Checking the Unit Item Content and Search Text
                        for (response in this) {
                            if (response.source.content!!.lowercase(Locale.ROOT)
                                    .contains(getSearchText.lowercase(Locale.ROOT))
                            ) newData.add(response)
                        }

                        // Checks the Gives The Result
                        if (newData.isNotEmpty()) {
                            // If It Gives The Result..
                            fragment.view?.findViewById<TextView>(R.id.tv_Empty)?.visibility =
                                View.GONE
                            fragment.view?.findViewById<ImageView>(R.id.iv_no_data)?.visibility =
                                View.GONE
                            fragment.requireView().findViewById<RecyclerView>(R.id.rvTopicDetails).visibility =
                                View.VISIBLE
                            // As with sub topics, only the adapter's list is replaced and
                            // fragment.units keeps every unit.
                            fragment.unitAdapter.units = newData
                            fragment.unitAdapter.notifyDataSetChanged()
                            // Results shown, so the empty state below is skipped
                            return
                        } else {
                            // Same empty state as the sub topic branch: the list stays in the
                            // layout but is hidden.
                            fragment.requireView().findViewById<RecyclerView>(R.id.rvTopicDetails).visibility =
                                View.INVISIBLE
                            fragment.view?.findViewById<TextView>(R.id.tv_Empty)?.visibility =
                                View.VISIBLE
                        }
                    } else fragment.view
                        ?.findViewById<TextView>(R.id.tv_Empty)?.visibility = View.VISIBLE
                }
                // Shown for both no matches and no units at all, since only a successful search
                // returns earlier.
                fragment.view?.findViewById<ImageView>(R.id.iv_no_data)?.visibility =
                    View.VISIBLE
            }
        }
    }
}
