/*
 * Plain view holder that ChoiceAdapter creates and casts to when binding rows.
 */
package app.selector;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

  public ItemViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
