/*
 * Holds one shared instance of an otherwise empty class in INSTANCE.
 */
package app.timing;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    public Singleton() {

    }
}
