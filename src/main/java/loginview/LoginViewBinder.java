package loginview;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * Fills a login entry area of a page and binds its clicks.
 */
public interface LoginViewBinder {
    void bindView(GifshowActivity activity, View view);

    boolean isEnabled();
}
