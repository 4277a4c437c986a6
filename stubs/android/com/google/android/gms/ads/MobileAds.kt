// Stand-in for the Google Mobile Ads SDK, which isn't served: no ad service runs; it records what the
// app hands it and holds the media a native ad is built with.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.RemoteException
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper

/** Initializing the SDK records which app did it. */
object MobileAds {
    @Volatile private var initializedApp: Context? = null

    @JvmStatic fun initialize(context: Context) {
        initializedApp = context.applicationContext
    }

    /** Whether [initialize] ran for this app. */
    @JvmStatic fun isInitialized(context: Context): Boolean = initializedApp === context.applicationContext
}

/** A native ad's media: whether it has video, and its main image. */
class MediaContent(private val hasVideo: Boolean, private val mainImage: Drawable?) {
    /** The SDK's binder side of the media, whose calls may throw RemoteException: here the content itself. */
    @JvmField val content = this

    @Throws(RemoteException::class)
    fun hasVideoContent(): Boolean = hasVideo

    @Throws(RemoteException::class)
    fun getMainImage(): IObjectWrapper? = mainImage?.let { ObjectWrapper.wrap(it) }
}
