package sharerequest;

import sharemodel.ShareRequest;
import shareparams.ShareParams;

/**
 * Factories of share requests.
 */
public final class ShareRequests {
    private ShareRequests() {
    }

    /**
     * A request that shares the card described by params under the given share id.
     */
    public static ShareRequest ofShare(ShareParams params, String shareId) {
        ShareRequest request = new ShareRequest();
        request.mParams = params;
        request.mShareId = shareId;
        return request;
    }
}
