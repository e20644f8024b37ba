package app.list2;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * saveState must not return null; restoreState receives what it returned.
 */
public interface StateHolder {

    /**
     * Returns the state to be persisted.
     */
    @NonNull
    Parcelable saveState();

    /**
     * Restores a state previously returned by {@link #saveState() saveState}.
     */
    void restoreState(@NonNull Parcelable savedState);

}
