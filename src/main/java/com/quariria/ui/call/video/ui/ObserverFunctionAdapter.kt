/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to that function. Equality and hash code come from the wrapped function. Two adapters around the
 * same function therefore compare equal, which also matters for observer lookups such as removal.
 */
package com.quariria.ui.call.video.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function1<Any?, Unit> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
