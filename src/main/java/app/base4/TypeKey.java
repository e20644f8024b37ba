/*
 * Declares one constant, TYPE_KEY, equal to "type", readable as TypeKey.TYPE_KEY.
 */
package app.base4;

public interface TypeKey {
    String TYPE_KEY = "type";
}
