/*
 * Declares five named session states, and @Keep preserves the enum through code shrinking.
 */
package com.kwai.library.kwaiplayerkit.framework.session;

import androidx.annotation.Keep;

@Keep
public enum SessionState {
    UNKNOWN,
    PRELOADED,
    WILL_ATTACH,
    ATTACHED,
    RELEASED
}
