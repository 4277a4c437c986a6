package id.selnoren.app

import android.content.Context
import android.os.Looper
import com.russhwolf.settings.SettingsInitializer
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import stubs.supabase.SupabaseStandIn
import unnamed.SupabaseBackend

/**
 * The host's part of a start under Robolectric: a Supabase stand-in the app is pointed at, and
 * supabase-kt's session storage handed the application, as androidx.startup's provider does on a device.
 * Robolectric's framework credential service never answers; it is taken away, so Credential Manager
 * reports that no provider is installed, as on a device without one.
 */
fun startBackend(app: SelnorenApplication) = SupabaseStandIn().also {
    System.setProperty(SupabaseBackend.URL_PROPERTY, it.url)
    System.setProperty(SupabaseBackend.KEY_PROPERTY, it.anonKey)
    SettingsInitializer().create(app)
    Shadow.extract<ShadowContextImpl>(app.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
}

/** Closes the stand-in and takes back the signed-in user's marks: the DataStore outlives each test's application. */
fun stopBackend(app: SelnorenApplication, server: SupabaseStandIn) = runBlocking {
    server.close()
    app.component.sessionStore.setLastUserId(null)
    app.component.sessionStore.setHasSeenOnboarding(false)
}

/** Runs the main looper until [condition] holds, for at most ten seconds. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
