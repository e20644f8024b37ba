package route;

import android.app.Activity;

import app.bridge6.ResultCallback;

import com.kwai.framework.init.a_2;

import plugin.PluginService;

public interface PrivacyDialogService extends PluginService {

    a_2 getPrivacyInitTask();

    void openPrivacyDialog(Activity activity, final ResultCallback<Object> callback);

    void confirmPrivacy();

    void dismissPrivacyDialog();
}
