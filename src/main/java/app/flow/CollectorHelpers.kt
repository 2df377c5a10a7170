package app.flow

import xj.a
import xj.e_2
import xj.u_2
import app.flow.a_2
import app.flow.b_2
import app.flow.e

// Each collection opens a new subscription and emits everything it receives.
fun <T> e_2<T>.asCollector(): a_2<T> =
        object : a_2<T> {
            override suspend fun a(collector: b_2<T>) {
                collector.emitFrom(this@asCollector.e())
            }
        }

// Emits every element received from the channel until it is closed;
// a close cause is rethrown. When asked, the channel is cancelled afterwards.
private suspend fun <T> b_2<T>.runCollect(channel: u_2<T>, closeAfterCollect: Boolean) {
    e()
    var failure: Throwable? = null
    try {
        while (true) {
            val result = channel.b()
            if (result.g()) {
                val cause = result.d()
                if (cause != null) {
                    throw cause
                }
                break
            }
            a(result.e())
        }
    } catch (ex: Throwable) {
        // Kept so the finally block can cancel the channel with the same cause.
        failure = ex
        throw ex
    } finally {
        if (closeAfterCollect) {
            channel.a(failure)
        }
    }
}

suspend fun <T> b_2<T>.emitFrom(channel: u_2<T>) {
    // The channel is always cancelled once collection ends, normally or by failure.
    runCollect(channel, true)
}
