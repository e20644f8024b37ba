package pickerlistener;

/** The time picker's select listener, held by WheelPickerConfig.hourPicker; no caller calls it yet. */
public interface HourPicker {
}
