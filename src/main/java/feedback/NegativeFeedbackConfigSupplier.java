/*
 * Supplies the shared GsonConfig.GSON instance through a raw Supplier; INSTANCE is the object
 * passed to NegativeFeedbackConfigStore's base listener.
 */
package feedback;

import app.data.gson.GsonConfig;
import com.google.common.base.Supplier;

public final class NegativeFeedbackConfigSupplier implements Supplier {
    public static final NegativeFeedbackConfigSupplier INSTANCE = new NegativeFeedbackConfigSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
