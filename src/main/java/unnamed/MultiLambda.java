/*
 * Handles two callback kinds. Kind 4 fills a NativeAdView from the captured NativeAd: it looks up
 * each asset view by id, registers it with the ad view, shows or hides it depending on whether the
 * ad supplies that asset, and attaches the ad last. Kind 7 returns the named query parameter of
 * the captured Uri. Any other kind throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import id.selnoren.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One callback class serves many call sites: kind picks the branch and captured is cast to
 * whatever that branch expects, so a mismatched pair fails with ClassCastException. The other
 * kinds were library code (library-copies/) and have no branch here.
 */
public final class MultiLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Object captured;

    /**
     * Nothing checks that captured matches kind; the mismatch shows up only at the cast inside
     * invoke.
     */
    public MultiLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 4: {
                NativeAd ad = (NativeAd) this.captured;
                View view = (View) p;
                // Any view that is not a NativeAdView is ignored.
                if (!(view instanceof NativeAdView)) return Unit.INSTANCE;
                NativeAdView adView = (NativeAdView) view;
                try {
                    TextView headlineView = adView.findViewById(R.id.ad_headline);
                    // A missing headline view stops binding before any view is registered. The
                    // other views may be null, and each null one is skipped on its own.
                    if (headlineView == null) return Unit.INSTANCE;
                    TextView bodyView = adView.findViewById(R.id.ad_body);
                    Button ctaView = adView.findViewById(R.id.ad_call_to_action);
                    ImageView iconView = adView.findViewById(R.id.ad_icon);
                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
                    // All six views are registered before any content is set, including views
                    // whose lookup returned null.
                    adView.setHeadlineView(headlineView);
                    adView.setBodyView(bodyView);
                    adView.setCallToActionView(ctaView);
                    adView.setIconView(iconView);
                    adView.setMediaView(mediaView);
                    adView.setAdvertiserView(advertiserView);
                    headlineView.setText(ad.getHeadline());
                    if (bodyView != null) {
                        if (ad.getBody() != null) {
                            // An optional field that is null hides its view instead of leaving
                            // old text in it.
                            bodyView.setVisibility(View.VISIBLE);
                            bodyView.setText(ad.getBody());
                        } else bodyView.setVisibility(View.GONE);
                    }
                    if (ctaView != null) {
                        if (ad.getCallToAction() != null) {
                            ctaView.setVisibility(View.VISIBLE);
                            ctaView.setText(ad.getCallToAction());
                        } else ctaView.setVisibility(View.GONE);
                    }
                    if (iconView != null) {
                        NativeAd.Image icon = ad.getIcon();
                        // The icon is shown only when both the image and its drawable exist.
                        if ((icon != null ? icon.getDrawable() : null) != null) {
                            iconView.setVisibility(View.VISIBLE);
                            iconView.setImageDrawable(icon.getDrawable());
                        } else iconView.setVisibility(View.GONE);
                    }
                    if (mediaView != null) {
                        MediaContent media = ad.getMediaContent();
                        if (media != null) {
                            boolean hasVideo;
                            // A RemoteException here is logged and treated as no video, so the
                            // code falls back to checking for a main image.
                            try { hasVideo = media.content.hasVideoContent(); }
                            catch (RemoteException e) { AdLogger.warn("", e); hasVideo = false; }
                            if (hasVideo) {
                                mediaView.setVisibility(View.VISIBLE);
                                mediaView.setMediaContent(media);
                            } else {
                                Drawable mainImage;
                                try {
                                    IObjectWrapper wo = media.content.getMainImage();
                                    mainImage = wo != null ? ObjectWrapper.unwrap(wo) : null;
                                } catch (RemoteException e) {
                                    AdLogger.warn("", e);
                                    mainImage = null;
                                }
                                // Without video, the media view is shown only when the main image
                                // unwraps to a non-null Drawable.
                                if (mainImage == null) mediaView.setVisibility(View.GONE);
                                else {
                                    mediaView.setVisibility(View.VISIBLE);
                                    mediaView.setMediaContent(media);
                                }
                            }
                        } else mediaView.setVisibility(View.GONE);
                    }
                    if (advertiserView != null) {
                        String advertiser = ad.getAdvertiser();
                        // When the advertiser is null, the store is used instead. A blank result hides the
                        // view as well.
                        if (advertiser == null) advertiser = ad.getStore();
                        if (advertiser != null && !StringsKt.isBlank(advertiser)) {
                            advertiserView.setVisibility(View.VISIBLE);
                            advertiserView.setText(advertiser);
                        } else advertiserView.setVisibility(View.GONE);
                    }
                    // The ad is attached only after every asset view has been registered and
                    // filled.
                    adView.setNativeAd(ad);
                    return Unit.INSTANCE;
                } catch (Throwable th) { Log.e("AdMobNative", "Error populating NativeAdView", th); return Unit.INSTANCE; }
            }
            // A null name throws NullPointerException at getClass. An absent parameter yields
            // null.
            case 7: { Uri uri = (Uri) this.captured; String name = (String) p; name.getClass(); return uri.getQueryParameter(name); }
        }
        // Every kind with no case above ends here, with the kind in the exception message.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
