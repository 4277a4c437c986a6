package id.selnoren.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.ump.UserMessagingPlatform
import id.selnoren.app.data.local.LocalUserData
import kotlinx.coroutines.test.TestScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AdsInitializer
import unnamed.AuthDataSource
import unnamed.AuthRepository
import unnamed.ErrorLogger
import unnamed.Language
import unnamed.OnboardingViewModel
import unnamed.ProfileRepository
import unnamed.UpdateResultCallback

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<SelnorenApplication>()
    private val server = startBackend(app)

    /**
     * The rule has no activity of its own; it finds the Compose content of the activity that
     * launch() starts.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun stop() = server.close()

    /**
     * Idling the main looper runs the work that startup posted, before any assertion is made.
     */
    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun freshStartStoresIndonesianAndShowsTheRootScreen() {
        // On a fresh start the repository already reports Indonesian, before any activity exists.
        assertEquals(Language.ID, app.languageRepository.get())
        launch().use {
            compose.onNodeWithText("Plan").assertExists()
            compose.onNodeWithText("Profile").assertExists()
        }
    }

    @Test
    fun storedEnglishSurvivesARestartAndPicksTheCatalog() {
        app.languageRepository.set(Language.EN)
        // A second onCreate acts as the restart. The stored EN must be read back, and the catalog
        // must then give the English ingredient name.
        app.onCreate()
        assertEquals(Language.EN, app.languageRepository.get())
        assertEquals("Tofu", app.component.remoteStore.getCurrent().ingredientName("tahu"))
    }

    /** The Community tab, once its post shows; then the native ad card's view, if there is one. */
    private fun feedAdCard(scenario: ActivityScenario<MainActivity>): NativeAdView? {
        // A published row gives the Community feed a post. Waiting up to 20 seconds for its title
        // ensures the feed, and any ad card in it, has been composed.
        server.insert("user_recipes_feed", buildJsonObject { put("id", "a"); put("title", "Resep a"); put("status", "published") })
        compose.onNodeWithText("Community").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Resep a").fetchSemanticsNodes().isNotEmpty() }
        var card: NativeAdView? = null
        // The card is reached from the headline view: the headline's parent's parent is taken as
        // the NativeAdView. It is null when no headline view exists.
        scenario.onActivity { card = it.findViewById<View>(R.id.ad_headline)?.parent?.parent as NativeAdView? }
        return card
    }

    @Test
    fun withoutConsentAdsAreNotStartedAndTheFeedHasNoAd() {
        launch().use {
            assertFalse(MobileAds.isInitialized(app))
            assertNull(feedAdCard(it))
        }
    }

    @Test
    fun withConsentAdsAreStartedAndTheFeedShowsTheNativeAdCard() {
        // Each test is a new app process for the once-only ads start.
        AdsInitializer.initialized.set(false)
        // Consent is answered yes before launch, so the app's start initializes Mobile Ads.
        UserMessagingPlatform.setConsentFormAnswer(app, true)
        launch().use {
            assertTrue(MobileAds.isInitialized(app))
            val card = feedAdCard(it)!!
            // The card's four text views must show the fields of the loaded ad, in the order
            // headline, body, call to action and advertiser.
            assertEquals(listOf("Test ad", "A native ad from the Mobile Ads stand-in.", "Open", "Stand-in advertiser"),
                listOf(R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_advertiser).map { id -> card.requireViewById<TextView>(id).text.toString() })
            assertNotNull(card.nativeAd)
        }
    }

    @Test
    fun availableUpdateStartsTheFlowAndNoUpdateDoesNothing() {
        // The same lifecycle runs twice, first with an update offered and then without one, each
        // time on a fresh activity.
        for (available in listOf(true, false)) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).create()
            // setUpdateAvailable(2) offers an update with version code 2; the false round offers
            // none.
            val fake = FakeAppUpdateManager(app).apply { if (available) setUpdateAvailable(2) }
            // The fake is swapped in after create but before start and resume, so whatever check
            // those steps trigger uses the fake.
            controller.get().inAppUpdates.client = fake
            controller.start().resume()
            // The immediate flow must show only in the round where an update is available.
            assertEquals(available, fake.isImmediateFlowVisible)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun failedUpdateCheckIsLoggedNotThrown() {
        launch().use {
            // The test passes only if the failed check is logged under the callback's tag while
            // the activity keeps running.
            waitFor { ShadowLog.getLogsForTag(UpdateResultCallback.TAG).any { it.msg == "Update check failed" } }
        }
    }

    @Test
    fun imageLoaderHasMemoryAndDiskCaches() {
        val loader = Coil.imageLoader(app)
        assertNotNull(loader.memoryCache)
        assertNotNull(loader.diskCache)
    }

    @Test
    fun onboardingStateIsFalseUntilTheStoredFlagLoads() {
        val graph = app.component
        // The repository's scope is held still, so the stored flag has not been read yet.
        val paused = TestScope()
        // The repository is built by hand from the graph's parts around the paused scope, so
        // nothing it launches runs until that scheduler advances.
        val auth = AuthRepository(
            graph.authGatewayProvider.get() as AuthDataSource, graph.profileGatewayProvider.get() as ProfileRepository,
            graph.sessionStore, graph.localUserDataProvider.get() as LocalUserData, ErrorLogger(), paused,
        )
        val model = OnboardingViewModel(graph.languageRepository, auth, graph.sessionStore, auth)
        assertFalse(model.onboardingState.value)
        // Each poll advances the paused scheduler and then reads the state, so the loop ends once
        // the flag has been read and onboardingState turns true.
        waitFor {
            paused.testScheduler.advanceUntilIdle()
            model.onboardingState.value
        }
    }
}
