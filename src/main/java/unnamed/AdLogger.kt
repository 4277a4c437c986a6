package unnamed

import android.util.Log

/** The ads SDK's client logger: warnings under its "Ads" tag. */
object AdLogger {
    @JvmStatic fun warn(message: String, error: Throwable) {
        Log.w("Ads", message, error)
    }
}
