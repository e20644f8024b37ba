/*
 * A shared, stateless mapper that turns a File into a one-item Observable of its absolute path, so
 * it fits steps that flat-map to an Observable.
 */
package app.photodownload;

import java.io.File;

import io.reactivex.Observable;
import app.rx.ThrowingFunction;

public final class FileToPathMapper implements ThrowingFunction {
    public static final FileToPathMapper INSTANCE = new FileToPathMapper();

    @Override
    public final Object apply(Object t) {
        return Observable.just(((File) t).getAbsolutePath());
    }
}
