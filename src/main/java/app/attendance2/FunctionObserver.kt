/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to the function.
 * It also exposes that function as its delegate, so equality and hashing follow the wrapped
 * function.
 */
package app.attendance2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers are equal when they hold the same function, and hashCode uses that same
     * function to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
