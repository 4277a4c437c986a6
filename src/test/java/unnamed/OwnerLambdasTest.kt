/*
 * Runs view models wired from the app's component against a backend started by startBackend, and
 * polls their asynchronous state with waitFor. post inserts a published feed row that carries only
 * an id, title, status and author. The feed test closes the server partway through to make a
 * refresh fail. The profile test checks that flag changes reach a fresh PreferenceStore. The
 * shopping test checks how the list is built from catalog rows and free rows.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import id.selnoren.app.SelnorenApplication
import id.selnoren.app.data.local.FreeShoppingItemEntity
import id.selnoren.app.data.local.ShoppingItemEntity
import id.selnoren.app.startBackend
import id.selnoren.app.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The own lambdas run by the owners the app builds: the feed's refresh, the profile's flags, the shopping list's processor. */
@RunWith(RobolectricTestRunner::class)
class OwnerLambdasTest {
    private val app = ApplicationProvider.getApplicationContext<SelnorenApplication>()
    /**
     * Started for the app under test; closed after every test, and also partway through the feed
     * test.
     */
    private val server = startBackend(app)

    @After
    fun stop() = server.close()

    private fun post(id: String) = server.insert("user_recipes_feed", buildJsonObject {
        put("id", id); put("title", "Resep $id"); put("status", "published"); put("author_id", "u-$id")
    })

    @Test
    fun feedLoadsWhenCreatedAndRefreshReloadsKeepingPostsWhenTheLoadFails() {
        post("a")
        val feed = CommunityFeedViewModel(app.component.feedRepository)
        // The view model loads when it is created, without any refresh call.
        waitFor { feed.posts.value.map { it.id } == listOf("a") }
        post("b")
        feed.onRefresh()
        // A refresh picks up post b and sets refreshing back to false.
        waitFor { feed.posts.value.map { it.id } == listOf("a", "b") && !feed.refreshing.value }

        // With the server closed, the next load fails; refreshing still ends, and the posts loaded
        // earlier are kept.
        server.close()
        feed.onRefresh()
        waitFor { !feed.refreshing.value }
        assertEquals(listOf("a", "b"), feed.posts.value.map { it.id })
    }

    @Test
    fun flagRequestsChangeTheStoredFlagTheyName() {
        val vm = ProfileViewModel(app.component.authRepository, app.component.preferenceStore, GoogleIdTokenProvider(app))
        // Public starts off, so one toggle turns it on.
        vm.togglePublic()
        waitFor { vm.flags.value == PreferenceFlags(isPublic = true, weeklyEmail = false) }
        vm.setWeeklyEmail(true)
        // Setting weekly email and then toggling again turns public back off, and weekly email
        // stays on.
        vm.togglePublic()
        waitFor { vm.flags.value == PreferenceFlags(isPublic = false, weeklyEmail = true) }
        // A new PreferenceStore on the same app reads the same flags, so the changes were stored,
        // not only kept in memory.
        assertEquals(vm.flags.value, PreferenceStore(app, JsonCodecImpl()).flags.value)
    }

    @Test
    fun processorBuildsTheShoppingRowsAndDropsIngredientsGoneFromTheCatalog() {
        val shopping = app.component.shoppingRepository
        runBlocking {
            // "bawang-putih" is in the catalog and "gone" is not.
            shopping.dao.upsert(ShoppingItemEntity("bawang-putih", 2.0, "siung", false))
            shopping.dao.upsert(ShoppingItemEntity("gone", 1.0, "kg", false))
            shopping.dao.insertFree(FreeShoppingItemEntity("1", "Sabun", true, "2024-05-01T00:00:00.000Z"))
        }
        val vm = ShoppingListViewModel(shopping, app.component.remoteStore)
        waitFor { vm.items.value.size == 2 }
        // Catalog rows come first, keyed "c:" plus the ingredient id and carrying the catalog's
        // name and category; free rows follow, keyed "f:" plus their id, with an empty category
        // and their checked state.
        assertEquals(
            listOf(ShoppingItem("c:bawang-putih", "Bawang Putih", "Sayur & Bumbu", false), ShoppingItem("f:1", "Sabun", "", true)),
            vm.items.value,
        )
        // Building the list deleted the stored row whose ingredient is not in the catalog.
        assertNull(runBlocking { shopping.dao.get("gone") })

        vm.toggle(vm.items.value.first())
        waitFor { vm.items.value.first().isChecked }
        // Deleting the free item removes it from the free table too, not only from the view
        // model's list.
        vm.delete(vm.items.value.last())
        waitFor { vm.items.value.size == 1 }
        assertFalse(runBlocking { shopping.dao.observeFree().first() }.any())
    }
}
