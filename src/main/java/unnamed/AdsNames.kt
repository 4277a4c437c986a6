// Invented names in MultiLambda's native-ad binding that stand for Kotlin stdlib, Play services and ads SDK API.
package unnamed

import android.util.Log
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper

/** kotlin.Unit.INSTANCE. */
class UnitResult private constructor() {
    companion object {
        @JvmField val INSTANCE = Unit
    }
}

/** StringsKt.isBlank. */
object StringUtils {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** ObjectWrapper.unwrap (play-services-basement). */
object ObjectWrapperUtils {
    @JvmStatic fun <T> unwrap(wrapper: IObjectWrapper): T = ObjectWrapper.unwrap(wrapper)
}

/** The ads SDK's client logger: warnings under its "Ads" tag. */
object AdLogger {
    @JvmStatic fun warn(message: String, error: Throwable) {
        Log.w("Ads", message, error)
    }
}
