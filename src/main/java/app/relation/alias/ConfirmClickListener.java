/*
 * Handles the alias dialog's confirm button, which receives the typed text. It notifies the
 * callback, logs a click tagged with "confirm", then starts the server save through
 * RelationAliasModifyUtil.saveAlias.
 */
package app.relation.alias;

import android.view.View;

import app.log.EventLogger;
import app.relation.alias.RelationAliasModifyUtil.AliasCallback;

import app.popup.dialog.InputConfirmListener;
import app.popup.dialog.PopupDialog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.User;

import java.lang.ref.WeakReference;

/**
 * 备注名弹窗确定 点击监听
 */
public final class ConfirmClickListener implements InputConfirmListener {

    public final AliasCallback callback;
    public final User user;
    public final ClientEvent.ElementPackage elementPackage;
    public final ClientContent.ContentPackage contentPackage;

    public ConfirmClickListener(AliasCallback callback, User user, ClientEvent.ElementPackage elementPackage,
                                ClientContent.ContentPackage contentPackage) {
        this.callback = callback;
        this.user = user;
        this.elementPackage = elementPackage;
        this.contentPackage = contentPackage;
    }

    @Override
    public final void onInput(PopupDialog dialog, View v, CharSequence s) {

        // onConfirm fires before the save request is sent, so it runs whether the save later
        // succeeds or fails; only onSaved reflects success.
        callback.onConfirm(user);
        elementPackage.params = RelationAliasModifyUtil.buildParams(user, "confirm");
        EventLogger.logClickEvent(
                1,
                elementPackage,
                contentPackage);

        // Surrounding whitespace is removed, so "  Ann " is saved as "Ann", and input of only
        // spaces is sent as an empty string.
        final String alias = s.toString().trim();

        // A weak reference lets the pending request avoid holding the dialog view; the view is
        // only used to hide the keyboard on error.
        RelationAliasModifyUtil.saveAlias(user, alias, callback, new WeakReference<>(v),
                2);

    }
}
