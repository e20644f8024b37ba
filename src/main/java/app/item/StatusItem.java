/*
 * An IconItem that adds selected state and status text as observable, settable MutableLiveData.
 */
package app.item;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public interface StatusItem extends IconItem {
    @NotNull
    MutableLiveData<Boolean> getSelectedLiveData();

    @NotNull
    MutableLiveData<CharSequence> getStatus();
}
