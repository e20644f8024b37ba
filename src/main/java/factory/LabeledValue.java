/*
 * Pairs a readable label with a setter for a value of type T.
 */
package factory;

@Deprecated
public interface LabeledValue<T> {
    String getLabel();
    void setValue(T t);
}
