/*
 * An entry with a string id and tag, a settable name and a selection state.
 */
package app.model7;

public interface IdentifiedEntry {
    String getId();
    void setName(String name);
    boolean isSelected();
    String getTag();
}
