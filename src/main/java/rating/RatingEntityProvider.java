package rating;

import app.data.gson.GsonConfig;
import of.a0_2;

/**
 * Shared instance handing out GsonConfig.kwaiGson on each get call.
 */
public final class RatingEntityProvider implements a0_2 {

    public static final RatingEntityProvider INSTANCE = new RatingEntityProvider();

    @Override
    public final Object get() {
        return GsonConfig.kwaiGson;
    }
}
