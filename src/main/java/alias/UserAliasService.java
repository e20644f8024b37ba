package alias;

public interface UserAliasService {
    boolean hasAliasFor(String userId);

    String aliasOrDefault(String userId, String defaultName);

    String aliasOf(String userId);
}
