/*
 * Exposes a single label string through getLabel for implementers.
 */
package app.feed;

public interface Labeled {
    public String getLabel();
}
