/*
 * When the alias-list request fails, falls back to the aliases cached in preferences through
 * loadAliasMap, then logs the error message.
 */
package relation.alias;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

public final class AliasLoadErrorConsumer implements Consumer {
    public final RelationAliasManager manager;

    public AliasLoadErrorConsumer(RelationAliasManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.manager.loadAliasMap();
        AppLogger.info(th.getMessage(), "RelationAliasManager");
    }
}
