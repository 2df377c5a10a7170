package app.concurrent

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * The dispatcher MainDispatcherFactory builds over a Handler: blocks are posted to the handler,
 * and a delay resumes through a delayed post that is removed again when the wait is cancelled.
 */
@OptIn(InternalCoroutinesApi::class)
internal class FeedFetcher(private val handler: Handler) : HandlerDispatcherBase() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { continuation.resume(Unit) }
        handler.postDelayed(block, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }
}
