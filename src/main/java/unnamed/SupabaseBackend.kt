package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import id.selnoren.app.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.FlowType
import io.github.jan.supabase.auth.UrlLauncher
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.PropertyConversionMethod

/**
 * The Supabase client behind [AuthGateway], [ProfileRepository] and [FeedRepository]. URL and anon
 * key come from the system properties [URL_PROPERTY] and [KEY_PROPERTY] when set (tests and the
 * start command point them at the local stand-in), else from the string resources.
 */
object SupabaseBackend {
    const val URL_PROPERTY = "selnoren.supabase.url"
    const val KEY_PROPERTY = "selnoren.supabase.key"

    @OptIn(SupabaseExperimental::class)
    @JvmStatic
    fun create(context: Context): SupabaseClient = createSupabaseClient(
        System.getProperty(URL_PROPERTY) ?: context.getString(R.string.supabase_url),
        System.getProperty(KEY_PROPERTY) ?: context.getString(R.string.supabase_anon_key),
    ) {
        install(Auth) {
            // The implicit flow, with the app's redirect selnoren://auth, the only link MainActivity.handleDeepLink imports.
            flowType = FlowType.IMPLICIT
            scheme = "selnoren"
            host = "auth"
            // The JVM build of auth-kt would open a desktop browser; the browser sign-in opens the
            // authorize URL with an Android VIEW intent instead.
            urlLauncher = UrlLauncher { _, url ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        install(Postgrest) { propertyConversionMethod = PropertyConversionMethod.NONE }
        install(Functions)
    }
}
