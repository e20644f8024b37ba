package app.auth;

import android.app.Activity;

import plugin3.Service2;

/** Signs in through the partner app's authorization. */
public interface AuthLoginPlugin extends Service2 {
    void startAuthLogin(Activity activity);
}
