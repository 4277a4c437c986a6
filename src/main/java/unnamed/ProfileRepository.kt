package unnamed

import id.selnoren.app.data.auth.DisplayNameUpdate
import id.selnoren.app.data.auth.ProfileDto
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.coroutines.cancellation.CancellationException

/**
 * The signed-in user's row in the profiles table. Failures other than cancellation come back as
 * [DataResult.Failure].
 */
class ProfileRepository(private val postgrest: Postgrest) {

    suspend fun fetch(userId: String): DataResult<ProfileDto> = request {
        postgrest.from(PROFILES_TABLE).select { filter { eq("user_id", userId) } }.decodeSingle()
    }

    /** Returns the row as stored after the update. */
    suspend fun updateDisplayName(userId: String, displayName: String): DataResult<ProfileDto> = request {
        postgrest.from(PROFILES_TABLE).update(DisplayNameUpdate(displayName)) {
            select()
            filter { eq("user_id", userId) }
        }.decodeSingle()
    }

    private inline fun <T> request(block: () -> T): DataResult<T> = try {
        DataResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        DataResult.Failure(e.toAppError())
    }

    private companion object {
        const val PROFILES_TABLE = "profiles"
    }
}
