/*
 * Handles the alias dialog's cancel button: it logs a click event tagged with the "cancel" click
 * area, then tells the callback that the user cancelled.
 */
package app.relation.alias;

import android.view.View;

import app.log.EventLogger;
import app.relation.alias.RelationAliasModifyUtil.AliasCallback;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.User;

/**
 * 备注名弹窗取消按钮 点击监听
 */
public final class CancelClickListener implements ButtonClickListener {

    public final ClientEvent.ElementPackage elementPackage;
    public final User user;
    public final ClientContent.ContentPackage contentPackage;
    public final AliasCallback callback;

    public CancelClickListener(ClientEvent.ElementPackage elementPackage, User user,
                               ClientContent.ContentPackage contentPackage, AliasCallback callback) {
        this.elementPackage = elementPackage;
        this.user = user;
        this.contentPackage = contentPackage;
        this.callback = callback;
    }

    @Override
    public final void onClick(PopupDialog dialog, View v) {
        // This overwrites params on the element package it shares with the popup and confirm
        // listeners, so the logged params always match this click.
        elementPackage.params = RelationAliasModifyUtil.buildParams(user, "cancel");
        EventLogger.logClickEvent(
                1,
                elementPackage,
                contentPackage);
        // This runs after logging, and the callback must be non-null because it is called without
        // a check.
        callback.onCancel(user);
    }
}
