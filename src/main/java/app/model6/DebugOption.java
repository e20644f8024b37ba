package app.model6;

import java.io.Serializable;

/**
 * One choice of a debug setting: the name shown and the value it stands for.
 */
public class DebugOption implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mName;
    public int mValue;
}
