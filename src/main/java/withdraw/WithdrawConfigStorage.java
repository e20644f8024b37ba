/*
 * Receives each WithdrawConfig update and copies its four fields into the default shared
 * preferences under capitalized key names, then commits through EditorCommitter. The superclass is
 * given WithdrawConfigSupplier, whose get returns the app's shared Gson instance.
 */
package withdraw;

import android.content.SharedPreferences;

import app.prefs3.PreferenceHolder;

import prefs.EditorCommitter;

import com.kwai.framework.config.BaseConfigListener;

public class WithdrawConfigStorage extends BaseConfigListener {
    public WithdrawConfigStorage() {
        super(WithdrawConfigSupplier.INSTANCE);
    }

    @Override
    public void onConfigChanged(Object obj) throws Exception {
        // The cast throws ClassCastException if an object of another type is delivered.
        WithdrawConfig withdrawConfig = (WithdrawConfig) obj;
        SharedPreferences.Editor editor = PreferenceHolder.defaultPreferences.edit();
        editor.putBoolean("DisableMusicianWithdraw", withdrawConfig.mDisableMusicianWithdraw);
        editor.putBoolean("EnableMyStoreBuyerOrder", withdrawConfig.mEnableMyStoreBuyerOrder);
        editor.putString("KcardActivityEnableWithdrawUrl", withdrawConfig.mKcardActivityEnableWithdrawUrl);
        editor.putLong("PayServiceTokenIntervalSeconds", withdrawConfig.mPayServiceTokenIntervalSeconds);
        // All four values are written in one edit, so they are committed together.
        EditorCommitter.commit(editor);
    }
}
