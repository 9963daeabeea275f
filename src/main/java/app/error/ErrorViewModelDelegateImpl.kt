/*
 * Keeps the list of errors a screen shows and feeds it from a coroutine exception handler.
 * reportError logs each throwable, sends selected GraphQL codes to analytics, and appends the
 * throwable unless the caller's predicate swallows it. The list lives in a state flow changed only
 * through update, so additions, removals and clears replace the whole list atomically.
 */
package app.error

import analytics.SegmentHelper
import app.extensions.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.apollographql.apollo.exception.DefaultApolloException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloGraphQLException

class ErrorViewModelDelegateImpl @Inject constructor(val segmentHelper: SegmentHelper) :
    ErrorViewModelDelegate {
    private val tag = ErrorViewModelDelegateImpl::class.java.simpleName

    private val errorsState = MutableStateFlow<List<AppError>>(emptyList())
    override val errors: StateFlow<List<AppError>> = errorsState.asStateFlow()

    /**
     * The same handler is returned on every call and is created on first use.
     */
    override fun ErrorViewModelDelegate.exceptionHandlerOf(): CoroutineExceptionHandler =
        exceptionHandler

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        createExceptionHandler()
    }

    override fun clearErrors() {
        errorsState.update { emptyList() }
    }

    // Appends this error to the current list
    override fun addError(appError: Throwable) {
        errorsState.update { it + AppError(appError) }
    }

    override fun reportError(
        throwable: Throwable,
        shouldSwallow: (AppError) -> Boolean
    ) {
        AppLogger.INSTANCE.error(tag, "$throwable")
        // Analytics routing runs before the swallow check, so even swallowed errors are reported.
        routeErrorCode(throwable)
        val appError = AppError(throwable)
        val appErrorToPush = if (shouldSwallow(appError)) null else appError.throwable
        if (appErrorToPush != null) {
            errorsState.update { it + AppError(appErrorToPush) }
        }
    }

    override fun removeErrors(predicate: (AppError) -> Boolean) {
        errorsState.update { it.filterNot(predicate) }
    }

    private fun routeErrorCode(e: Throwable) {
        // Non-Apollo throwables are never sent to analytics.
        if (e !is ApolloException) return
        val throwable = e.let {
            // A wrapped error is unwrapped to the innermost ApolloException in its cause chain.
            // The walk stops at the first cause that is not an ApolloException.
            when (it) {
                is DefaultApolloException ->
                    generateSequence<ApolloException>(it) { current -> current.cause as? ApolloException }.last()
                else -> it
            }
        } as? ApolloGraphQLException
        // Only GraphQL errors reach this point. An error without a code extension gets an empty
        // code and matches no case.
        throwable?.error?.let { error ->
            val code = error.extensions?.get("code")?.toString() ?: ""
            // Only these five codes go to analytics, together with the error message. Every other
            // code is ignored.
            when (code) {
                "BASIC_STREAMING_LIMIT_SVOD",
                "STREAMING_LIMIT_SVOD_UPGRADE",
                "STREAMING_LIMIT_SVOD",
                "STREAMING_LIMIT_TVOD",
                "SESSION_EXPIRED" ->
                    segmentHelper.permittedDeviceLimitReached(code, error.message)
            }
        }
    }

    /**
     * Uncaught coroutine failures are passed with only the throwable, so reportError uses its
     * declared default predicate.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            reportError(throwable)
        }
}
