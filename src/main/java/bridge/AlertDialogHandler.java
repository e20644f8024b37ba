/*
 * Answers toast and option-dialog requests that come through the bridge interfaces. showToast
 * picks a ServiceMessages call from the type string. showOptionDialog fills a DialogBuilder from a
 * DialogConfig and hands one callback to both DialogClickListener and DialogCancelListener, so a
 * click and a cancel report through the same callback. The short showToast and showBottomSheet
 * only forward to these.
 */
package bridge;

import android.content.Context;

import bridgeapi.DialogBridge;
import bridgemodule.ToastSheetModule;
import bridgemodel.DialogConfig;
import app.yoda.model.DialogResult;
import app.bridge6.ResultCallback;

import dialog.DialogBuilder;

import toast.ServiceMessages;

import util.text2.StringUtils;

public class AlertDialogHandler implements DialogBridge, ToastSheetModule {
    @Override
    public String getModuleName() {
        return DialogBridge.super.getModuleName();
    }

    /**
     * 提供toast服务调用
     */
    @Override
    public void showToast(String type, String message, boolean isInstantType, int showTime, boolean touchEnabled) {
        // The guard is needed because switching on a null String throws NullPointerException; a
        // null type shows nothing.
        if (type == null) {
            return;
        }
        final ServiceMessages.Options option = new ServiceMessages.Options();
        option.setDuration(showTime);
        option.instantType = isInstantType;
        option.touchEnabled = touchEnabled;

        switch (type) {
            case "normal":
                ServiceMessages.showNormal(message, null, option);
                break;
            case "success":
                ServiceMessages.showSuccess(message, option);
                break;
            case "error":
                ServiceMessages.showError(message, option);
                break;
            // Unknown types, such as "warning", show as a normal toast.
            default:
                ServiceMessages.showNormal(message, null, option);
                break;
        }
    }

    /**
     * The platform module's toast: the page's type and text, for the default time
     */
    @Override
    public void showToast(String type, String text) {
        showToast(type, text, false, 0, false);
    }

    /**
     * The platform module's bottom sheet: the page's options, answered as showOptionDialog answers
     */
    @Override
    public void showBottomSheet(Context context, DialogConfig config, ResultCallback<DialogResult> callback) {
        showOptionDialog(context, config, callback);
    }

    @Override
    public void showOptionDialog(final Context context, final DialogConfig config, final ResultCallback<DialogResult> callback) {
        final DialogBuilder dialogBuilder = new DialogBuilder(context);
        // An empty title leaves the dialog untitled.
        if (!StringUtils.isEmpty(config.mTitle)) {
            dialogBuilder.setTitle(config.mTitle);
        }
        // Items are added in list order, so the click index maps back to the same option in
        // DialogClickListener.
        for (final DialogConfig.Option option : config.mOptions) {
            // Type 0 adds a plain item; any other type passes the extra null and 0xffff3a30
            // arguments.
            if (option.mType == 0) {
                dialogBuilder.addItem(new DialogBuilder.Item(option.mText));
            } else {
                dialogBuilder.addItem(new DialogBuilder.Item(option.mText, null, 0xffff3a30));
            }
        }
        // A valid click yields onSuccess and a cancel yields onError on this one callback.
        dialogBuilder.setItemClickListener(new DialogClickListener(config, callback));
        dialogBuilder.setCancelListener(new DialogCancelListener(callback));
        dialogBuilder.show();
    }

    @Override
    public void reportEvent(String key, String value) {
        DialogBridge.super.reportEvent(key, value);
    }
}
