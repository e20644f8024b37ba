/*
 * Collects picker settings into one WheelPickerConfig created with the year listener, then passes
 * it to the GeneralOptions constructor in build(). Every setter writes into config and returns
 * this for chaining. Several fill fields whose names differ from the setter's: setStyle fills
 * centerTextSize, setSubmitTextColor fills normalTextColor and setCyclic fills isLabelOnly.
 * PickerViewBinder calls several of these setters again while it binds the layout.
 */
package app.picker;

import android.content.Context;
import android.view.ViewGroup;

import resutil.ContextUtils;

import pickerlistener.DayPicker;
import pickerlistener.PickerStyle;
import pickerlistener.YearPicker;

import app.picker.wheel.WheelPickerConfig;

import pickerview.GeneralOptions;

public class PickerBuilder {

    public WheelPickerConfig config;
    public Context context;

    public PickerBuilder setContentColor(int textColorCenter) {
        config.dividerColor = textColorCenter;
        return this;
    }

    public PickerBuilder setStyle(int blueDialogAnim) {
        config.centerTextSize = blueDialogAnim;
        return this;
    }

    public PickerBuilder setSpacing(float lineSpacingMultiplier) {
        config.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public PickerBuilder setParentView(ViewGroup decorView) {
        config.container = decorView;
        return this;
    }

    public PickerBuilder setDismissOnTouch(boolean cancelable) {
        config.isOutsideDismissible = cancelable;
        return this;
    }

    public PickerBuilder setDialogStyle(boolean isDialog) {
        config.isDialog = isDialog;
        return this;
    }

    public PickerBuilder setCancelTextColor(int cancelColor) {
        config.cancelTextColor = cancelColor;
        return this;
    }

    public PickerBuilder setSubmitTextColor(int submitColor) {
        config.normalTextColor = submitColor;
        return this;
    }

    public PickerBuilder setTitle(String titleText) {
        config.titleText = titleText;
        return this;
    }

    /**
     * Pairs the layout resource with the PickerStyle that binds it; BottomPickerDialogBuilder
     * passes its PickerViewBinder here.
     */
    public PickerBuilder setLayout(int customLayoutId, PickerStyle viewBinder) {
        config.layoutId = customLayoutId;
        config.pickerStyle = viewBinder;
        return this;
    }

    /**
     * Sets all three offsets in one call; PickerViewBinder passes 0 for each on every bind.
     */
    public PickerBuilder setMargin(int hourOffset, int minuteOffset, int secondOffset){
        config.hourOffset = hourOffset;
        config.minuteOffset = minuteOffset;
        config.secondOffset = secondOffset;
        return this;
    }

    public PickerBuilder setListener(DayPicker listener) {
        config.dayPicker = listener;
        return this;
    }

    public PickerBuilder setCyclic(boolean isCyclic) {
        config.isLabelOnly = isCyclic;
        return this;
    }

    /**
     * Creates the config at once so every setter can write to it straight away; config.context
     * starts as the given context and may be replaced in build().
     */
    public PickerBuilder(Context context, YearPicker listener) {
        this.context = context;
        config = new WheelPickerConfig(1);
        config.context = context;
        config.yearPicker = listener;
    }

    public <T> GeneralOptions<T> build() {
        // A zero textOffset keeps the current context. Any other value replaces config.context
        // with the result of ContextUtils.wrap, so a second build() with a non-zero offset wraps
        // the already wrapped context again.
        if(config.textOffset != 0){
            config.context = ContextUtils.wrap(config.context, config.textOffset);
        }
        return new GeneralOptions<T>(config);
    }
}
