/*
 * RecyclerView adapter that shows a PopupDialog.Builder's items as a list and marks the row at the
 * builder's itemIndex as selected. Each created holder gets an ItemClickListener, which updates
 * the builder and dismisses its dialog.
 */
package app.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.ksquan.R;

import app.popup.dialog.PopupDialog;

public class ChoiceAdapter extends RecyclerView.Adapter {

  public final PopupDialog.Builder owner;

  public ChoiceAdapter(PopupDialog.Builder owner) {
    this.owner = owner;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // owner.pendingState is used as the layout resource id for every row.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(owner.pendingState, parent, false);
    ItemViewHolder vh = new ItemViewHolder(view);
    // The listener is tied to the holder, not to a fixed position, so it stays correct after the
    // holder is rebound to another row.
    view.setOnClickListener(new ItemClickListener(this, vh));
    return vh;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    View view = ((ItemViewHolder) holder).itemView;
    TextView textView = (TextView) view.findViewById(R.id.item);
    textView.setText(owner.getItems().get(position));
    // Both branches are needed because holders are reused; without the false case, a recycled row
    // could keep an earlier selection.
    if (position == owner.itemIndex) {
      textView.setSelected(true);
    } else {
      textView.setSelected(false);
    }
  }

  @Override
  public int getItemCount() {
    return owner.getItems().size();
  }
}
