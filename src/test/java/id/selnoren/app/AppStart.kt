package id.selnoren.app

import android.os.Looper
import com.russhwolf.settings.SettingsInitializer
import org.robolectric.Shadows.shadowOf
import stubs.supabase.SupabaseStandIn
import unnamed.SupabaseBackend

/**
 * The host's part of a start under Robolectric: a Supabase stand-in the app is pointed at, and
 * supabase-kt's session storage handed the application, as androidx.startup's provider does on a device.
 */
fun startBackend(app: SelnorenApplication) = SupabaseStandIn().also {
    System.setProperty(SupabaseBackend.URL_PROPERTY, it.url)
    System.setProperty(SupabaseBackend.KEY_PROPERTY, it.anonKey)
    SettingsInitializer().create(app)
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
