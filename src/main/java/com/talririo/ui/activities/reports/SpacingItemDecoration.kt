/*
 * Gives every RecyclerView item the same pixel spacing on all four sides, so neighbouring items
 * end up two spacings apart.
 */
package com.talririo.ui.activities.reports

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing item decoration to add spacing between recycler view items.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Rect's indexed set assigns left, top, right and bottom in that order.
        outRect[spacing, spacing, spacing] = spacing
    }

}
