/*
 * Config holder that reports being empty, loading, or refreshable by type.
 */
package refresh.util;

import bottomtab.ConfigHolder;

public interface RefreshView extends ConfigHolder {
    boolean canRefresh(String refreshType);

    boolean isEmpty();

    boolean isLoading();
}
