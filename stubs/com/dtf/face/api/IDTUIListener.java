// Stand-in for the DTF face SDK's UI customisation listener (com.dtf.face.api.IDTUIListener).
package com.dtf.face.api;

import android.app.Activity;

import java.util.List;

public interface IDTUIListener {
    String onAlertTitle(String originTitle);

    String onAlertMessage(String originMessage);

    String onAlertOKButton(String originOKButton);

    String onAlertCancelButton(String originCancelButton);

    int onPageScanCloseImage();

    boolean onIsPageScanCloseImageLeft();

    boolean onPermissionRequest(Activity activity, List<String> permissionList, String biometricInfo);
}
