package unnamed

import android.util.Log

/** Logs failures that the repositories recover from. */
class ErrorLogger {
    fun w(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
