package pickerlistener;

/** The time picker's select-change listener, held by WheelPickerConfig.monthPicker; no caller calls it yet. */
public interface MonthPicker {
}
