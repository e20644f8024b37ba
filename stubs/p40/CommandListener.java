// Stands in for the IM signal SDK's listener of pushed commands.
package p40;

public interface CommandListener {
    void onCommand(String userId, String cmd, String extra);
}
