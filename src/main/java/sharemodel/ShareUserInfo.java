package sharemodel;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;

/**
 * A user or group offered as a share target in the IM row of the share panel: its id, name,
 * avatar, online state, group type, and the llsid and extra log reported with the share.
 */
public class ShareUserInfo {
    public String id;
    public String name;
    public String headUri;
    public boolean isOnline;
    public String onlineStatusText;
    public int groupType;
    public String llsId;
    public boolean isLLSidCache;
    public String extraLog;
    /** The reco refresh that offered this target. */
    public String transactionId;
    public ShareIMInfo shareIMInfo;
}
