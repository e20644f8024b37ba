package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * A topic tag of a photo: the tag text, its display name and its photo count. Two items are equal when their tags are.
 */
public class TagItem implements Serializable {
    public String mTag;
    public String mName;
    public int mCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagItem)) {
            return false;
        }
        String tag = ((TagItem) o).mTag;
        return mTag == null ? tag == null : mTag.equals(tag);
    }

    @Override
    public int hashCode() {
        return mTag == null ? 0 : mTag.hashCode();
    }
}
