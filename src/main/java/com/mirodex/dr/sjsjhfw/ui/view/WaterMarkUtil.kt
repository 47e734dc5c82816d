package com.mirodex.dr.sjsjhfw.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

/**
 * Lays a tiled, rotated text watermark over the activity's content. The overlay is not
 * clickable, so touches reach the views below it.
 */
object WaterMarkUtil {

    fun showWatermarkView(activity: Activity, text: String) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Added as the last child, so it draws above the existing content. Every call adds another
        // overlay.
        content.addView(
            WaterMarkView(activity, text),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private class WaterMarkView(context: Context, private val text: String) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            // Alpha 50 of 255 keeps the grey faint. The text size is 16dp converted to pixels.
            paint.color = Color.argb(50, 128, 128, 128)
            paint.textSize = 16 * resources.displayMetrics.density
            contentDescription = text
        }

        override fun onDraw(canvas: Canvas) {
            // Columns are the text width plus three text heights apart, and rows six text heights
            // apart. For example, with 16px text the rows are 96px apart.
            val stepX = paint.measureText(text) + paint.textSize * 3
            val stepY = paint.textSize * 6
            // Rotated about the centre, so the rows are drawn over the diagonal to cover corners.
            val reach = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
            // save and restore keep the rotation from leaking into later drawing on this canvas.
            canvas.save()
            canvas.rotate(-30f, width / 2f, height / 2f)
            var y = height / 2f - reach
            while (y < height / 2f + reach) {
                var x = width / 2f - reach
                while (x < width / 2f + reach) {
                    canvas.drawText(text, x, y, paint)
                    x += stepX
                }
                y += stepY
            }
            canvas.restore()
        }
    }
}
