package app.model;

import java.io.Serializable;

/**
 * One member of an IM group as stored locally.
 */
public class GroupMemberEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String groupId;
    private String userId;
    private int appId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
