package app.flow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each collection opens a new subscription and emits everything it receives.
fun <T> BroadcastChannel<T>.asCollector(): Flow<T> =
        object : Flow<T> {
            override suspend fun collect(collector: FlowCollector<T>) {
                collector.emitFrom(this@asCollector.openSubscription())
            }
        }

// Emits every element received from the channel until it is closed;
// a close cause is rethrown. When asked, the channel is cancelled afterwards.
private suspend fun <T> FlowCollector<T>.runCollect(channel: ReceiveChannel<T>, closeAfterCollect: Boolean) {
    currentCoroutineContext().ensureActive()
    var failure: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                val cause = result.exceptionOrNull()
                if (cause != null) {
                    throw cause
                }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (ex: Throwable) {
        // Kept so the finally block can cancel the channel with the same cause.
        failure = ex
        throw ex
    } finally {
        if (closeAfterCollect) {
            channel.cancel(failure?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
        }
    }
}

suspend fun <T> FlowCollector<T>.emitFrom(channel: ReceiveChannel<T>) {
    // The channel is always cancelled once collection ends, normally or by failure.
    runCollect(channel, true)
}
