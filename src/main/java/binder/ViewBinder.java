package binder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Inflates and binds the view of one list item for its view holder.
 */
public abstract class ViewBinder {
    public RecyclerView.ViewHolder viewHolder;

    public void attachViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public abstract View inflateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState);

    public abstract void initView(View view);

    /** True when the item handles its clicks itself, so the adapter sets no click listeners. */
    public boolean interceptClickEvents(ViewModel viewModel) {
        return false;
    }

    public void onBind(RecyclerView.Adapter<?> adapter, int position, List<Object> payloads, ViewModel viewModel) {
    }
}
