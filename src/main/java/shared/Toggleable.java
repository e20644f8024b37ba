package shared;

import kw.ModalHost;

/**
 * Adds an enabled check on top of ModalHost.
 */
public interface Toggleable extends ModalHost {
    boolean isEnabled();
}
