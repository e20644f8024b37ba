package slider;

import androidx.recyclerview.widget.RecyclerView;

import items.NfcFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Adapter of a media list cut into month sections. headers holds each section's header with its
 * adapter position, in ascending position order, so a decoration can find the section of any row.
 */
public abstract class SliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<Object> items = new ArrayList<>();
    public List<Pair<Integer, NfcFunction>> headers = new ArrayList<>();

    /**
     * The item at position, or null for a position outside the list (such as NO_POSITION).
     */
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
