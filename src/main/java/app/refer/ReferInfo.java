/*
 * Serializable holder for the refer string that ReferUtil builds, capped at 100 characters.
 */
package app.refer;

import java.io.Serializable;

public class ReferInfo implements Serializable {
    public String referInfo;
}
