package com.galrero.pellarel.core.extensions

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Returns this value as an Int when it is an Int or a Double,
 * otherwise prints it and returns [fallback].
 */
fun Any?.getInt(fallback: Int): Int {
    return if (this is Int) {
        this
    } else if (this is Double) {
        // Double to Int conversion truncates toward zero, so 3.9 gives 3; NaN gives 0 and out of
        // range values clamp to Int limits.
        try {
            this.toInt()
        } catch (ex: Exception) {
            ex.printStackTrace()
            fallback
        }
    } else {
        println("ErrorValue: $this")
        fallback
    }
}

/**
 * Returns nothing: the callback runs only when the receiver is not a Boolean.
 */
fun Any.getBoolean(actionInErrorCase: () -> Unit) {
    if (this !is Boolean) {
        actionInErrorCase()
    }
}

/**
 * Performs the given [action] only if the job has completed.
 * */
inline fun Job.whenCompleted(action: () -> Unit) {
    if (this.isCompleted) {
        action()
    }
}

inline fun <T> Flow<T>.collectWhenResumed(
    owner: LifecycleOwner,
    crossinline onCollect: suspend (value: T) -> Unit
) {
    owner.lifecycle.coroutineScope.launch {
        // Collection pauses while the lifecycle is below resumed and is cancelled when the
        // lifecycle is destroyed.
        owner.lifecycle.whenResumed {
            this@collectWhenResumed.collect { onCollect.invoke(it) }
        }
    }
}

/**
 * For a dialog given its values through the constructor: recreated by the system (a turned screen,
 * a restored process), it has lost them, so it closes without showing.
 */
fun DialogFragment.closeIfRecreated(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) {
        showsDialog = false
        dismiss()
    }
}
