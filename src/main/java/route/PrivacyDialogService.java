/*
 * Plugin contract for a privacy dialog: an enabled flag, an init task, and calls to open it with a
 * callback, confirm, or dismiss.
 */
package route;

import android.app.Activity;

import app.bridge6.ResultCallback;

import com.kwai.framework.init.BaseInitModule;

import plugin.Plugin;

public interface PrivacyDialogService extends Plugin {

    boolean isEnabled();

    BaseInitModule getPrivacyInitTask();

    void openPrivacyDialog(Activity activity, final ResultCallback<Object> callback);

    void confirmPrivacy();

    void dismissPrivacyDialog();
}
