/*
 * Extends ModalHost with a check for whether the implementer is enabled.
 */
package shared;

import modal.ModalHost;

public interface Toggleable extends ModalHost {
    boolean isEnabled();
}
