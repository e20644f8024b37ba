// Stand-in for the face SDK's hook dispatcher (command ids sent at fixed points of a capture): no hooks are installed here.
package command;

public final class CommandDispatcher {
    private CommandDispatcher() {
    }

    public static Object dispatch(int command, Object arg) {
        return null;
    }
}
