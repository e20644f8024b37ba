package handlers;

import android.net.Uri;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the uri of a fetched avatar file; an empty path (no avatar could be fetched) is an error.
 */
public final class StringRequest implements ObservableOnSubscribe<String> {
    public final String avatar;

    public StringRequest(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        if (avatar == null || avatar.isEmpty()) {
            emitter.onError(new IllegalStateException("no avatar for the group"));
            return;
        }
        emitter.onNext(Uri.fromFile(new File(avatar)).toString());
        emitter.onComplete();
    }
}
