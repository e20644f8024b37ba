/*
 * Abstract base for objects that report an integer position through index().
 */
package base2;

public abstract class Indexable {
    public abstract int index();
}
