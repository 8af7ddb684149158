/*
 * Filters the activity's unit list as the user types and pushes the result into the activity's
 * unit adapter, switching between the rvDrawer list and the empty-text view. Non-blank input keeps
 * the units whose content contains the text, ignoring case. Blank input gives the adapter the
 * whole list. All state is read from the activity on each edit.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollador.cloud.responsemodel.BaashaUnitResponse
import com.sollador.enterprise.ui.activity.exploreyourself.SolladorUnitListActivity
import com.sollador.yesudas.R
import java.util.Locale

class UnitSearchWatcher(private val activity: SolladorUnitListActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        // Blank input restores the full unit list, so clearing the field shows every unit again.
        if (editable.isNotBlank()) {
            val string = editable.toString()
            val searchResultList = ArrayList<BaashaUnitResponse>()
            activity.unitList?.takeIf { it.isNotEmpty() }?.let { unitList ->
                for (currentItem in unitList) {
                    // Locale.ROOT lowercasing keeps matching independent of the device locale, so
                    // "Unit 3" matches a typed "unit".
                    if (currentItem.content!!.lowercase(Locale.ROOT)
                            .contains((string.lowercase(Locale.ROOT)))
                    ) {
                        searchResultList.add(currentItem)
                    }
                }
                if (searchResultList.isNotEmpty()) {
                    activity.emptyText?.visibility = View.GONE
                    activity.findViewById<RecyclerView>(R.id.rvDrawer)?.visibility =
                        View.VISIBLE
                    activity.unitAdapter.setUnits(searchResultList)
                } else {
                    activity.findViewById<RecyclerView>(R.id.rvDrawer)?.visibility =
                        View.INVISIBLE
                    activity.emptyText?.visibility = View.VISIBLE
                }
            } ?: run {
                // A null or empty unitList leaves the list view and adapter unchanged and only
                // shows the empty text.
                activity.emptyText?.visibility = View.VISIBLE
            }
        } else {
            activity.unitList?.let { unitList ->
                activity.emptyText?.visibility = if (unitList.isEmpty()) View.VISIBLE else View.GONE
                activity.findViewById<RecyclerView>(R.id.rvDrawer)?.visibility = View.VISIBLE
                // The adapter receives a new ArrayList copy rather than unitList itself.
                activity.unitAdapter.setUnits(ArrayList(unitList))
            }
        }
    }
}
