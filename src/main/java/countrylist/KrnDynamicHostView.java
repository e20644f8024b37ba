package countrylist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velbeno.login.userlogin.selectcountry.Country;
import com.velbeno.login.userlogin.selectcountry.SelectCountryActivity;

/**
 * A tap on a country returns its calling code (without "+") as COUNTRY_CODE and closes the page.
 */
public final class KrnDynamicHostView implements AdapterView.OnItemClickListener {
    public final SelectCountryActivity activity;

    public KrnDynamicHostView(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Country country = activity.adapter.getItem(position);
        if (country.regionCode == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("COUNTRY_CODE", country.regionCode);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
