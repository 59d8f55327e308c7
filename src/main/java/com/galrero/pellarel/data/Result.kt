package com.galrero.pellarel.data

/**
 * Sealed class handling both success and error use cases
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    /**
     * Custom text keeps the payload or exception readable in logs, matching the bracketed form for
     * both cases.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
