// Stands in for the KwaiLink SDK's listener of the link service's connection.
package v30;

public interface ServiceConnectListener {
    void onServiceConnected();
}
