package route;

import android.app.Activity;

import app.bridge6.ResultCallback;

import com.kwai.framework.init.a_2;

import plugin.Plugin;

public interface PrivacyDialogService extends Plugin {

    a_2 getPrivacyInitTask();

    void openPrivacyDialog(Activity activity, final ResultCallback<Object> callback);

    void confirmPrivacy();

    void dismissPrivacyDialog();
}
