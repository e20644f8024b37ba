package com.kuaishou.android.model.mix;

public class AuthorRelationTag {
    public int tagType;
}
