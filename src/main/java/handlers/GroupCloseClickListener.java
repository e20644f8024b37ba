package handlers;

import android.view.View;

import com.kwai.component.welvilio.chat.LiveWelviLioChatCreateDialogFragment;

/**
 * The close button of the fans group chat dialog: closes it and drops its data and listener.
 */
public final class GroupCloseClickListener implements View.OnClickListener {
    public final LiveWelviLioChatCreateDialogFragment fragment;

    public GroupCloseClickListener(LiveWelviLioChatCreateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearState();
    }
}
