/*
 * Single-method contract exposing an integer count from the implementing object.
 */
package app.base2;

public interface Countable {
    int getCount();
}
