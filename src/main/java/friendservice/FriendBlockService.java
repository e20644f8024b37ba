package friendservice;

import android.app.Activity;

import friendapi.FriendBlockApi;

/**
 * The friend-block service as registered in the service locator.
 */
public interface FriendBlockService extends FriendBlockApi {
    void openDislikeDialog(Activity activity);

    boolean isReverseRemoveEnabled();
}
