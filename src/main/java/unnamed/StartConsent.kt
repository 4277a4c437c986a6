package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import id.selnoren.app.MainActivity
import java.util.concurrent.atomic.AtomicBoolean

/** The app's consent state (Google UMP), which MainActivity asks to update on every start. */
class ConsentManager(context: Context) {
    @JvmField val consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
}

/** Once the consent information is up to date, shows the consent form if one is required; its dismissal goes to [onFinished]. */
class ConsentSuccessCallback(
    private val activity: Activity,
    consent: ConsentManager,
    private val onFinished: ConsentForm.OnConsentFormDismissedListener,
    kind: Byte,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() = UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onFinished)
}

/** The end of the consent request (12): a form error is logged, and ads start once consent allows them. */
class ConsentFinishedListener(private val activity: MainActivity, kind: Byte) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) Log.w("ConsentManager", "Consent: ${error.errorCode} ${error.message}")
        if (activity.consentManager.consentInfo.canRequestAds()) AdsInitializer.initialize(activity.applicationContext)
    }
}

/** Starts the Mobile Ads SDK, once per process. */
object AdsInitializer {
    @JvmField val initialized = AtomicBoolean(false)

    @JvmStatic
    fun initialize(context: Context) {
        if (initialized.compareAndSet(false, true)) MobileAds.initialize(context)
    }
}
