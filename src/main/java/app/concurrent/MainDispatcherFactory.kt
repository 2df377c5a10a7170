/*
 * Builds Android Handlers that can be asynchronous, and creates a single main-thread dispatcher
 * from one of them. The companion's mainDispatcher is built once, when the class initializes, by
 * wrapping an async Handler on the main Looper in FeedFetcher. createHandler chooses between a
 * reflective static factory, a plain constructor and a hidden constructor, depending on the flag
 * and the API level.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal abstract class MainDispatcherFactory {
    companion object {
        @Volatile
        private var choreographer : Choreographer? = null

        /**
         * runCatching turns any exception thrown while building the handler or dispatcher into
         * null, so callers must handle a missing dispatcher.
         */
        internal val mainDispatcher: HandlerDispatcherBase? = runCatching {
            FeedFetcher(createHandler(Looper.getMainLooper(), true))
        }.getOrNull()

        fun createHandler(looper: Looper, async: Boolean): Handler {
            // On API 28 and later createAsync is a static method, so it is invoked reflectively
            // with a null receiver.
            return if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                ).invoke(null, looper) as Handler
            } else if (!async) {
                Handler(looper)
            } else try {
                // Older API levels only expose the async flag through a hidden constructor
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    ).newInstance(looper,null, true)
            } catch (e: NoSuchMethodException) {
                // Ignored
                Handler(looper)
            }
        }
    }
}
