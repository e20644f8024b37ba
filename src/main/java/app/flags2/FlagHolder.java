/*
 * Plain mutable flag: the public enabled field backs both isReady and setReady, so reads and
 * writes through either see one value.
 */
package app.flags2;

import app.listener4.StateListener;

public class FlagHolder implements StateListener{

    public boolean enabled;

    @Override
    public boolean isReady() {
        return enabled;
    }

    @Override
    public void setReady(boolean ready) {
        enabled = ready;
    }
}
