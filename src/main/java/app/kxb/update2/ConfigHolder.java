/*
 * Singleton with no fields or methods; only its shared INSTANCE is exposed.
 */
package app.kxb.update2;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
}
