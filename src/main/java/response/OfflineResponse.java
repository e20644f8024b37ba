package response;

/** The result of one offline-package step (download, patch, unzip): it only marks that the step completed. */
public class OfflineResponse {
}
