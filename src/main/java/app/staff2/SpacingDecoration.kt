/*
 * Gives every item in the RecyclerView the same inset on all four sides, so adjacent items sit two
 * insets apart while items at the edges get one.
 */
package app.staff2

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// Custom ItemDecoration for consistent spacing in grid
class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
