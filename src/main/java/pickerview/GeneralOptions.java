package pickerview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.kwai.ksquan.R;

import app.picker.wheel.WheelPickerConfig;

/**
 * The options picker that PickerBuilder builds from its WheelPickerConfig: it inflates the
 * config's layout, lets the config's PickerStyle bind a custom one (or sets up the default title
 * and buttons itself), and reports the wheels' items: each change to the DayPicker, the submitted
 * ones to the YearPicker.
 */
public class GeneralOptions<T> {

    private final WheelPickerConfig config;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[3];

    private final NfcFunction.Callback callback = new NfcFunction.Callback() {
        @Override
        public void onCancel() {
            dismiss();
        }

        @Override
        public void onSubmit() {
            if (config.yearPicker != null) {
                config.yearPicker.onOptionsSelect(currentItem(0), currentItem(1), currentItem(2), rootView);
            }
            dismiss();
        }
    };

    public GeneralOptions(WheelPickerConfig config) {
        this.config = config;
        rootView = LayoutInflater.from(config.context).inflate(config.layoutId, config.container, false);
        if (config.pickerStyle != null) {
            config.pickerStyle.bind(rootView);
        } else {
            bindDefaultViews();
        }
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < ids.length; i++) {
            wheels[i] = rootView.findViewById(ids[i]);
            if (wheels[i] != null && config.dayPicker != null) {
                wheels[i].f = index -> config.dayPicker.onOptionsSelectChanged(currentItem(0), currentItem(1), currentItem(2));
            }
        }
    }

    public NfcFunction.Callback getCallback() {
        return callback;
    }

    /** Takes the picker's view off the container it was shown in. */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private void bindDefaultViews() {
        TextView title = rootView.findViewById(R.id.tvTitle);
        TextView cancel = rootView.findViewById(R.id.btnCancel);
        TextView submit = rootView.findViewById(R.id.btnSubmit);
        if (!TextUtils.isEmpty(config.titleText)) {
            title.setText(config.titleText);
        }
        if (!TextUtils.isEmpty(config.cancelText)) {
            cancel.setText(config.cancelText);
        }
        if (!TextUtils.isEmpty(config.submitText)) {
            submit.setText(config.submitText);
        }
        title.setTextColor(config.titleTextColor);
        cancel.setTextColor(config.cancelTextColor);
        submit.setTextColor(config.submitTextColor);
        cancel.setOnClickListener(v -> callback.onCancel());
        submit.setOnClickListener(v -> callback.onSubmit());
    }

    private int currentItem(int wheel) {
        return wheels[wheel] == null ? 0 : wheels[wheel].getCurrentItem();
    }
}
