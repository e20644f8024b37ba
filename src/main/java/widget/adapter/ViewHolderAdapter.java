/*
 * Lets a RecyclerView adapter hand holder creation, binding, item ids and item count to an
 * implementation typed to VH. Creation takes no view type, so all items share one holder kind.
 */
package widget.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 解耦具体的ViewHolder。实现时候返回ViewHolder的对象
 *
 */
public interface ViewHolderAdapter<VH extends RecyclerView.ViewHolder> {
    VH onCreateViewHolder(ViewGroup parent);
    void onBindViewHolder(VH holder, int position);
    long getItemId(int position);
    int getItemCount();
}
