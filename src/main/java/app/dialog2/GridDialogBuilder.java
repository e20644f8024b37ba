/*
 * Holds the settings for a grid dialog in public mutable fields, including the adapter, grid view,
 * listeners, cancel flag and column count. The click and cancel handlers read the listeners from
 * these fields when an event fires. GridAdapter draws each grid cell from an Integer array of
 * resource ids.
 */
package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwai.ksquan.R;

import ui.list.ListDataAdapter;

public final class GridDialogBuilder {
    public ListAdapter adapter;
    public Context context;
    public GridView gridView;
    public AdapterView.OnItemClickListener itemClickListener;
    public boolean cancelable;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * The grid has three columns unless this is changed.
     */
    public int columns = 3;
    public GridDialogBuilder(@NonNull Context context) {
        this.context = context;
    }



     public static class GridAdapter extends ListDataAdapter<Integer[]> {
        public Context context;
        public GridAdapter(@NonNull Context context) {
            this.context = context;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Integer[] item = getItem(position);
            if(convertView == null) {
                // A new cell is inflated only when there is no recycled view; a recycled view is
                // reused, and only the fields that are not skipped below are overwritten.
                convertView = LayoutInflater.from(context).inflate(R.layout.qgrid_alert_dialog_item, parent, false);
            }
            if(item != null) {
                TextView textView = (TextView)convertView.findViewById(R.id.qgrid_alert_dialog_item_text);
                // Each item holds up to three resource ids: text, text color, and a drawable shown
                // above the text. A missing slot or a value of zero or less is skipped, so an item
                // of length one sets only the text.
                if(item.length >= 1 && item[0] > 0) textView.setText(item[0]);
                if(item.length >= 2 && item[1] > 0) textView.setTextColor(context.getResources().getColor(item[1]));
                if(item.length >= 3 && item[2] > 0) textView.setCompoundDrawablesWithIntrinsicBounds(0, item[2],0, 0);
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so it changes when items move.
            return position;
        }
    }
}
