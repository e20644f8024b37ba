/*
 * Declares a Service2 contract through which callers check whether ads are enabled, open ad or
 * landing pages from an Activity or Context, check or jump to an ad for a non-null QPhoto, and
 * show a card for a user id.
 */
package app.ad.view2;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;

import com.velbeno.gifshow.entity.QPhoto;

import plugin3.Service2;

public interface AdDetailView extends Service2 {
    boolean isAdEnabled();

    void openLandingPage(Context context, String url, String source, String placeId);

    boolean checkShowAd(String url, @NonNull QPhoto photo);

    void jumpToAd(Activity activity, String url, @NonNull QPhoto photo);

    void showCard(Activity activity, String userId);

    void openAdPage(Activity activity, String url, String source, String placeId);
}
