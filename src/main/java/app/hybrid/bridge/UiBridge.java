/*
 * Declares the on-screen UI calls that UiModuleHelper names "ui": bottom alerts, navigation and
 * status bar styling, dialogs, city selection and pickers. Every annotated method sets
 * forceMainThread and takes the Activity as its first argument. Results, where there are any, come
 * back through a ResultCallback.
 */
package app.hybrid.bridge;

import android.app.Activity;

import bridgeannotation.BridgeParam;
import bridgeannotation.BridgeMethod;
import app.bridge6.Bridge;
import app.bridge6.ResultCallback;

import app.hybrid.bridge.model.BottomAlertParams;
import app.hybrid.bridge.model.CitySelectParams;
import app.hybrid.bridge.model.CitySelectResult;
import bridgemodel.BridgeConfigMapImpl;
import app.yoda.model.DialogResult;
import app.hybrid.bridge.model.PickerParams;
import app.hybrid.bridge.model.PickerResult;

public interface UiBridge extends Bridge {
    @BridgeMethod(forceMainThread = true, value = "showBottomAlert")
    void showBottomAlert(Activity activity, @BridgeParam BottomAlertParams bottomAlertParams);

    @BridgeMethod(forceMainThread = true, value = "updateBottomNavigationBarColor")
    void updateBottomNavigationBarColor(Activity activity, @BridgeParam("color") String color);

    void showDialog(Activity activity, @BridgeParam BridgeConfigMapImpl dialogParams, ResultCallback<DialogResult> resultCallback);

    @Override // app.bridge6.Bridge
    String moduleName();

    /**
     * style is an int, the only numeric named argument in this interface.
     */
    @BridgeMethod(forceMainThread = true, value = "setStatusBarStyle")
    void setStatusBarStyle(Activity activity, @BridgeParam("style") int style, ResultCallback<Object> resultCallback);

    @BridgeMethod(forceMainThread = true, value = "selectCity")
    void selectCity(Activity activity, @BridgeParam CitySelectParams citySelectParams, ResultCallback<CitySelectResult> resultCallback);

    @BridgeMethod(forceMainThread = true, value = "showPicker")
    void showPicker(Activity activity, @BridgeParam PickerParams pickerParams, ResultCallback<PickerResult> resultCallback);
}
