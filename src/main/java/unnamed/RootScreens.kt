package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selnoren.app.R

// The root's screen bodies: the app's screens, each with its view model built from the app component.

enum class RootScreen(val route: String, val label: Int) {
    PLAN("plan", R.string.tab_plan), SHOPPING("shopping", R.string.tab_shopping),
    FEED("feed", R.string.tab_feed), PROFILE("profile", R.string.tab_profile),
}

@Composable
fun component(): AppComponent = (LocalContext.current.applicationContext as InjectedApplication).component

@Composable
fun WeeklyPlanBody() {
    val app = component()
    WeeklyPlanScreen(viewModel { WeeklyPlanViewModel(app.mealPlanRepository.dao, app.remoteStore.getCurrent()) })
}

@Composable
fun ShoppingBody() {
    val app = component()
    ShoppingListScreen(viewModel { ShoppingListViewModel(app.shoppingRepository, app.remoteStore) })
}

@Composable
fun FeedBody() {
    val app = component()
    CommunityFeedScreen(viewModel { CommunityFeedViewModel(app.feedRepository) })
}

@Composable
fun ProfileBody() {
    val app = component()
    // The activity: Credential Manager shows its account picker over it.
    val context = LocalContext.current
    ProfileAccountList(viewModel { ProfileViewModel(app.authRepository, app.preferenceStore, GoogleIdTokenProvider(context)) })
}
