package detail.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<CardView> {
    private final List<T> items = new ArrayList<>();
    public final Set<PresenterV2> binders = new HashSet<>();

    public void setList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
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
        CardView holder = onCreatePresenterHolder(parent, viewType);
        binders.add(holder.data);
        return holder;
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
