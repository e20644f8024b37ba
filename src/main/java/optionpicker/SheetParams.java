package optionpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.hybrid.bridge.model.PickerParams;

/**
 * A bottom option picker that a page asks for: one wheel per column of the picker's data. Flat
 * data has one list per column; grouped data is a tree, so each later wheel shows the sub group of
 * the item picked on the wheel before it. OK reports the picked index of each wheel (0 for a
 * wheel that is not there), cancel and back report a cancel.
 */
public class SheetParams {

    /** Told what was picked, or that the picker was cancelled. */
    public interface Listener {
        void onCancel();

        void onSelected(int first, int second, int third);
    }

    private static final int MAX_COLUMNS = 3;

    public final Listener listener;

    /** The area the picker is forced on top of; null for none. */
    public ViewGroup interactiveArea;

    private final NumberPicker[] wheels = new NumberPicker[MAX_COLUMNS];
    private PickerParams.Param param;

    public SheetParams(Listener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, PickerParams params) {
        param = params.mParam;
        int columns = Math.max(1, Math.min(MAX_COLUMNS, param.mGroup ? param.mColumn : Math.min(param.mColumn, param.mDatas.size())));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int column = 0; column < columns; column++) {
            NumberPicker wheel = new NumberPicker(activity);
            wheel.setWrapSelectorWheel(false);
            final int changed = column;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> refresh(changed + 1));
            layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[column] = wheel;
        }
        refresh(0);
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> listener.onSelected(picked(0), picked(1), picked(2)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    private int picked(int column) {
        return wheels[column] == null ? 0 : wheels[column].getValue();
    }

    /** Fills the wheels from the given column on with the items they offer now. */
    private void refresh(int from) {
        for (int column = from; column < MAX_COLUMNS && wheels[column] != null; column++) {
            List<PickerParams.Item> items = items(column);
            String[] texts = new String[Math.max(1, items.size())];
            texts[0] = "";
            for (int i = 0; i < items.size(); i++) {
                texts[i] = items.get(i).mItemText;
            }
            NumberPicker wheel = wheels[column];
            // The old texts may be fewer than the new maximum, so they are dropped first.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(Math.min(wheel.getValue(), texts.length - 1));
        }
    }

    private List<PickerParams.Item> items(int column) {
        if (!param.mGroup) {
            return column < param.mDatas.size() ? param.mDatas.get(column) : Collections.emptyList();
        }
        List<PickerParams.Item> items = param.mDatas.get(0);
        for (int i = 0; i < column; i++) {
            int index = picked(i);
            if (items == null || index >= items.size()) {
                return Collections.emptyList();
            }
            items = items.get(index).mSubGroup;
        }
        return items == null ? new ArrayList<>() : items;
    }
}
