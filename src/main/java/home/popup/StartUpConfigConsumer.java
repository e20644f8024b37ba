/*
 * Handles a successful start-up config response. When the response carries a popup with a title
 * and an id, and that popup's interval has passed since it was last shown, this code builds and
 * shows the dialog and records the show time. Show times are kept in preferences as one JSON map
 * from popup id to epoch milliseconds. The map is read before the check and written back after
 * showing, so entries for other popup ids are kept on each update.
 */
package home.popup;

import android.content.SharedPreferences;

import com.kwai.library.widget.popup.common.id.DIALOG_FT;
import com.kwai.library.widget.popup.common.id.DIALOG_TYPE;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;
import json.JsonUtil;
import kquanmodel.StartUpConfig;
import kquanprefs.MeldeRioPreferences;
import popup.PopupBuilders;
import app.popup.dialog.PopupDialog;
import prefs.EditorCommitter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import util.text2.StringUtils;

public final class StartUpConfigConsumer implements Consumer2 {

    public final MeldeRioHomeDialogPresenter presenter;

    public StartUpConfigConsumer(MeldeRioHomeDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        MeldeRioHomeDialogPresenter presenter = this.presenter;
        StartUpConfig response = (StartUpConfig) o;
        Objects.requireNonNull(presenter);
        KwaiLog.n("MeldeRioHome", "MeldeRioHomeDialogPresenter", "fetchStartUpConfig success");

        StartUpConfig.PopupInfo popupInfo = response.mPopupInfo;
        // A missing popup, a call handled by PatchProxy, or an empty title or popup id ends
        // processing without showing anything.
        if (popupInfo != null && !PatchProxy.applyVoidOneRefs(popupInfo, presenter, MeldeRioHomeDialogPresenter.class, "3")
                && !StringUtils.isEmpty(popupInfo.mTitle) && !StringUtils.isEmpty(popupInfo.mPopupId)) {
            // Read once, so the interval check and the stored show time use the same instant.
            long currentTimeMillis = System.currentTimeMillis();
            Type type = new PopupTimeTypeToken(presenter).getType();
            SharedPreferences preferences = MeldeRioPreferences.preferences;
            String lastShowTimes = preferences.getString("popupLastShowTime", "null");
            Map map;
            if (lastShowTimes != null && lastShowTimes != "") {
                map = (Map) JsonUtil.fromJson(lastShowTimes, type);
            } else {
                map = null;
            }
            // a popup without a recorded show time counts as never shown
            Long lastShowTime = map == null ? null : (Long) map.get(popupInfo.mPopupId);
            // The interval is given in seconds, hence the factor of 1000. For example, with
            // mPopupIntervalS 3600 and a last show at 1,000,000 ms, the popup can appear again
            // once the clock reaches 4,600,000 ms. A popup that was never shown is compared
            // against 0 and passes.
            if (currentTimeMillis - (lastShowTime == null ? 0L : lastShowTime.longValue())
                    >= popupInfo.mPopupIntervalS * 1000L) {
                PopupDialog.Builder builder = new PopupDialog.Builder(presenter.getActivity(), DIALOG_FT.LIVE, DIALOG_TYPE.POPUP, "MeldeRioHomeDialog");
                builder.setTitle(popupInfo.mTitle);
                builder.popupId = popupInfo.mPopupId;
                builder.setCancelable(false);
                if (!StringUtils.isEmpty(popupInfo.mMessage)) {
                    builder.setContent(popupInfo.mMessage);
                }
                // Confirm and cancel buttons are added only when their texts are non-empty, so a
                // popup can have neither, one or both.
                if (!StringUtils.isEmpty(popupInfo.mConfirm)) {
                    builder.setPositiveText(popupInfo.mConfirm);
                    builder.setPositiveListener(new PopupConfirmListener(presenter, popupInfo));
                }
                if (!StringUtils.isEmpty(popupInfo.mCancel)) {
                    builder.setNegativeText(popupInfo.mCancel);
                    builder.setNegativeListener(new PopupCancelListener(popupInfo));
                }
                PopupBuilders.create(builder).show();
                // The stored preference may have produced no map, so a new one is started to hold
                // the record.
                if (map == null) {
                    map = new HashMap<>();
                }
                map.put(popupInfo.mPopupId, currentTimeMillis);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("popupLastShowTime", JsonUtil.toJson(map));
                EditorCommitter.commit(editor);
            }
        }
    }

}
