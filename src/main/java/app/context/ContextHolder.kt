package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the current context and notifies registered listeners when a context is attached.
 * A listener added while a context is held is notified at once.
 */
class ContextHolder {
    /**
     * Volatile so a context set on one thread is seen by readers on others.
     */
    @Volatile
    private var context: Context? = null

    /**
     * A copy-on-write set lets listeners be added or removed while attachContext iterates;
     * duplicate listeners are kept once.
     */
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun addListener(listener: ContextListener) {
        context?.let { listener.onContextAttached(it) }
        listeners.add(listener)
    }

    fun attachContext(context: Context) {
        this.context = context
        listeners.forEach { listener ->
            listener.onContextAttached(context)
        }
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }

    /**
     * Listeners are not notified and stay registered.
     */
    fun clearContext() {
        context = null
    }

    fun getContext(): Context? = context
}
