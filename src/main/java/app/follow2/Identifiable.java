package app.follow2;

import androidx.annotation.NonNull;

import app.data.DataItem;

/**
 * A data item that exposes its own string id through getId.
 */
public interface Identifiable extends DataItem {
    @NonNull
    String getId();
}
