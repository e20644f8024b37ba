/*
 * A DataItem that must expose a non-null string ID.
 */
package app.follow2;

import androidx.annotation.NonNull;

import model.DataItem;

public interface Identifiable extends DataItem {
    @NonNull
    String getId();
}
