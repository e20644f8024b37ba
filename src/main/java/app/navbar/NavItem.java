/*
 * Nav item contract: attaches to a parent ViewGroup and carries a settable type.
 */
package app.navbar;

import android.view.ViewGroup;

public interface NavItem {

    void attachTo(ViewGroup parent);

    String getType();

    void setType(String type);
}
