// Stands in for the IM SDK's downloadable resource: the resource id its download URLs are built from.
package resource;

public class DownloadResource {
    public String mResourceId;

    public DownloadResource(String resourceId) {
        mResourceId = resourceId;
    }

    public String getResourceId() {
        return mResourceId;
    }
}
