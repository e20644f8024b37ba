package app.callback;

/**
 * Provides a key string and a value string.
 * 提供键字符串和值字符串。
 */
public interface NamedValue {

    /**
     * Get the key.
     * 获取键名。
     *
     * @return The key string. 键字符串。
     */
    String getKey();

    /**
     * Get the value.
     * 获取值。
     *
     * @return The value string. 值字符串。
     */
    String getValue();
}
