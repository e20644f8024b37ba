/*
 * Handles the result of the country picker opened by CountrySelectClickListener. On RESULT_OK with
 * data, it stores "+" followed by the returned COUNTRY_CODE extra in the presenter's holder and
 * shows it in the country code text. It then forwards the result as an ActivityResultEvent when an
 * event subject exists.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;

import activityresult.ActivityResultListener;
import util.IntentExtras;
import events.ActivityResultEvent;

public final class CountryCodeResultCallback implements ActivityResultListener {
    public final CountryCodePresenter presenter;

    public CountryCodeResultCallback(CountryCodePresenter countryCodePresenter) {
        this.presenter = countryCodePresenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        CountryCodePresenter countryCodePresenter = this.presenter;
        // A cancelled result or missing data leaves the current code as it is. requestCode is not
        // checked.
        if ((PatchProxy.applyVoidIntObject(CountryCodePresenter.class, "4", countryCodePresenter, resultCode, data) || resultCode != Activity.RESULT_OK) || data == null) {
            return;
        }
        // A returned extra of "44" becomes "+44" in the holder, and the text view is then filled
        // from the holder.
        countryCodePresenter.countryCodeHolder.set("+" + IntentExtras.getStringExtra(data, "COUNTRY_CODE"));
        countryCodePresenter.countryCodeText.setText(countryCodePresenter.countryCodeHolder.get());
        if (countryCodePresenter.countryCodeEvent != null) {
            countryCodePresenter.countryCodeEvent.onNext(new ActivityResultEvent(resultCode, data));
        }
    }
}
