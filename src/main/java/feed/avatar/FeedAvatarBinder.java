/*
 * Shows or hides a feed avatar view and, when shown, loads the avatar image into it from an array
 * of CDN URLs. The view stays visible only if the URL array is non-empty and the stored
 * PendantConfig exists and passes the caller's predicate; otherwise it is set to GONE. Loading
 * builds a caller context tagged as a feed avatar and converts the CDN URLs to strings. It then
 * builds a multi-URL image request sized from the view's layout params and installs the resulting
 * drawee controller on the view. Several PatchProxy checks guard this path, and when one reports
 * the call handled, the remaining steps are skipped.
 */
package feed.avatar;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;

import app.config4.PendantConfig;
import app.image.request.MultiUrlImageRequestBuilder;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiBindableImageView;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.callercontext.ImageSource;

import java.util.Collection;

import com.google.common.base.Predicate;

import configstore.ConfigStore;

import collect.ListUtils;

public class FeedAvatarBinder {

    public static void bindAvatarUrls(@NonNull final KwaiImageView headView,
                                      final CDNUrl[] avatarCdnUrls,
                                      Predicate<PendantConfig> pred) {
        // When PatchProxy reports it has handled this call, nothing else runs, so the view's
        // visibility and image are left as they were.
        if (PatchProxy.applyVoidThreeRefs(headView, avatarCdnUrls, pred, null, FeedAvatarBinder.class, "1")) {
            return;
        }
        // Visibility starts from whether any avatar URL exists; an empty array hides the view
        // without reading the config.
        boolean show = !ListUtils.isEmpty(avatarCdnUrls);
        if (show) {
            PendantConfig pendantConfig = ConfigStore.get(PendantConfig.class);
            // A missing PendantConfig counts as a rejection, so pred is applied only to a non-null
            // config.
            if (pendantConfig == null || !pred.apply(pendantConfig)) {
                show = false;
            }
        }
        if (show) {
            headView.setVisibility(View.VISIBLE);
            // The caller context tags the request with this module and the FEED_AVATAR image
            // source before any loading step uses it.
            CallerContextUtils.Builder callerContextBuilder = CallerContextUtils.newBuilder();
            callerContextBuilder.setModule(":ks-components:misc");
            callerContextBuilder.setImageSource(ImageSource.FEED_AVATAR);
            CallerContextUtils callerContext = callerContextBuilder.build();
            // Each PatchProxy check in this chain can claim the bind; the inline loading below
            // runs only when every check returns false.
            if (!PatchProxy.applyVoidTwoRefs(avatarCdnUrls, callerContext, headView, KwaiBindableImageView.class, "33")
                    && !PatchProxy.applyVoidThreeRefs(avatarCdnUrls, null, callerContext, headView,
                    KwaiBindableImageView.class, "35")) {
                boolean support = PatchProxy.isSupport(KwaiBindableImageView.class);
                // Stays null and serves as the fallback passed to setController when no controller
                // builder is returned.
                AbstractDraweeController controller = null;
                if (!support || !PatchProxy.applyVoid(new Object[]{avatarCdnUrls, null, Integer.valueOf(0),
                        Integer.valueOf(0), callerContext}, headView, KwaiBindableImageView.class, "37")) {
                    // The CDN entries become a collection of URL strings that the request builder
                    // consumes.
                    Collection urls = headView.convertCdnUrls(avatarCdnUrls);
                    if ((!PatchProxy.isSupport(KwaiBindableImageView.class)
                            || !PatchProxy.applyVoid(new Object[]{urls, Integer.valueOf(0), Integer.valueOf(0),
                            null, null, callerContext}, headView, KwaiBindableImageView.class, "38"))
                            && (!PatchProxy.isSupport(KwaiBindableImageView.class)
                            || !PatchProxy.applyVoid(new Object[]{urls, Integer.valueOf(0), Integer.valueOf(0),
                            Boolean.FALSE, null, null, callerContext}, headView, KwaiBindableImageView.class, "41"))) {
                        // With no usable URLs, the view's current image is cleared instead of
                        // building a request.
                        if (urls.isEmpty()) {
                            headView.clearImage();
                        } else {
                            MultiUrlImageRequestBuilder requestBuilder = MultiUrlImageRequestBuilder.create();
                            MultiUrlImageRequestBuilder configuredBuilder =
                                    (MultiUrlImageRequestBuilder) requestBuilder.addUrlStrings(urls).setResize(0, 0);
                            configuredBuilder.setAnimated(false);
                            configuredBuilder.setRequestListener(null);
                            ViewGroup.LayoutParams layoutParams = headView.getLayoutParams();
                            // When the view has no layout params, no height or width is set on the
                            // request.
                            if (layoutParams != null) {
                                ((MultiUrlImageRequestBuilder) requestBuilder.setHeight(layoutParams.height))
                                        .setWidth(layoutParams.width);
                            }
                            // The view's CDN transform is added only when its cdnOperationEnabled
                            // flag is set.
                            if (headView.cdnOperationEnabled) {
                                requestBuilder.setCdnTransform(headView.getCdnOperation());
                            }
                            AbstractDraweeControllerBuilder builder =
                                    headView.buildControllerBuilder(null, callerContext, requestBuilder.buildAll());
                            // A null builder leads to setController(null), since controller is
                            // never reassigned.
                            headView.setController(builder != null ? builder.build() : controller);
                        }
                    }
                }
            }
        } else {
            headView.setVisibility(View.GONE);
        }
    }

    /**
     * True only for exactly 1; for example, 0 or 2 give false.
     */
    public static boolean isOne(int value) {
        return value == 1;
    }

}
