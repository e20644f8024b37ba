package com.velbeno.gifshow.comment.log;

import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.Map;

public final class CommentLogDefaults {
    /**
     * No extra log params.
     */
    public static final Supplier<Map<String, String>> DEFAULT = Collections::emptyMap;
}
