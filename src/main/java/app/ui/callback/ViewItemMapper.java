/*
 * Factory that builds an item of type T from a View and an int id.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import android.view.View;

public interface ViewItemMapper<T> {
    T createItem(@NonNull View view, int id);
}
