package com.kwai.framework.model.user;

import java.io.Serializable;

/**
 * Extra facts the server sends with a recommended user, such as why it is recommended.
 */
public class UserExtraInfo implements Serializable {
    public String mRecommendReason;
    public RichTextMeta mRecoTextInfo;
}
