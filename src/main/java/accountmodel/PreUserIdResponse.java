package accountmodel;

import java.io.Serializable;

/** What AccountApi.takePuid answers: the pre-user id and when to refresh it. */
public class PreUserIdResponse implements Serializable {
    public String pUid;
    public long refreshTimeInterval;

    public String getPUid() {
        return pUid;
    }

    public long getRefreshTimeInterval() {
        return refreshTimeInterval;
    }
}
