/*
 * Renders a row of round indicator dots and overlays the selected state on a Canvas. draw first
 * paints every dot in the unselected colour. It then switches on animationType: 5 cross-fades
 * colour between the current and next dot, 4 shrinks the current dot while the next grows, 0 and 2
 * slide a dot toward the next slot, and 3 stretches a rounded bar. Any other value leaves only the
 * unselected row. Each frame depends on the currentPosition and progress that the options hold
 * when draw runs.
 */
package app.indicator.draw

import android.graphics.Canvas
import android.graphics.RectF
import app.indicator.options.IndicatorOptions
import kotlin.math.max
import kotlin.math.min

/**
 * Draws the indicator dots and animates the selected one according to
 * [IndicatorOptions.animationType]; everything is drawn with an offset of 3 on each side.
 */

class IndicatorDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(indicatorOptions) {

    /**
     * The bar animation reuses this on every draw instead of allocating a rectangle per frame.
     */
    private val rectF = RectF()

    override fun draw(canvas: Canvas) {
        // With zero or one item nothing is drawn at all.
        if (indicatorOptions.count <= 1) return

        // Draws the unselected state dots
        // Only the selected indicator is changed based on the progress
        val radius = indicatorOptions.indicatorSize
        paint.color = indicatorOptions.unselectedColor
        for (i in 0 until indicatorOptions.count)
        {
            // Centres step by indicatorSize plus spacing from maxWidth / 2. With maxWidth 10,
            // indicatorSize 8 and spacing 4 they are 5, 17 and 29 before the offset; each circle's
            // radius is half of indicatorSize.
            val x = maxWidth / 2 + i * (radius + indicatorOptions.spacing)
            canvas.drawCircle((x + 3).toFloat(), (maxWidth / 2 + 3).toFloat(), (radius / 2).toFloat(), paint)
        }

        paint.color = indicatorOptions.selectedColor

        //  Draws the selected state dots
        when (indicatorOptions.animationType) {
            5 -> {
                // The selected color fades from the current dot into the next one
                val progress = indicatorOptions.progress
                val currentPos = indicatorOptions.currentPosition
                val x = (indicatorOptions.indicatorSize + indicatorOptions.spacing) * currentPos + maxWidth / 2
                val centerY = maxWidth / 2 + 3

                // As progress runs from 0 to 1 the current dot fades from the selected to the
                // unselected colour, while the next dot uses 1 - progress and moves the other way.
                val currentColor = argbEvaluator?.evaluate(
                    progress,
                    indicatorOptions.selectedColor,
                    indicatorOptions.unselectedColor
                ) as Int

                paint.color = currentColor

                canvas.drawCircle(x + 3, centerY, indicatorOptions.indicatorSize / 2, paint)

                val nextColor = argbEvaluator?.evaluate(
                    1 - progress,
                    indicatorOptions.selectedColor,
                    indicatorOptions.unselectedColor
                ) as Int

                paint.color = nextColor

                // From the last position the incoming dot wraps to slot 0.
                val nextX = if (currentPos == indicatorOptions.count - 1) {
                    (indicatorOptions.indicatorSize + indicatorOptions.spacing) * 0 + maxWidth / 2
                } else {
                    x + indicatorOptions.spacing + indicatorOptions.indicatorSize
                }

                // The incoming dot uses selectedSize while the outgoing one used indicatorSize, so
                // their sizes can differ during the fade.
                canvas.drawCircle(nextX + 3, centerY, indicatorOptions.selectedSize / 2, paint)
            }

            4 -> {
                // The current dot shrinks while the next one grows
                val progress = indicatorOptions.progress
                val currentPos = indicatorOptions.currentPosition
                val startX =
                    (maxWidth / 2 + (radius + indicatorOptions.spacing) * currentPos).toFloat()
                val y = (maxWidth / 2).toFloat()
                val centerY = y + 3

                // At progress 1 the current dot is not redrawn and keeps the unselected colour
                // from the first loop.
                if (progress < 1) {

                    val progressColor = argbEvaluator?.evaluate(
                        progress,
                        indicatorOptions.selectedColor,
                        indicatorOptions.unselectedColor
                    ) as Int

                    paint.color = progressColor

                    val maxSelectedRadius = indicatorOptions.selectedSize / 2
                    val minSelectedRadius = indicatorOptions.indicatorSize / 2
                    val diffSelectedRadius = maxSelectedRadius - minSelectedRadius

                    // Shrinks linearly from selectedSize / 2 to indicatorSize / 2; with 12 and 8
                    // at progress 0.25 this is 6 - 2 × 0.25 = 5.5.
                    val selectedRadius = maxSelectedRadius - diffSelectedRadius * progress

                    canvas.drawCircle((startX + 3), centerY, selectedRadius, paint)
                }

                val centerX: Float
                val selectedRadius: Float

                // Leaving the last position, the growing dot is drawn at slot 0, with a radius
                // running from minWidth / 2 to maxWidth / 2 instead of the indicator sizes.
                if (currentPos == indicatorOptions.count - 1) {
                    val color = argbEvaluator?.evaluate(
                        progress,
                        indicatorOptions.unselectedColor,
                        indicatorOptions.selectedColor
                    ) as Int

                    paint.color = color

                    centerX = maxWidth / 2
                    val minRadius = minWidth / 2
                    val diffSize = centerX - minRadius

                    selectedRadius = minRadius + diffSize * progress
                } else {
                    // At progress 0 the current dot already shows the full selected state, so no
                    // next dot is drawn.
                    if (progress > 0) {
                        val color = argbEvaluator?.evaluate(
                            progress,
                            indicatorOptions.unselectedColor,
                            indicatorOptions.selectedColor
                        ) as Int

                        paint.color = color

                        selectedRadius = indicatorOptions.indicatorSize / 2 + ((indicatorOptions.selectedSize / 2 - indicatorOptions.indicatorSize / 2) * progress)
                        centerX = startX + indicatorOptions.spacing + indicatorOptions.indicatorSize
                    } else {
                        return
                    }
                }

                canvas.drawCircle((centerX + 3), centerY, selectedRadius, paint)
            }

            0, 2 -> {
                // The selected dot slides towards the next position

                val currentSelectedPosition = indicatorOptions.currentPosition

                // Modulo wraps the last position to 0, which makes gap negative. With count 3,
                // current 2, indicatorSize 8 and spacing 4, gap is -24, so at progress 0.5 the dot
                // sits 12 past the first centre, halfway back across the row.
                val selectingPosition = (currentSelectedPosition + 1) % indicatorOptions.count

                val unselectedX =
                    maxWidth / 2 + ((radius + indicatorOptions.spacing) * selectingPosition).toFloat()
                val gap = unselectedX - (maxWidth / 2 + (radius + indicatorOptions.spacing) * currentSelectedPosition).toFloat()


                val x = maxWidth / 2 + (radius + indicatorOptions.spacing) * currentSelectedPosition.toFloat() + gap * indicatorOptions.progress

                canvas.drawCircle((x + 3), (maxWidth / 2 + 3).toFloat(), (indicatorOptions.selectedSize / 2).toFloat(), paint)
            }

            3 -> {
                // The selected dot stretches into a rounded bar towards the next position
                val progress = indicatorOptions.progress
                val currentPos = indicatorOptions.currentPosition
                val distance = indicatorOptions.spacing + radius
                val startX =
                    ((radius + indicatorOptions.spacing) * currentPos + maxWidth / 2).toFloat()

                // The right edge reaches the next slot by progress 0.5, and the left edge follows
                // in the second half. With distance 12 and indicatorSize 8, the bar spans startX -
                // 1 to startX + 13 at 0.25, and startX + 5 to startX + 19 at 0.75.
                val leftX = max((progress - 0.5F) * distance * 2F, 0F) + startX - radius / 2
                val rightX = radius / 2 + (min(progress * distance * 2F, distance) + startX) + 3

                val left = leftX + 3
                val top = 3F
                // The bar runs from y 3 to indicatorSize + 3, with corner radii equal to its full
                // height.
                rectF.set(left, top, rightX, radius + top)
                canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
            }
        }
    }

    /**
     * Size of the indicator: [maxWidth] plus the offset of 3 on each side.
     */
    override fun getSize(): Int {
        return maxWidth.toInt() + 6
    }
}
