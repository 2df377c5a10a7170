/*
 * Sealed base type that is both a coroutine dispatcher and a Delay implementation.
 */
package app.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal sealed class HandlerDispatcherBase: CoroutineDispatcher(), Delay
