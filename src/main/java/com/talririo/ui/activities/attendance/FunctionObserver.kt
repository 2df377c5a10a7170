/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality and hash follow the wrapped
 * function, so wrappers around one lambda match.
 */
package com.talririo.ui.activities.attendance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (t: T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate() = function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate counts as equal.
        return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
