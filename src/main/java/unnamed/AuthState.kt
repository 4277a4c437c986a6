package unnamed

/**
 * What the UI shows of the sign-in; Loading is the Java [LoadingState].
 */
interface AuthState {
    data object Unauthenticated : AuthState
    data class Authenticated(val user: User) : AuthState

    companion object {
        val Loading: AuthState = LoadingState.INSTANCE
    }
}

data class User(
    val id: String,
    val name: String,
    val email: String,
    val photoUrl: String?,
)
