package app.photo3;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Function;

/**
 * Once trial play auth was granted, hands on the photo it was asked for.
 */
public final class SheetParams<T> implements Function<T, QPhoto> {
    public final QPhoto photo;

    public SheetParams(QPhoto photo) {
        this.photo = photo;
    }

    @Override
    public QPhoto apply(T response) {
        return photo;
    }
}
