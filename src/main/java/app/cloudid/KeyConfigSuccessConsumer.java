package app.cloudid;

import keyconfigmodel.KeyConfig;
import app.common.Logger2;

import io.reactivex.functions.Consumer;

public final class KeyConfigSuccessConsumer implements Consumer {

    public static final KeyConfigSuccessConsumer INSTANCE = new KeyConfigSuccessConsumer();

    /**
     * Logs success only; obj must be a KeyConfig or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        KeyConfig keyConfigResult = (KeyConfig) obj;
        Logger2.getInstance().info("CloudUtil", "Any api triggered keyconfig success");
    }
}
