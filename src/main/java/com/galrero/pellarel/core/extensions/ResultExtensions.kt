/*
 * Turns exceptions into values or log lines so callers need no try blocks of their own.
 */
package com.galrero.pellarel.core.extensions

import com.galrero.pellarel.data.Result
import timber.log.Timber

/**
 * Runs the call and wraps its value in Result.Success; an exception it throws comes back as
 * Result.Error instead of being thrown.
 */
suspend fun <T> getResult(call: suspend () -> T): Result<T> {
    return try {
        Result.Success(call())
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }
}

/**
 * Runs the block; an exception it throws is logged under tag with errMessage and not rethrown.
 */
inline fun tryCatch(tag: String, errMessage: String, block: () -> Unit) {
    // Being inline, block may call suspend functions or return from the calling function.
    try {
        block()
    } catch (e: Exception) {
        Timber.tag(tag).e(e, errMessage)
    }
}
