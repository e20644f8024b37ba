// Stands in for the KwaiLink SDK's listener of the link service's death.
package v30;

public interface LinkStateListener {
    void onServiceDied();
}
