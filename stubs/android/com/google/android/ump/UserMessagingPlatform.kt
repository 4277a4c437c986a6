// Stand-in for Google's User Messaging Platform (consent), which isn't served: no consent server or form
// runs. The app's consent is kept in its preferences; the form, when it is required, answers with what a
// test or try set (no consent until then).
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

private const val PREFS = "ump_stand_in"
private const val FORM_ANSWER = "form_answer"
private const val CONSENT = "consent"

private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

private fun onMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

object UserMessagingPlatform {
    @JvmStatic fun getConsentInformation(context: Context) = ConsentInformation(context.applicationContext)

    /** Shows the consent form while no consent choice is stored; it stores the set answer. */
    @JvmStatic fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        val prefs = prefs(activity)
        if (!prefs.contains(CONSENT)) prefs.edit().putBoolean(CONSENT, prefs.getBoolean(FORM_ANSWER, false)).apply()
        onMainThread { listener.onConsentFormDismissed(null) }
    }

    /** What the user answers when this app's consent form shows: no consent unless a test or try sets it. */
    @JvmStatic fun setConsentFormAnswer(context: Context, consents: Boolean) {
        prefs(context).edit().putBoolean(FORM_ANSWER, consents).apply()
    }
}

class ConsentInformation internal constructor(private val context: Context) {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    /** With no server to ask, the update always succeeds: consent stays required until the form stores a choice. */
    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) = onMainThread { onSuccess.onConsentInfoUpdateSuccess() }

    fun canRequestAds(): Boolean = prefs(context).getBoolean(CONSENT, false)
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)
