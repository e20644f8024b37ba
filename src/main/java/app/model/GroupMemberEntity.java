package app.model;

import java.io.Serializable;

/**
 * One member of an IM group as stored locally.
 */
public class GroupMemberEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
