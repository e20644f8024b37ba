/*
 * A mutable boolean box, shared by reference so that ClearFlagRunnable can reset it.
 */
package react.host;

public class FlagHolder {
    public boolean flag = false;
}
