package com.netflix.mediaclient.ui.achievements

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.nfgsdk.R

/**
 * The titles over the one list of all achievements ("Unlocked", then "Locked", the order the list shows them in):
 * each title stands over the start of its sublist and stays in view while its sublist scrolls past, as wide as
 * [widthProvider] says the sublist is.
 */
class SublistTitlesController(
    private val container: FrameLayout,
    private val widthProvider: SublistWidthProvider
) {
    enum class SublistType(val titleRes: Int) {
        UNLOCKED(R.string.achievement_list_title_unlocked),
        LOCKED(R.string.achievement_list_title_locked)
    }

    /** The width in pixels of each sublist of the list, known once its models are built. */
    interface SublistWidthProvider {
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    private val titles: Map<SublistType, View> = SublistType.entries.associateWith { type ->
        LayoutInflater.from(container.context).inflate(R.layout.achievements_list_title, container, false).also {
            (it as TextView).setText(type.titleRes)
            container.addView(it)
        }
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update(recyclerView)
        })
        recyclerView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> update(view as RecyclerView) }
    }

    private fun update(recyclerView: RecyclerView) {
        val widths = widthProvider.sublistTypeWidthMap.orEmpty()
        val offset = recyclerView.computeHorizontalScrollOffset()
        var start = 0
        for ((type, title) in titles) {
            val width = widths[type]
            title.visibility = if (width == null) View.GONE else View.VISIBLE
            if (width == null) continue
            val end = start + width - offset - title.width
            title.translationX = minOf(maxOf(start - offset, 0), end).toFloat()
            start += width
        }
    }
}
