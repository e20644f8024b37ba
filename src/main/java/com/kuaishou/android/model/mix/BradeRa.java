package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * A tag shown on a feed item.
 */
public class BradeRa implements Serializable {
    public String mBradeRaType;

    public boolean isValid() {
        return mBradeRaType != null && !mBradeRaType.isEmpty();
    }
}
