package app.viewtag

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

private val holderTagId = TagKeys.stateTag
private val flagTagId   = TagKeys.flagTag

/** Disposes the ViewTagState of every view in the tree, creating it where missing */
fun View.disposeViewTree() {
    allViews.forEach { v ->
        v.getOrCreateTag().dispose()
    }
}

/** Disposes the ViewTagState of the child views, leaving this view untouched */
fun ViewGroup.disposeChildren() {
    children.forEach { child ->
        child.getOrCreateTag().dispose()
    }
}

/** Internal: get or create a ViewTagState on this view */
private fun View.getOrCreateTag(): ViewTagState {
    // The cast throws if this tag slot holds something other than a ViewTagState.
    var state = getTag(holderTagId) as ViewTagState?
    if (state == null) {
        // Storing the new state makes later calls on this view return the same instance.
        state = ViewTagState().also { setTag(holderTagId, it) }
    }
    return state
}

/** Sets a boolean flag on the view */
fun View.setFlag(isHolder: Boolean) {
    // The flag uses its own tag key, so it never overwrites the ViewTagState slot.
    setTag(flagTagId, isHolder)
}
