package app.model.base2;

/**
 * Abstract base storing one int, value, starting at 0, with a setter.
 */
public abstract class ValueHolder {
    public int value = 0;

    public void setValue(int v) {
        this.value = v;
    }
}
