package pickerlistener;

import android.view.View;

/** Told the options that the wheels stand at when the picker's submit button is pressed. */
public interface YearPicker {
    void onOptionsSelect(int option1, int option2, int option3, View view);
}
