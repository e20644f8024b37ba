package com.velbeno.gifshow.comment;

import java.io.Serializable;

public class CommentPageListConfig implements Serializable {
    public boolean mEnableSubBrowseMode;
    public boolean mEnableFoldComment;
}
