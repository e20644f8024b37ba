/*
 * Provides one shared DefaultHolder instance; the class holds no state or behaviour.
 */
package app.util.queue;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

}
