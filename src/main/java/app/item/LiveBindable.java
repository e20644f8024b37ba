/*
 * A bindable element whose visibility is observed through a LiveData of Boolean.
 */
package app.item;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface LiveBindable {
    void bind();

    @NotNull
    LiveData<Boolean> getVisibleLiveData();

    void refresh();

    void show();

    void unbind();
}
