package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import id.selnoren.app.R
import kotlinx.coroutines.launch

// The root's screen bodies: plain lists on the repositories the app component gives, until the
// compiled screens are joined.

enum class RootScreen(val route: String, val label: Int) {
    PLAN("plan", R.string.tab_plan), SHOPPING("shopping", R.string.tab_shopping),
    FEED("feed", R.string.tab_feed), PROFILE("profile", R.string.tab_profile),
}

@Composable
fun component(): AppComponent = (LocalContext.current.applicationContext as InjectedApplication).component

@Composable
private fun Rows(rows: List<String>) = LazyColumn {
    if (rows.isEmpty()) item { Text(stringResource(R.string.list_empty)) }
    items(rows) { Text(it) }
}

@Composable
fun WeeklyPlanBody() {
    val plans by component().mealPlanRepository.dao.observeAll().collectAsState(emptyList())
    Rows(plans.map { "${it.dayName} · ${it.mealType}: ${it.recipeTitle}" })
}

@Composable
fun ShoppingBody() {
    val shopping = component().shoppingRepository
    val catalog = component().remoteStore.getCurrent()
    val items by shopping.dao.observeAll().collectAsState(emptyList())
    val free by shopping.dao.observeFree().collectAsState(emptyList())
    Rows(items.map { catalog.ingredientName(it.ingredientId) } + free.map { it.text })
}

@Composable
fun FeedBody() {
    val feed = component().feedRepository
    val posts by produceState(emptyList<CommunityPost>()) { value = (feed.latest() as? DataResult.Success)?.value.orEmpty() }
    Rows(posts.map { it.recipeTitle })
}

@Composable
fun ProfileBody() {
    val auth = component().authRepository
    val state by auth.authState.collectAsState()
    val scope = rememberCoroutineScope()
    when (val current = state) {
        is AuthState.Authenticated -> Text(current.user.name)
        else -> Button(onClick = { scope.launch { auth.signInWithGoogleBrowser() } }) { Text(stringResource(R.string.sign_in)) }
    }
}
