package countrylist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbeno.login.userlogin.selectcountry.Country;

import java.util.List;

/**
 * Rows of the country list: the name and, for a country, its calling code.
 */
public final class BridgeModuleSpec extends BaseAdapter {
    public final Context context;
    public List<Country> countries;

    public BridgeModuleSpec(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Country getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Country country = getItem(position);
        view.setText(country.regionCode == null ? country.countryName : country.countryName + "  +" + country.regionCode);
        return view;
    }

    /** The first row of the section with this letter, or -1. */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < countries.size(); i++) {
            if (letter.equals(countries.get(i).sectionLetter)) {
                return i;
            }
        }
        return -1;
    }
}
