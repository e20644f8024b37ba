package detail.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<CardView> {
    private final List<T> items = new ArrayList<>();

    public void setList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isLoading() {
        return false;
    }

    public abstract CardView onCreatePresenterHolder(ViewGroup parent, int viewType);

    @Override
    public CardView onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreatePresenterHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CardView holder, int position) {
        holder.bindingState.position = position;
        holder.bind(Collections.singletonList(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
