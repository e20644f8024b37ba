/*
 * Operations on feeds and users for an Activity: preparing, opening a page, following a User,
 * dismissing, and sharing or reporting a non-null BaseFeed with a tag set. Sharing has two forms,
 * one via a GifshowActivity and a string tag, and one via a Fragment.
 */
package app.home2;

import androidx.annotation.NonNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Set;

public interface FeedActions {
    void prepareAction(Activity activity);

    void openPage(Activity activity, String arg1, boolean arg2);

    void followUser(User user);

    void dismiss(Activity activity);

    void shareFeed(String TAG, @NonNull BaseFeed feed,
                   GifshowActivity activity, Set<String> tags);

    void reportFeed(Activity activity, @NonNull BaseFeed baseFeed, Set<String> tags);

    void shareFeedInFragment(Activity activity, Fragment fragment,
                             @NonNull BaseFeed baseFeed, Set<String> tags);
}
