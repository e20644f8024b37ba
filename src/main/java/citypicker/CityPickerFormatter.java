package citypicker;

import android.view.View;

import java.util.List;

import pickerlistener.YearPicker;

/** The city picker's submit: reports the picked city's code with its province's and its own name. */
public class CityPickerFormatter implements YearPicker {

    private final DisplayOptions options;

    public CityPickerFormatter(DisplayOptions options) {
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        if (option1 < 0 || option1 >= options.cities.size()) {
            return;
        }
        DisplayOptions.City province = options.cities.get(option1);
        List<DisplayOptions.City> group = options.cityGroups.get(option1);
        if (option2 < 0 || option2 >= group.size()) {
            return;
        }
        DisplayOptions.City city = group.get(option2);
        options.picked = true;
        options.listener.onCitySelected(city.code, options.getDisplayName(province.key), options.getDisplayName(city.key));
    }
}
