package com.netflix.mediaclient.ui.gdp.viewmodel

/**
 * The state of a load: not started, loading, done with a value, or failed.
 * [invoke] gives the value where there is one.
 */
sealed class Async<out T>(private val value: T?) {
    open operator fun invoke(): T? = value

    object Uninitialized : Async<Nothing>(null)

    class Loading<out T>(value: T? = null) : Async<T>(value)

    data class Success<out T>(val value: T) : Async<T>(value) {
        override operator fun invoke(): T = value
    }

    data class Fail<out T>(val error: Throwable, val value: T? = null) : Async<T>(value)
}
