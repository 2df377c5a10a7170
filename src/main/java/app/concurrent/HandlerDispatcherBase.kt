package app.concurrent

import coroutines.CoroutineDispatcherBase
import coroutines.DelayedScheduler

/**
 * Sealed, so every subclass lives in this package and module. Each one is a dispatcher that can
 * also schedule delayed work.
 */
internal sealed class HandlerDispatcherBase: CoroutineDispatcherBase(), DelayedScheduler
