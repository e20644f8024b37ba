package pickerlistener;

/** Told the options each time a wheel of the options picker settles on another item. */
public interface DayPicker {
    void onOptionsSelectChanged(int option1, int option2, int option3);
}
