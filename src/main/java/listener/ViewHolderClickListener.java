package listener;

import android.view.View;

/**
 * Told when a view of a view holder is clicked, with the holder's adapter position.
 */
public interface ViewHolderClickListener {

    void onViewClick(View view, int position);
}
