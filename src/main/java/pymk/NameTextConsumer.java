/*
 * Rebinds a TextView to a user's display name each time the stream emits, ignoring the emitted
 * value and delegating to RecoTextHelper.bindUserName.
 */
package pymk;

import android.widget.TextView;

import com.kwai.framework.model.user.User;

import app.rx.Consumer2;

public final class NameTextConsumer implements Consumer2 {
    public final TextView nameView;
    public final User user;

    @Override
    public final void accept(Object obj) {
        RecoTextHelper.bindUserName(this.nameView, this.user);
    }

    public NameTextConsumer(TextView textView, User user) {
        this.nameView = textView;
        this.user = user;
    }
}
