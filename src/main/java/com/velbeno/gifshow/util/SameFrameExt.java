package com.velbeno.gifshow.util;

import com.kuaishou.android.model.mix.SameFrameInfo;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Same-frame helpers of a photo.
 */
public final class SameFrameExt {
    public static String getOriginInfo(QPhoto photo) {
        SameFrameInfo info = photo.getSameFrameInfo();
        return info == null ? null : info.mOriginInfo;
    }
}
