package app.context

import android.content.Context

/** Told by ContextHolder when a context is attached. */
interface ContextListener {
    fun onContextAttached(context: Context)
}
