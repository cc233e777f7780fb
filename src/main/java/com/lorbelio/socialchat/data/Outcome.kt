/*
 * Wraps an operation's state: in progress with optional partial data, succeeded with data, or
 * failed with a throwable.
 */
package com.lorbelio.socialchat.data

sealed class Outcome<T> {
    data class Progress<T>(val loading: Boolean, val partialData: T? = null) : Outcome<T>()
    data class Success<T>(val data: T) : Outcome<T>()
    data class Failure<T>(val e: Throwable) : Outcome<T>()

    companion object {
        /**
         * Factories return Outcome<T>, not the subclass.
         */
        fun <T> loading(loading: Boolean = true, partialData: T? = null): Outcome<T> = Progress(loading, partialData)
        fun <T> success(data: T): Outcome<T> = Success(data)
        fun <T> failure(error: Throwable): Outcome<T> = Failure(error)
    }
}
