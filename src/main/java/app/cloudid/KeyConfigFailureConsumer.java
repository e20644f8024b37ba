/*
 * Shared error handler for the key-config fetch: casts the RxJava error to Throwable and logs it
 * under the CloudUtil tag.
 */
package app.cloudid;

import app.common.Logger2;

import io.reactivex.functions.Consumer;

public final class KeyConfigFailureConsumer implements Consumer {

    public static final KeyConfigFailureConsumer INSTANCE = new KeyConfigFailureConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Logger2.getInstance().error("CloudUtil", "Any api triggered keyconfig failed.", error);
    }
}
