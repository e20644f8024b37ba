/*
 * When run, sets the shared FlagHolder's flag to false, so anyone holding the same instance sees
 * the cleared value.
 */
package react.host;

public class ClearFlagRunnable implements Runnable {
    public final FlagHolder holder;

    public ClearFlagRunnable(FlagHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.flag = false;
    }
}
