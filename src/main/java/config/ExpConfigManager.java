package config;

/**
 * Told of a changed value: the new string, the kind of change and the previous string.
 */
public interface ExpConfigManager {
    void onChanged(String str, int i, String str2);
}
