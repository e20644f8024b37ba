/*
 * Holds a WheelPickerConfig built with 2 and an hour listener, and offers no setters or build
 * step.
 */
package app.picker;

import android.content.Context;

import app.picker.wheel.WheelPickerConfig;

import pickerlistener.HourPicker;

public class PickerConfigBuilder {
    public WheelPickerConfig config;

    public PickerConfigBuilder(Context context, HourPicker listener) {
        config = new WheelPickerConfig(2);
        config.context = context;
        config.hourPicker = listener;
    }
}
