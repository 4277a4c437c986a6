// Stand-in for the Google Mobile Ads SDK's native ads, which aren't served (AdLoader.kt loads them): a native
// ad holds the assets it is built with, and the views hold what the app registers in them.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

/** A native ad's assets, read through the SDK's getters (getHeadline, getBody, ...). */
class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?,
    val mediaContent: MediaContent?,
    val advertiser: String?,
    val store: String?,
) {
    class Image(val drawable: Drawable?)

    /** Hears a loaded ad (see AdLoader). */
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

/** The ad's container: its asset views are registered, then the ad is attached. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null
    var advertiserView: View? = null
    var nativeAd: NativeAd? = null
}

/** Shows the ad's media content. */
class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaContent: MediaContent? = null
}
