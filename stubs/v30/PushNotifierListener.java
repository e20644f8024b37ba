// Stands in for the KwaiLink SDK's listener of pushed commands.
package v30;

public interface PushNotifierListener {
    void onUploadLog(String extra);

    void onCommand(String cmd, String extra);
}
