/*
 * Fills the alias input box when the alias popup appears and logs a show event for it. The text
 * comes from the first source that has one: the stored alias, then the caller's default text, then
 * a name fetched asynchronously and applied by HintUpdateConsumer. The element and content
 * packages are the same objects that the cancel and confirm listeners log with, so each event
 * overwrites the shared params. The other lifecycle hooks pass straight through to PopupCallbacks.
 */
package app.relation.alias;

import androidx.annotation.NonNull;

import android.content.Context;
import android.widget.EditText;

import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import io.reactivex.internal.functions.Functions;

import profile.DisplayOptions;

import plugin3.ServiceLocator;

import relation.alias.RelationAliasManager;

import util.text2.StringUtils;

import popupdefaults.PopupCallbacks;

/**
 * 备注名弹窗出现监听
 */
public class AliasPopupListener implements PopupInterface.PopupListener {

    public final ClientEvent.ElementPackage elementPackage;
    public final User user;
    public final ClientContent.ContentPackage contentPackage;
    public final String defaultText;
    public final Context context;

    public AliasPopupListener(ClientEvent.ElementPackage elementPackage, User user,
                              ClientContent.ContentPackage contentPackage, String defaultText,
                              Context context) {
        this.elementPackage = elementPackage;
        this.user = user;
        this.contentPackage = contentPackage;
        this.defaultText = defaultText;
        this.context = context;
    }

    /**
     * The show event uses params without a click area, and this overwrites any params left on the
     * shared element package.
     */
    @Override
    public void onShowPopup(@NonNull Popup pp) {
        //ui 事件
        elementPackage.params = RelationAliasModifyUtil.buildParams(user);
        EventLogger.logShowEvent(
                4,
                elementPackage,
                contentPackage);

        EditText editText = pp.getPopupView().findViewById(R.id.input);
        // An empty default means a user with no alias gives an empty string, which falls through
        // to the later branches.
        String alias = ((RelationAliasManager) ServiceLocator.get(-1878684066))
                .getDisplayName(user.getId(), "");
        // If an alias exists, it is shown with the cursor at its end, for example at index 3 for
        // "Ann", so typing appends to it.
        if (!StringUtils.isEmpty(alias)) {
            editText.setText(alias);
            editText.setSelection(alias.length());
            editText.setHint(2131772908);
            editText.setBackgroundResource(2131235583);
        } else if (!StringUtils.isEmpty(defaultText)) {
            editText.setText(defaultText);
            editText.setSelection(defaultText.length());
            editText.setBackgroundResource(2131235583);
        } else {
            ((DisplayOptions) ServiceLocator.get(661942284)).fetchName(user)
                    .subscribe(new HintUpdateConsumer(editText, context), Functions.emptyConsumer());
        }
    }

    @Override
    public void onCreatePopup(Popup popup) {
        PopupCallbacks.onCreatePopup(this, popup);
    }

    @Override
    public void onDismissPopup(Popup pp, int px) {
        PopupCallbacks.onDismissPopup(this, pp, px);
    }

    @Override
    public void onPopupDismissed(Popup pp, int px) {
        PopupCallbacks.onPopupDismissed(this, pp, px);
    }

    @Override
    public void onPopupShown(Popup popup) {
        PopupCallbacks.onPopupShown(this, popup);
    }

    @Override
    public void onDestroyPopup(Popup pp) {
        PopupCallbacks.onDestroyPopup(this, pp);
    }
}
