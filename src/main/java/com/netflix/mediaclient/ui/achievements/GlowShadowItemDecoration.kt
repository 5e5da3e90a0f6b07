/*
 * Draws a blurred glow behind highlighted achievement cards in a RecyclerView backed by an Epoxy
 * controller adapter. For each visible child it looks up the Epoxy model and skips any that is not
 * a highlighted AchievementCardModel_. It then sets the paint's alpha from the model's opacity and
 * draws a rounded rectangle around the holder's card view. The paint and corner radius are
 * computed once in the constructor and reused on every draw.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyViewHolder
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R
import logging.BaseTag

class GlowShadowItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
  companion object : BaseTag(AchievementsViewModelFactory.decodeString(""))
  private val glowPaint: Paint = Paint().apply {
    color = ContextCompat.getColor(context, R.color.achievement_card_glow_shadow)
    /**
     * OUTER blur paints only outside the shape's edge, spreading 10 dp truncated to whole pixels.
     */
    maskFilter = BlurMaskFilter(
      (10f * Resources.getSystem().displayMetrics.density).toInt().toFloat(),
      BlurMaskFilter.Blur.OUTER
    )
  }

  /**
   * Adds two dp, truncated, to the card's corner radius; at density 2.625 that adds 5 px.
   */
  private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.achievement_card_corner_radius) +
      (2f * Resources.getSystem().displayMetrics.density).toInt()

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)

    // Only Epoxy controller adapters are handled.
    val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

    for (i in 0 until parent.childCount) {
      val view = parent.getChildAt(i)
      val position = parent.getChildLayoutPosition(view)
      if (position == RecyclerView.NO_POSITION) return

      val model = adapter.getModelAtPosition(position)
      if (model !is AchievementCardModel_) continue

      if (!model.highlight) continue
      // Opacity is scaled to an alpha from 0 to 255; for example, 0.5 gives 127.
      glowPaint.alpha = (model.opacity() * 255).toInt()

      // Card bounds are relative to its item view, so the item's left and top shift them into
      // RecyclerView coordinates.
      val cardHolder = (parent.getChildViewHolder(view) as? EpoxyViewHolder)?.holder
      (cardHolder as? AchievementCardModel.Holder)?.card?.let { card ->
        // Draw the glow around the card, offset by the item view's position
        c.drawRoundRect(
          card.left + view.left.toFloat(),
          card.top + view.top.toFloat(),
          card.right + view.left.toFloat(),
          card.bottom + view.top.toFloat(),
          cornerRadius.toFloat(),
          cornerRadius.toFloat(),
          glowPaint,
        )
      }
    }
  }
}
