package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The display size and background color a feed's media brings with it.
 */
public class ExtMeta implements Serializable {
    public int mWidth;
    public int mHeight;
    public String mColor;
}
