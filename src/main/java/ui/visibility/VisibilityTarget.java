/*
 * Object whose label can be set and whose visibility can be read and set.
 */
package ui.visibility;

import org.jetbrains.annotations.Nullable;

public interface VisibilityTarget {

    void setLabel(@Nullable String label);

    int getVisibility();

    void setVisibility(int vis);

}
