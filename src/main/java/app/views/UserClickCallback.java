/*
 * Notified with a clicked view and the user tied to it.
 */
package app.views;

import android.view.View;

import com.kwai.framework.model.user.User;

public interface UserClickCallback {
    void onUserClick(View view, User user);
}
