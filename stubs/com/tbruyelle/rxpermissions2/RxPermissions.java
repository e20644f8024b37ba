// Stand-in for the RxPermissions library (no registry serves it): the app's code only creates it for an activity and
// hands it on; no member of it is called yet.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {
    public RxPermissions(Activity activity) {
    }
}
