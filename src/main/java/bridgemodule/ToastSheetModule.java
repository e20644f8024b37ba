package bridgemodule;

import android.content.Context;

import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import app.yoda.model.DialogResult;
import bridgemodel.DialogConfig;

/** The bridge module that shows toasts and bottom sheets for a page (the "dialog" module, AlertDialogHandler). */
public interface ToastSheetModule extends Bridge {
    void showToast(String type, String text);

    void showBottomSheet(Context context, DialogConfig params, ResultCallback<DialogResult> callback);
}
