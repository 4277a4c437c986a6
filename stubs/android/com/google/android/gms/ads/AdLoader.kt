// Stand-in for the Google Mobile Ads SDK's ad loading, which isn't served: no ad service runs. A load
// answers with one plain native ad (headline, body, call to action, advertiser; no icon or media) when
// MobileAds was initialized for the app, and fails otherwise. Answers come on the main thread.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

/** A request for an ad. */
class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/** Why a load failed. */
class LoadAdError(val code: Int, val message: String)

/** Hears the end of a load that failed. */
abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

/** Loads native ads for one ad unit. */
class AdLoader private constructor(
    private val context: Context,
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?,
) {
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (MobileAds.isInitialized(context)) {
                onLoaded?.onNativeAdLoaded(NativeAd("Test ad", "A native ad from the Mobile Ads stand-in.", "Open", null, null, "Stand-in advertiser", null))
            } else {
                listener?.onAdFailedToLoad(LoadAdError(0, "Mobile Ads is not initialized"))
            }
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = apply { this.onLoaded = onLoaded }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(context, onLoaded, listener)
    }
}
