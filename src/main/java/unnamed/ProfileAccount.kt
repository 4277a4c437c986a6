package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.selnoren.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The profile's account view model: runs the account actions of [AuthRepository]
 * and the preference flags of [store]. Sign-in asks [google]'s native sign-in first.
 */
class ProfileViewModel(
    private val auth: AuthRepository,
    override val store: PreferenceStore,
    private val google: GoogleIdTokenProvider,
) : ViewModel(), PreferenceHost {
    val state: StateFlow<AuthState> = auth.authState
    val sessionExpired: StateFlow<Boolean> = auth.sessionExpired
    val flags: StateFlow<PreferenceFlags> = store.flags

    /** Turns the public profile on when it is off, off when it is on. */
    fun togglePublic() = launch { DispatchSuspendLambda(this@ProfileViewModel, store.flags.value.isPublic, 0)(this) }
    fun setWeeklyEmail(enabled: Boolean) = launch { DispatchSuspendLambda(this@ProfileViewModel, enabled, 1)(this) }

    fun updateDisplayName(name: String) = launch { auth.updateDisplayName(name) }
    fun logout() = launch { auth.logout() }
    fun deleteAccount() = launch { auth.deleteAccount() }

    /** The browser sign-in is for when the native one is unavailable; any other answer ends the attempt (the provider logs failures). */
    fun signIn() = launch {
        when (val native = google.signIn()) {
            is GoogleIdTokenProvider.Success -> auth.signInWithGoogleIdToken(native.idToken, native.sessionNonce)
            GoogleIdTokenProvider.NativeUnavailable -> auth.signInWithGoogleBrowser()
            else -> Unit
        }
    }

    private fun launch(action: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { action() }
    }
}

/** The profile's account list item (ComposeLambda id 3) on [viewModel]. */
@Composable
fun ProfileAccountList(viewModel: ProfileViewModel) {
    val state = viewModel.state.collectAsState()
    val expired = viewModel.sessionExpired.collectAsState()
    val body = remember(viewModel) { ComposeLambda({ viewModel.signIn() }, viewModel, state, expired, 3.toByte()) }
    val flags by viewModel.flags.collectAsState()
    LazyColumn(Modifier.padding(horizontal = 16.dp)) {
        item { body.invoke(this, currentComposer, 0) }
        item { FlagRow(R.string.profile_public, flags.isPublic) { viewModel.togglePublic() } }
        item { FlagRow(R.string.profile_weekly_email, flags.weeklyEmail) { viewModel.setWeeklyEmail(it) } }
    }
}

@Composable
private fun FlagRow(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked, onChange)
    }
}

/**
 * The account section: for a signed-in user the name and email, a name field with save, logout, and delete
 * behind a confirming second button; otherwise the sign-in button, with a note when the session has expired.
 */
@Composable
fun AccountSection(state: AuthState, expired: Boolean, signIn: () -> Unit, rename: (String) -> Unit, logout: () -> Unit, delete: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        val user = (state as? AuthState.Authenticated)?.user
        if (user == null) {
            Text(stringResource(if (expired) R.string.profile_session_expired else R.string.profile_guest), style = MaterialTheme.typography.bodyMedium)
            Button({ signIn() }) { Text(stringResource(R.string.profile_sign_in)) }
            return@Column
        }
        Text(user.name, style = MaterialTheme.typography.titleMedium)
        Text(user.email, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(12.dp))
        var name by remember(user.name) { mutableStateOf(user.name) }
        TextFields.SingleLineTextField(name, { name = it }, Modifier.fillMaxWidth(),
            stringResource(R.string.profile_display_name), rename, currentComposer, 0)
        Button({ rename(name) }, enabled = name.isNotBlank()) { Text(stringResource(R.string.profile_save_name)) }
        OutlinedButton({ logout() }) { Text(stringResource(R.string.profile_logout)) }
        var confirming by remember { mutableStateOf(false) }
        TextButton({ if (confirming) delete() else confirming = true }) {
            Text(stringResource(if (confirming) R.string.profile_delete_confirm else R.string.profile_delete))
        }
    }
}

/**
 * A one-line text field (value, change, modifier, label, submit), in the compiled form whose restart lambda is
 * ContentLambda kind 1.
 */
object TextFields {
    @JvmStatic
    fun SingleLineTextField(value: String, onChange: (String) -> Unit, modifier: Modifier, label: String, onSubmit: (String) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(0x2a3b1c)
        composer.composeIn {
            OutlinedTextField(value, { onChange(it) }, modifier, label = { Text(label) }, singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { onSubmit(value) }))
        }
        composer.endRestartGroup()?.updateScope(ContentLambda(value, onChange, modifier, label, onSubmit, changed))
    }
}
