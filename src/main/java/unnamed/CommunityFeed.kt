package unnamed

import android.util.Log
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import id.selnoren.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What a [RefreshSuspendLambda] runs: the [loader] of what its owner shows, and [refresh]. */
interface RefreshHost {
    val loader: Loader
    suspend fun refresh()
}

fun interface Loader {
    suspend fun load()
}

/**
 * The community feed's view model: loads the latest posts into [posts] when created,
 * again on [onRefresh], and reports through the feed.
 */
class CommunityFeedViewModel(private val feed: FeedRepository) : ViewModel(), RefreshHost {
    val posts = MutableStateFlow<List<CommunityPost>>(emptyList())
    val refreshing = MutableStateFlow(false)
    /** The native ad shown above the posts, once one is loaded ([NativeAdItem]). */
    val ad = mutableStateOf<NativeAd?>(null)

    /** A failed load keeps the posts already shown. */
    override val loader = Loader { (feed.latest() as? DataResult.Success)?.let { posts.value = it.value } }

    init {
        viewModelScope.launch { RefreshSuspendLambda(this@CommunityFeedViewModel, 0)(this) }
    }

    override suspend fun refresh() {
        refreshing.value = true
        try {
            loader.load()
        } finally {
            refreshing.value = false
        }
    }

    fun onRefresh() {
        viewModelScope.launch { RefreshSuspendLambda(this@CommunityFeedViewModel, 1)(this) }
    }

    fun report(post: CommunityPost) {
        viewModelScope.launch { feed.report(post, ReportReason.INAPPROPRIATE) }
    }
}

/** The community list: the latest posts as cards, pulled down to refresh; hidden and reported posts leave the list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityFeedScreen(viewModel: CommunityFeedViewModel) {
    val posts = remember { mutableStateOf(emptyList<CommunityPost>()) }
    val hidden = remember { mutableStateOf(emptySet<String>()) }
    val reported = remember { mutableStateOf(emptySet<String>()) }
    val loaded by viewModel.posts.collectAsState()
    val refreshing by viewModel.refreshing.collectAsState()
    LaunchedEffect(loaded) { posts.value = loaded }
    val body = remember(viewModel) { ComposeLambda(posts, viewModel, hidden, reported) }
    PullToRefreshBox(refreshing, viewModel::onRefresh, Modifier.fillMaxSize()) {
        body.invoke(this, currentComposer, 0)
    }
}

/** A post card with its menu: [onReport] and [onHide] are the menu's actions. */
@Composable
fun CommunityPostCard(post: CommunityPost, onReport: () -> Unit, onHide: () -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth()) {
        ComposeLambda(post, expanded, onReport, onHide).invoke(this, currentComposer, 0)
    }
}

/** A post's author avatar: the picture when there is one, else the initial on a solid circle. */
@Composable
fun PostAvatar(post: CommunityPost) {
    Box(Modifier.size(36.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer), Alignment.Center) {
        Text(post.authorName.trim().take(1).uppercase())
        if (post.authorAvatarUrl != null) AsyncImage(post.authorAvatarUrl, null, Modifier.size(36.dp), contentScale = ContentScale.Crop)
    }
}

/**
 * The feed's first item once ads were started with consent ([AdsInitializer]): loads one native ad into
 * [CommunityFeedViewModel.ad] and shows it in the ad card (layout native_ad_card), which MultiLambda kind 4 fills. Until an ad
 * has loaded, and when none does, there is no card.
 */
@Composable
fun NativeAdItem(viewModel: CommunityFeedViewModel) {
    val context = LocalContext.current
    val adUnitId = stringResource(R.string.native_ad_unit_id)
    LaunchedEffect(viewModel) {
        if (viewModel.ad.value != null) return@LaunchedEffect
        AdLoader.Builder(context, adUnitId).forNativeAd { viewModel.ad.value = it }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.w("AdMobNative", "Native ad failed to load: ${error.message}")
                }
            })
            .build().loadAd(AdRequest.Builder().build())
    }
    val ad = viewModel.ad.value ?: return
    AndroidView({ LayoutInflater.from(it).inflate(R.layout.native_ad_card, null) }, Modifier.fillMaxWidth()) {
        MultiLambda(ad, 4.toByte()).invoke(it)
    }
}
