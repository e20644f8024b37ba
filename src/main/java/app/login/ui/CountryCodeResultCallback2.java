/*
 * Activity-result listener that writes the code returned by the country picker into the
 * presenter's country code text, with a leading plus sign.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;

import activityresult.ActivityResultListener;
import util.IntentExtras;

/**
 * 选择国家码
 */
public final class CountryCodeResultCallback2 implements ActivityResultListener {
    public final LoginPhonePresenter owner;
    public CountryCodeResultCallback2(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoginPhonePresenter ref = this.owner;
        // PatchProxy is keyed on LoginPhonePresenter with id "12" and the presenter as receiver;
        // when it returns true the result is not handled here.
        if (!PatchProxy.applyVoidIntObject(LoginPhonePresenter.class, "12", ref, resultCode, data)) {
            // Only RESULT_OK with non-null data is used; a cancelled result or null data leaves
            // the text unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    String countryCode = IntentExtras.getStringExtra(data, "COUNTRY_CODE");
                    if (ref.countryCodeText != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append('+');
                        // For example COUNTRY_CODE "44" is shown as "+44".
                        stringBuilder.append(countryCode);
                        ref.countryCodeText.setText(stringBuilder.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
