package sharemodel;

import java.util.List;

/**
 * One share into IM: the items sent to the chosen targets, keyed by its transaction id so the
 * result can be matched to the request.
 */
public class ImShareRequest {
    public final String transaction;
    public final List<ShareUserInfo> targets;
    public final List<?> items;
    public String comment;
    public String mShareScene;
    public String mShareSubBiz;
    public String mShareResourceType;

    public ImShareRequest(String transaction, List<ShareUserInfo> targets, List<?> items) {
        this.transaction = transaction;
        this.targets = targets;
        this.items = items;
    }
}
