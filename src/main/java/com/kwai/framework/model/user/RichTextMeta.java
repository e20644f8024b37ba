package com.kwai.framework.model.user;

import java.io.Serializable;
import java.util.List;

public class RichTextMeta implements Serializable {

    public static final long serialVersionUID = 1L;

    public String mRawText;

    public List<Param> mParamList;

    public transient String mCutRawText;

    public transient String mRealShowName;

    public static class Param implements Serializable {
        public static final long serialVersionUID = 1L;

        public String mKeyName;
        public int mTextType;
        public String mTextValue;
        public long mUserId;
        public boolean mEnableAlias;
        public QUserContactName mContactName;
        public transient String mThirdPartyName;
    }
}
