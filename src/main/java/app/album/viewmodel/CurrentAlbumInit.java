package app.album.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import media.Album;

/**
 * Creates the LiveData of the album the page shows; it starts without a value.
 */
public final class CurrentAlbumInit extends Lambda<MutableLiveData<Album>> implements Function0<MutableLiveData<Album>> {
    public static final CurrentAlbumInit INSTANCE = new CurrentAlbumInit();

    public CurrentAlbumInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<Album> invoke() {
        return new MutableLiveData<>();
    }
}
