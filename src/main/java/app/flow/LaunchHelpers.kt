/*
 * Starts a coroutine in the given scope that collects the flow to completion and discards every
 * element.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// Collects the flow and discards every element.
suspend fun Flow<*>.collectAll() {
    collect()
}

fun Flow<*>.launchTurbine(scope: CoroutineScope): Job {
    return scope.launch {
        collectAll()
    }
}
