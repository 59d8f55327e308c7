/*
 * Wraps a function as a LiveData Observer that forwards each value; two adapters around the same
 * function are equal, so LiveData treats them as one observer.
 */
package com.galrero.pellarel.views.location

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LocationFragmentObserverAdapter<T>(
  private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun onChanged(p0: T) {
    function(p0)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  // Adapters count as equal when they wrap the same function
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else false
  }

  /**
   * Hash follows the wrapped function, matching equals.
   */
  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
