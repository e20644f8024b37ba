package pickerview;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.kwai.ksquan.R;

import java.util.List;

import app.picker.wheel.WheelPickerConfig;

/**
 * The options picker that PickerBuilder builds from its WheelPickerConfig: it inflates the
 * config's layout, lets the config's PickerStyle bind a custom one (or sets up the default title
 * and buttons itself), shows up to three linked wheels (each later wheel lists the children of the
 * item picked before it), and reports the wheels' items: each change to the DayPicker, the
 * submitted ones to the YearPicker.
 */
public class GeneralOptions<T> {

    /** Told when the picker is taken off the screen, by cancel, submit or dismiss. */
    public interface OnDismissListener {
        void onDismiss(GeneralOptions<?> picker);
    }

    private final WheelPickerConfig config;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> firstItems;
    private List<List<T>> secondItems;
    private List<List<List<T>>> thirdItems;
    private OnDismissListener dismissListener;
    private Dialog dialog;
    private boolean showing;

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
            final int wheel = i;
            wheels[i] = rootView.findViewById(ids[i]);
            if (wheels[i] != null) {
                wheels[i].setCyclic(config.isCyclicEnabled);
                wheels[i].f = index -> onWheelSelected(wheel);
            }
        }
    }

    public NfcFunction.Callback getCallback() {
        return callback;
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Sets the items of the three wheels: the second and third lists hold, for each item of the
     * wheel before, the items under it; a null list leaves its wheel empty. The wheels start at
     * the config's year, month and day offsets.
     */
    public void setPicker(List<T> first, List<List<T>> second, List<List<List<T>>> third) {
        firstItems = first;
        secondItems = second;
        thirdItems = third;
        setWheel(0, first, config.yearOffset);
        setWheel(1, childrenOf(second, config.yearOffset), config.monthOffset);
        setWheel(2, childrenOf(childrenOf(third, config.yearOffset), config.monthOffset), config.dayOffset);
    }

    /** Shows the picker: in a dialog when the config asks for one, else at the foot of its container. */
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (config.isDialog) {
            dialog = new Dialog(config.context);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(config.isOutsideDismissible);
            dialog.setOnCancelListener(d -> dismiss());
            dialog.show();
        } else if (config.container != null) {
            config.container.addView(rootView);
        }
    }

    /** Takes the picker off the screen and tells the dismiss listener. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            Dialog shown = dialog;
            dialog = null;
            shown.dismiss();
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    private void onWheelSelected(int wheel) {
        if (wheel == 0) {
            setWheel(1, childrenOf(secondItems, currentItem(0)), 0);
        }
        if (wheel <= 1) {
            setWheel(2, childrenOf(childrenOf(thirdItems, currentItem(0)), currentItem(1)), 0);
        }
        if (config.dayPicker != null) {
            config.dayPicker.onOptionsSelectChanged(currentItem(0), currentItem(1), currentItem(2));
        }
    }

    private void setWheel(int wheel, List<?> items, int position) {
        if (wheels[wheel] == null) {
            return;
        }
        wheels[wheel].setItems(items);
        if (items != null && position >= 0 && position < items.size()) {
            wheels[wheel].setCurrentItem(position);
        }
    }

    private static <E> List<E> childrenOf(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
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
