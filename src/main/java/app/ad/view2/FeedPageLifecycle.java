/*
 * Declares a Service2 that a feed page notifies of foreground and background changes, page
 * attachment and photo list updates, and to which presenters can be added.
 */
package app.ad.view2;

import com.smile.gifmaker.mvps.presenter.PresenterContext;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;

import plugin3.Service2;

public interface FeedPageLifecycle extends Service2 {
    void onForeground();

    void onBackground();

    boolean isVisibleToUser();

    void onPageAttached(PresenterContext callerContext);

    void addPresenter(PresenterV2 presenter);

    void onPhotosUpdated(ArrayList<QPhoto> photos, boolean append);
}
