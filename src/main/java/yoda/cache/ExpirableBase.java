/*
 * Abstract base whose subclasses must define how their resources are released.
 */
package yoda.cache;

public abstract class ExpirableBase {

    public abstract void release();
}
