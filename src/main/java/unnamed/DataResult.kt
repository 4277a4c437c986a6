package unnamed

import io.github.jan.supabase.exceptions.RestException

/**
 * A repository call's value, or the error the UI shows for it.
 */
sealed interface DataResult<out T> {
    data class Success<out T>(val value: T) : DataResult<T>
    data class Failure(val error: AppError) : DataResult<Nothing>
}

sealed class AppError {
    abstract val cause: Throwable?
}

data class AuthError(val message: String, override val cause: Throwable?) : AppError()

/** Input rejected before any request; [code] names the rule. */
data class ValidationError(val code: String) : AppError() {
    override val cause: Throwable? get() = null
}

/** A failed backend call; [code] is the server's error code or the app's own. */
data class ServerError(val code: String, override val cause: Throwable?) : AppError()

/** The exception behind the error, or one that names it. */
fun AppError.throwable(): Throwable = cause ?: IllegalStateException(toString())

/** An HTTP error keeps the server's code; any other failure is named by its exception class. */
fun Throwable.toAppError(): AppError = ServerError((this as? RestException)?.error ?: javaClass.simpleName, this)
