package holder;

import android.view.ViewGroup;

/**
 * Creates the holder for a view type.
 */
public interface ViewHolderFactory<VH> {
    VH create(ViewGroup parent, int viewType);
}
