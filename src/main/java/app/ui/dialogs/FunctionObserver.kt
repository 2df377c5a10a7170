/*
 * Wraps a lambda with a nullable argument as a LiveData Observer and forwards each value to it.
 * Equality and hash come from the wrapped lambda, so two wrappers of the same lambda count as one
 * observer.
 */
package app.ui.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a (LiveData value) -> Unit lambda to androidx Observer. */
internal class FunctionObserver<T>(private val callback: Function1<T?, Unit>) :
    Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
