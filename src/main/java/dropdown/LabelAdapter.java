/*
 * Spinner adapter that renders each LabelItem as a platform spinner TextView, both for the closed
 * spinner and for its dropdown list. getView and getDropDownView both go through getViewInternal
 * with a dropdown flag. That method inflates or reuses a view and sets the label. It then picks a
 * text color from the item, from an adapter-wide override, or from the view's stored original
 * colors.
 */
package dropdown;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import com.facebook.infer.annotation.Assertions;

public class LabelAdapter extends ArrayAdapter<LabelItem> {

    public final LayoutInflater inflater;
    /**
     * When non-null, this color is used for the closed spinner view only; dropdown rows ignore it
     * and keep their per-item colors.
     */
    public Integer dropDownTextColor;

    public LabelAdapter(Context context, List<LabelItem> dataSet) {
        // Resource id 0 is passed because this adapter inflates its own layouts in getViewInternal
        // instead of relying on ArrayAdapter to do it.
        super(context, 0, dataSet);
        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Assertions.assertNotNull(systemService);
        inflater = (LayoutInflater) systemService;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object result = PatchProxy.applyIntObjectObject(LabelAdapter.class, "1", this, position, convertView, parent);
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        return getViewInternal(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Object result = PatchProxy.applyIntObjectObject(LabelAdapter.class, "2", this, position, convertView, parent);
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        return getViewInternal(position, convertView, parent, true);
    }

    public final View getViewInternal(int position, View convertView, ViewGroup parent, boolean dropdown) {
        if (PatchProxy.isSupport(LabelAdapter.class)) {
            Object result = PatchProxy.applyFourRefs(position, convertView, parent, dropdown, this, LabelAdapter.class, "3");
            if (result != PatchProxyResult.class) {
                return (View) result;
            }
        }
        LabelItem item = getItem(position);

        boolean created = false;
        // Original colors are saved only when a view is inflated, so a recycled view still carries
        // the colors its layout first had, even after items have recolored it.
        if (convertView == null) {
            int layout = dropdown ? android.R.layout.simple_spinner_dropdown_item : android.R.layout.simple_spinner_item;
            convertView = inflater.inflate(layout, parent, false);
            // 此处存储数据项原来的颜色值到tag中，为的是维持spinner original样式
            convertView.setTag(((TextView) convertView).getTextColors());
            created = true;
        }

        TextView textView = (TextView) convertView;
        textView.setText(item.label);

        // 设置字体颜色，默认字体颜色
        if (dropdown || dropDownTextColor == null) {
            // 设置为数据项默认颜色
            if (item.color != null) {
                // The item's color wins when present. Otherwise, for example when a recycled row
                // last showed a red item and now holds an item with a null color, the branch below
                // restores the saved original colors. A just-inflated row is left as is because it
                // already has them.
                textView.setTextColor(item.color);
            } else if (textView.getTag() != null && !created) {
                // 复原为数据项原来的颜色值，维持spinner original样式
                textView.setTextColor((ColorStateList) textView.getTag());
            }
        } else {
            // 非dropdown模式，且设置了dropDownTextColor，则使用该颜色
            textView.setTextColor(dropDownTextColor);
        }

        // Whether reused or newly inflated, the view returned is the one that was configured
        // above.
        return textView;
    }
}
