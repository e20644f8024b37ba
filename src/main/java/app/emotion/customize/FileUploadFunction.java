/*
 * Upload step of the custom emotion chain. It takes the File that passed the size filter and
 * returns the API service's uploadImage result, which flatMap subscribes to. The request carries
 * the upload type from the app config and a part the presenter builds from the file's absolute
 * path.
 */
package app.emotion.customize;

import java.io.File;
import java.util.Objects;

import sdk.AppEnvironment;
import app.network.NetworkManager;
import app.rx.ThrowingFunction;

public final class FileUploadFunction implements ThrowingFunction {
    public final EmotionAdapter presenter;

    @Override
    public final Object apply(Object obj) {
        EmotionAdapter presenter = this.presenter;
        File file = (File) obj;
        Objects.requireNonNull(presenter);
        return NetworkManager.getInstance().getApiService().uploadImage(AppEnvironment.getInstance().getConfig().uploadConfig.type, presenter.buildImagePart(file.getAbsolutePath()));
    }

    public FileUploadFunction(EmotionAdapter presenter) {
        this.presenter = presenter;
    }
}
