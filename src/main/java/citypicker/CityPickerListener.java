package citypicker;

import pickerlistener.DayPicker;

/** Keeps the options' province and city indexes on the wheels' current items. */
public class CityPickerListener implements DayPicker {

    private final DisplayOptions options;

    public CityPickerListener(DisplayOptions options) {
        this.options = options;
    }

    @Override
    public void onOptionsSelectChanged(int option1, int option2, int option3) {
        options.provinceIndex = option1;
        options.cityIndex = option2;
    }
}
