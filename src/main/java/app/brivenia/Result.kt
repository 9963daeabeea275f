/*
 * Models an operation outcome as success data, an exception with an optional code, or loading.
 */
package app.brivenia

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(
        val exception: Exception,
        val code: String = ""
    ) : Result<Nothing>()
    data object Loading : Result<Nothing>()
}
