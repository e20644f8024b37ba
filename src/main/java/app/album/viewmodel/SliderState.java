package app.album.viewmodel;

import androidx.lifecycle.MutableLiveData;

/** Whether the album's date slider is ready, and the list position it starts at. */
public final class SliderState {
    public boolean ready;
    public final MutableLiveData<Integer> position = new MutableLiveData<>();

    public boolean isReady() {
        return ready;
    }

    public MutableLiveData<Integer> getPosition() {
        return position;
    }
}
