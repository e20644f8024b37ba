package relationservice;

import plugin3.Service2;

/**
 * Aliases the current user gave other users, and display names with them.
 */
public interface RelationAliasService extends Service2 {
    String getAliasDisplayName(String userId, String originName);

    String getAlias(String userId);

    boolean hasAlias(String userId);

    void loadAliasMap();

    boolean isAliasLoaded();
}
