/*
 * Mutable set of wheel picker options held as public fields, most with defaults. The constructor
 * picks the layout from its type, and two text sizes are converted from dp to pixels using the
 * application context as each instance is made.
 */
package app.picker.wheel;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import pickerlistener.DayPicker;
import pickerlistener.HourPicker;
import pickerlistener.MonthPicker;
import pickerlistener.PickerStyle;
import pickerlistener.YearPicker;

import appcontext.AppContextHolder;
import util.ViewUtils;

public class WheelPickerConfig {
    public String yearLabel;
    public String monthLabel;
    public String dayLabel;
    public String hourLabel;
    public String minuteLabel;
    public String secondLabel;
    public int yearOffset;
    public int monthOffset;
    public int dayOffset;
    public int hourOffset;
    public int minuteOffset;
    public int secondOffset;
    public ViewGroup container;
    public Context context;
    public String submitText;
    public String cancelText;
    public String titleText;
    public HourPicker hourPicker;
    public PickerStyle pickerStyle;
    public MonthPicker monthPicker;
    public DayPicker dayPicker;
    public YearPicker yearPicker;
    public String firstOptionLabel;
    public String secondOptionLabel;
    public String thirdOptionLabel;
    public int firstOptionIndex;
    public int secondOptionIndex;
    public int thirdOptionIndex;
    public int firstOptionOffset;
    public boolean isLabelOnly;
    public int secondOptionOffset;
    public boolean isTextGradient;
    public int thirdOptionOffset;
    public float textScale;
    public boolean isAlwaysShowLabel;
    /**
     * The three Calendar fields have no initializer, so they start null.
     */
    public Calendar selectedDate;
    public Calendar minDate;
    public Calendar maxDate;
    /**
     * startYear and endYear have no initializer, so they start at 0 until set.
     */
    public int startYear;
    public int endYear;
    public boolean isSeparatedLabel = false;
    public boolean isTextBold = false;
    public boolean isCurved = false;
    public boolean isLabelCentered = false;
    /**
     * Six flags, with only the first three set by default.
     */
    public boolean[] visibleFields = new boolean[]{true, true, true, false, false, false};
    public boolean isDialog = false;
    public boolean isCancelable = false;
    public int textOffset = 0;
    public int textGravity = Gravity.CENTER;
    /**
     * Color fields hold packed ARGB ints, the form Android color APIs take.
     */
    public int submitTextColor = -16417281;
    public int cancelTextColor = -16417281;
    public int titleTextColor = -16777216;
    public int backgroundColor = -1;
    public int titleBackgroundColor = -657931;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int textSize = 18;
    /**
     * Unlike the plain numeric sizes above, these two are converted from dp to pixels with
     * AppContextHolder.appContext each time an instance is created.
     */
    public int labelTextSize = ViewUtils.dpToPx(AppContextHolder.appContext, 16.0f);
    public int centerTextSize = ViewUtils.dpToPx(AppContextHolder.appContext, 20.0f);
    public int normalTextColor = -5723992;
    public int centerTextColor = -14013910;
    public int dividerColor = -2763307;
    public int wheelBackgroundColor = -1;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCyclicEnabled = true;
    public boolean isOutsideDismissible = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Set only by the constructor; the declaration gives no default.
     */
    public int layoutId;

    public WheelPickerConfig(int type) {
        // Type 1 selects the options layout; every other value, such as 0 or 2, selects the time
        // layout.
        if (type == 1) {
            this.layoutId = R.layout.pickerview_options;
        } else {
            this.layoutId = R.layout.pickerview_time;
        }
    }
}
