/*
 * Inflates the native_ad_card layout for each test instance and checks how MultiLambda binds a
 * NativeAd into it, plus a second MultiLambda that reads a query parameter from a Uri. bind wraps
 * the ad with the byte 4 and invokes the result on a view, which is the card unless another view
 * is given. fullAd supplies every asset, so that a later bind with fewer assets must hide views
 * that were shown before. The tests also check that a view which is not a NativeAdView is left
 * untouched.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import id.selnoren.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdCardTest {
    /**
     * The card is inflated with no parent, and each view is looked up with requireViewById, so a
     * renamed or missing id fails while the test is being built.
     */
    private val card = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        .inflate(R.layout.native_ad_card, null) as NativeAdView
    private val headline = card.requireViewById<TextView>(R.id.ad_headline)
    private val body = card.requireViewById<TextView>(R.id.ad_body)
    private val callToAction = card.requireViewById<TextView>(R.id.ad_call_to_action)
    private val icon = card.requireViewById<ImageView>(R.id.ad_icon)
    private val media = card.requireViewById<MediaView>(R.id.ad_media)
    private val advertiser = card.requireViewById<TextView>(R.id.ad_advertiser)

    private fun bind(ad: NativeAd, view: View = card) = MultiLambda(ad, 4.toByte()).invoke(view)

    /**
     * The arguments are, in order: headline, body, call to action, a red icon, the given media,
     * the advertiser and the store.
     */
    private fun fullAd(mediaContent: MediaContent) = NativeAd(
        "Tempe Segar", "Langsung dari pengrajin", "Beli", NativeAd.Image(ColorDrawable(Color.RED)),
        mediaContent, "Toko Tempe", "Play Store",
    )

    @Test
    fun cardShowsTheAdsAssetsAndAttachesTheAd() {
        val mediaContent = MediaContent(false, ColorDrawable(Color.BLUE))
        val ad = fullAd(mediaContent)
        bind(ad)

        assertEquals("Tempe Segar", headline.text.toString())
        assertEquals(listOf("Langsung dari pengrajin", "Beli", "Toko Tempe"),
            listOf(body, callToAction, advertiser).map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(body, callToAction, advertiser, icon, media).map { it.visibility })
        assertEquals(Color.RED, (icon.drawable as ColorDrawable).color)
        // assertSame requires the exact MediaContent object handed in, and also the call-to-action
        // view and the ad registered on the NativeAdView.
        assertSame(mediaContent, media.mediaContent)
        assertSame(callToAction, card.callToActionView)
        assertSame(ad, card.nativeAd)
    }

    @Test
    fun missingAssetsHideTheirViewsAndAdvertiserFallsBackToTheStore() {
        // Binding a full ad first makes the next bind actively hide the body, call to action, icon
        // and media.
        bind(fullAd(MediaContent(false, ColorDrawable(Color.BLUE))))

        bind(NativeAd("Tahu", null, null, null, null, null, "Play Store"))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE), listOf(body, callToAction, icon, media).map { it.visibility })
        // With no advertiser, the store text is shown in its place and the view stays visible.
        assertEquals("Play Store", advertiser.text.toString())
        assertEquals(View.VISIBLE, advertiser.visibility)

        // Media with neither video nor a main image is hidden too; a blank advertiser is not replaced by the store.
        bind(fullAd(MediaContent(true, null)))
        // A media content flagged with video but with no image stays visible.
        assertEquals(View.VISIBLE, media.visibility)
        bind(NativeAd("Tahu", null, null, null, MediaContent(false, null), " ", "Play Store"))
        assertEquals(View.GONE, media.visibility)
        // A blank advertiser hides the advertiser view.
        assertEquals(View.GONE, advertiser.visibility)
    }

    @Test
    fun aViewThatIsNotANativeAdViewIsLeftAlone() {
        // The card's first child is not a NativeAdView, so nothing is written to the card: the
        // headline stays empty and no ad is attached.
        bind(fullAd(MediaContent(false, null)), card.getChildAt(0)!!)

        assertEquals("", headline.text.toString())
        assertNull(card.nativeAd)
    }

    @Test
    fun deepLinkParameterLookupReadsTheQuery() {
        // Invoked with a key, this returns that query parameter of the Uri, or null when the query
        // has no such key.
        val lookup = MultiLambda(Uri.parse("selnoren://auth?code=abc123"), 7.toByte())

        assertEquals("abc123", lookup.invoke("code"))
        assertNull(lookup.invoke("error"))
    }
}
