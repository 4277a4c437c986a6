package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/** The community feed's view model (ComposeLambda's `Session`): loads the latest posts and reports through the feed. */
class Session(private val feed: FeedRepository) : ViewModel() {
    suspend fun latest(): List<CommunityPost> = (feed.latest() as? DataResult.Success)?.value.orEmpty()

    fun report(post: CommunityPost) {
        viewModelScope.launch { feed.report(post, ReportReason.INAPPROPRIATE) }
    }
}

/** The community list: the latest posts as cards; hidden and reported posts leave the list. */
@Composable
fun CommunityFeedScreen(session: Session) {
    val posts = remember { gu3.j(emptyList<CommunityPost>()) }
    val hidden = remember { gu3.j(emptySet<String>()) }
    val reported = remember { gu3.j(emptySet<String>()) }
    LaunchedEffect(session) { posts.value = session.latest() }
    JavaBox(remember(session) { ComposeLambda(posts, session, hidden, reported) })
}

/** A post card with its menu: [onReport] and [onHide] are the menu's actions. */
@Composable
fun CommunityPostCard(post: CommunityPost, onReport: ky1, onHide: ky1) {
    val expanded = remember { gu3.j(false) }
    Card(Modifier.fillMaxWidth()) {
        ComposeLambda(post, expanded, onReport, onHide).invoke(wh0(this), t02.of(currentComposer), 0)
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
