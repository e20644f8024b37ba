/*
 * Single-method contract reporting whether the implementing object is valid.
 */
package app.base2;

public interface Checkable {
    boolean isValid();
}
