package app.network.model

/**
 * The HTTP statuses that AppError tells apart.
 */
enum class HttpStatusCodes(val code: Int) {
    unauthorized(401),
    forbidden(403),
    unavailable(503),
}
