/*
 * Declares a Service2 factory that builds an ad presenter for an activity and page params,
 * returned as a Single<?> that emits one value or an error.
 */
package app.ad.view2;

import io.reactivex.Single;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.activity.GifshowActivity;

import ad.page.AdPageParams;

import plugin3.Service2;

public interface AdEntranceProvider extends Service2 {
    Single<?> createAdPresenter(@NonNull GifshowActivity activity, @NonNull AdPageParams adPageParams);
}
