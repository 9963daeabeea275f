package app.error

/**
 * Marker errors that AppError.isKnownErrorType and isOtherErrorType recognise by identity;
 * AppErrorDialog shows the cast-not-allowed dialog for the first and content-not-found for the
 * second.
 */
object KnownErrorTypes : Exception()

object OtherErrorTypes : Exception()
