package relationservice;

import alias.UserAliasService;
import plugin3.Service2;

/**
 * Aliases the current user gave other users, and display names with them.
 */
public interface RelationAliasService extends Service2, UserAliasService {
    String getAliasDisplayName(String userId, String originName);

    String getAlias(String userId);

    boolean hasAlias(String userId);

    void loadAliasMap();

    boolean isAliasLoaded();

    // The display-name helpers ask the same served service under the names of UserAliasService.
    @Override
    default boolean hasAliasFor(String userId) {
        return hasAlias(userId);
    }

    @Override
    default String aliasOrDefault(String userId, String defaultName) {
        return getAliasDisplayName(userId, defaultName);
    }

    @Override
    default String aliasOf(String userId) {
        return getAlias(userId);
    }
}
