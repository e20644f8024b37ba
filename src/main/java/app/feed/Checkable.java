/*
 * Exposes a single checked flag that implementers report through isChecked.
 */
package app.feed;

public interface Checkable {

    boolean isChecked();
}
