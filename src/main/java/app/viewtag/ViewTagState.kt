package app.viewtag

/** Per-view state kept under TagKeys.stateTag; dispose() runs the release callbacks, last added first */
class ViewTagState {
    private val listeners = ArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun dispose() {
        for (i in listeners.lastIndex downTo 0) {
            listeners[i]()
        }
    }
}
