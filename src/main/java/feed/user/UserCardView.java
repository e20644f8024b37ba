/*
 * Describes a user card view that also acts as a paging load listener: it binds a CardAction,
 * reports follow state and button text, and reacts to card shows, avatar clicks, follow and
 * unfollow steps, menus, tips and toasts, rebinds, refreshes and list updates of UserProfile2
 * items.
 */
package feed.user;

import androidx.annotation.NonNull;

import pymkconfig.CardAction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserProfile2;

import java.util.List;

import paging.LoadListener;

public interface UserCardView extends LoadListener {
    void bindEvent(@NonNull CardAction cardAction);

    int getFollowState(User user);

    String getFollowText(User user);

    int getLayoutId();

    boolean isFollowing(UserProfile2 profile);

    void onAvatarClick(@NonNull BaseFeed baseFeed, UserProfile2 profile, User user, int position);

    void onDetach();

    void onFeedShow(@NonNull BaseFeed baseFeed, UserProfile2 profile, User user, int position);

    /**
     * Follow has start, success and cancel hooks, while unfollow has only start and success; of
     * these, only follow success receives a position.
     */
    void onFollowCancel(UserProfile2 profile, User user);

    void onFollowStart(UserProfile2 profile, User user);

    void onFollowSuccess(UserProfile2 profile, User user, int position);

    void onMenuShow(@NonNull UserProfile2 profile, @NonNull CardAction cardAction, @NonNull View view);

    void onRebind();

    void onRefresh();

    /**
     * Tips and toasts take the same three values: a type code, the message text and a duration.
     */
    void onShowTip(int type, String text, int duration);

    void onShowToast(int type, String text, int duration);

    void onUnfollowStart(UserProfile2 profile, User user);

    void onUnfollowSuccess(UserProfile2 profile, User user);

    /**
     * The target follow state is passed in explicitly with the views to update; the icon is not
     * marked NonNull, unlike the label and root view.
     */
    void updateFollowButton(@NonNull User user, boolean following, @NonNull View view, ImageView imageView, @NonNull TextView textView);

    void updateList(List<UserProfile2> list);
}
