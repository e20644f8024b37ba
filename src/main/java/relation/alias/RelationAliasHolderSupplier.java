/*
 * Supplies the shared Gson instance, which RelationAliasSyncProcessor hands to its config-listener
 * base class through this singleton.
 */
package relation.alias;

import app.data.gson.GsonConfig;
import com.google.common.base.Supplier;

/**
 * @Description 同步备注名 HolderSupplier
 */
public final class RelationAliasHolderSupplier implements Supplier {
    public static final RelationAliasHolderSupplier INSTANCE = new RelationAliasHolderSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
