// Stands in for the KwaiLink SDK's listener of the link service's creation.
package v30;

public interface ServiceCreateListener {
    void onServiceCreated();
}
