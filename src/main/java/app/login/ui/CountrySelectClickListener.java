/*
 * Opens the country selection screen on click, passing enter and close animation resources as
 * extras. It registers CountryCodeResultCallback under request code 256, so the chosen code
 * returns to the same presenter.
 */
package app.login.ui;

import android.content.Intent;
import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.userlogin.selectcountry.SelectCountryActivity;

public final class CountrySelectClickListener implements View.OnClickListener {
    public final CountryCodePresenter presenter;

    public CountrySelectClickListener(CountryCodePresenter countryCodePresenter) {
        this.presenter = countryCodePresenter;
    }

    @Override
    public final void onClick(View view) {
        CountryCodePresenter countryCodePresenter = this.presenter;
        // The presenter's activity is cast to the host activity type that provides
        // startActivityForCallback, so this listener only works inside that activity type.
        Intent intent = new Intent(countryCodePresenter.getContext(), SelectCountryActivity.class);
        intent.putExtra("start_enter_page_animation", 2130772096);
        intent.putExtra("activityCloseEnterAnimation", 2130772102);
        ((GifshowActivity) countryCodePresenter.getActivity()).startActivityForCallback(intent, 256, new CountryCodeResultCallback(countryCodePresenter));
    }
}
