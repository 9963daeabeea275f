/*
 * Declares an error contract: a StateFlow list of AppError plus calls to add, report, filter and
 * clear entries, and a coroutine exception handler built by the implementer.
 */
package app.error

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.StateFlow

/**
 * Error state that view models expose by delegation to ErrorViewModelDelegateImpl.
 */
interface ErrorViewModelDelegate {
    val errors: StateFlow<List<AppError>>

    /**
     * Declared as a member extension, so it can only be called with an ErrorViewModelDelegate in
     * scope; exceptionHandler() calls it on this.
     */
    fun ErrorViewModelDelegate.exceptionHandlerOf(): CoroutineExceptionHandler

    fun exceptionHandler(): CoroutineExceptionHandler = exceptionHandlerOf()

    fun clearErrors()

    fun addError(appError: Throwable)

    fun reportError(throwable: Throwable, shouldSwallow: (AppError) -> Boolean = { false })

    fun removeErrors(predicate: (AppError) -> Boolean)

    /**
     * The default shouldSwallow returns false, so no reported error is swallowed.
     */
    fun handleError(throwable: Throwable) = reportError(throwable)

    fun handleErrorIn(throwable: Throwable, shouldSwallow: (AppError) -> Boolean = { false }) =
        reportError(throwable, shouldSwallow)

    fun handleErrorInScope(throwable: Throwable) = reportError(throwable)
}
