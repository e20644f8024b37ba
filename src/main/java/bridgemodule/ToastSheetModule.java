package bridgemodule;

import android.content.Context;

import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import app.hybrid.sheet.SheetParams;
import app.hybrid.sheet.SheetResult;

/** The bridge module that shows toasts and bottom sheets for a page. */
public interface ToastSheetModule extends Bridge {
    void showToast(String message, String toastType);

    void showBottomSheet(Context context, SheetParams params, ResultCallback<SheetResult> callback);
}
