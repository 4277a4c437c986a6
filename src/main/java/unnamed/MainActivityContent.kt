/*
 * Builds the app's root UI: a Material theme with fixed primary and secondary colours around a
 * scaffold whose bottom bar switches among the RootScreen entries. The chosen screen lives in
 * saveable state; the deep-link router's destination is collected, and a link matching a screen's
 * route selects that screen and is consumed. MainActivityContent exposes Root as a
 * ComposableLambda field.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** MainActivity's content: the app theme around the root screen. */
object MainActivityContent {
    private val content: @Composable () -> Unit = { Root() }

    @JvmField
    val root: ComposableLambda = composableLambdaInstance(0x5e1a0001, false, content)
}

/** The app's four screens with a bottom bar to switch between them; an app link to one of them opens it. */
@Composable
fun Root() = MaterialTheme(colorScheme = lightColorScheme(primary = Color(0xFF2E7D32), secondary = Color(0xFFEF6C00))) {
    val router = component().deepLinkRouter
    // rememberSaveable keeps the chosen screen across configuration changes; it starts on PLAN.
    var screen by rememberSaveable { mutableStateOf(RootScreen.PLAN) }
    val link by router.destination.collectAsState()
    LaunchedEffect(link) {
        // Keyed on link, so this reruns on each new destination; a link matching no route switches
        // nothing and is not consumed.
        RootScreen.entries.firstOrNull { it.route == link }?.let { screen = it; router.consume() }
    }
    Scaffold(bottomBar = {
        NavigationBar {
            RootScreen.entries.forEach {
                // The icon slot is empty, so each item shows only its label.
                NavigationBarItem(selected = it == screen, onClick = { screen = it }, icon = {}, label = { Text(stringResource(it.label)) })
            }
        }
    }) { padding ->
        Box(Modifier.padding(padding).padding(16.dp)) {
            // The when covers every RootScreen entry, so adding an entry needs a branch here.
            when (screen) {
                RootScreen.PLAN -> WeeklyPlanBody()
                RootScreen.SHOPPING -> ShoppingBody()
                RootScreen.FEED -> FeedBody()
                RootScreen.PROFILE -> ProfileBody()
            }
        }
    }
}
