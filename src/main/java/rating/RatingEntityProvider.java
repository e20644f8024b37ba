/*
 * Supplier that returns the shared GsonConfig.GSON instance; RatingEntityConfig passes it to its
 * base listener.
 */
package rating;

import app.data.gson.GsonConfig;
import com.google.common.base.Supplier;

public final class RatingEntityProvider implements Supplier {

    public static final RatingEntityProvider INSTANCE = new RatingEntityProvider();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
