package com.evrito.deviceid

/** Receives the result of an asynchronous task. */
interface IAsyncTaskHandler<T> {
    fun onSuccess(result: T)

    fun onFailed(message: String)
}
