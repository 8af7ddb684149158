/*
 * Chart marker whose TextView shows the highlighted entry's y value. The view is found once and
 * then cached, and the marker is placed centred above the touched point.
 */
package app.ui.price

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sollador.yesudas.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class ChartMarkerView(context: Context, layoutResource: Int) :MarkerView(context, layoutResource) {
    private var viewCache: HashMap<Int, View>? = null

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry throws here, so the chart must pass one.
        val value = e!!.y.toDouble()
        // Strings longer than 8 characters are cut to 7: 12.345678 becomes "12.3456", while
        // "12.34567" stays whole.
        val valText = if (value.toString().length > 8) "Progress : " + value.toString().substring(0, 7) else "Progress : " + value.toString()
        if (viewCache == null) viewCache = HashMap()
        val vMarkerText = viewCache!!.getOrPut(R.id.tvPrice){findViewById(R.id.tvPrice)}
        (vMarkerText as TextView).text = valText
        super.refreshContent(e, highlight)
    }
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // Shifts the marker left by half its width and up by its height plus 10, so its bottom
        // centre sits 10 above the point.
        return MPPointF(-getWidth() / 2f, (-getHeight() - 10f))
    }

}
