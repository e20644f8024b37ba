/*
 * Checked exception that pairs a NotPatchCodeEnum error type with an optional extra message. The
 * main constructor derives a numeric code from the enum's position and builds a combined message.
 * The second constructor fills the defaults that Kotlin's default-argument call passes through a
 * bit mask.
 */
package com.kwai.yoda.offline.log;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Patch失败错误
 */
public final class PatchFailError extends Exception {

    /** 错误类型 */
    @NotNull
    public final NotPatchCodeEnum errorType;

    /** 错误消息 */
    @NotNull
    public final String msg;

    /** 错误码，使用枚举的序列自动生成 */
    public final int errorCode;

    /** 错误消息 */
    @Nullable
    public final String errorMsg;

    public final int getErrorCode() {
        return errorCode;
    }

    @Nullable
    public final String getErrorMsg() {
        return errorMsg;
    }

    @NotNull
    public final NotPatchCodeEnum getErrorType() {
        return errorType;
    }

    @NotNull
    public final String getMsg() {
        return msg;
    }

    public PatchFailError(@NotNull final NotPatchCodeEnum errorType,
                          @NotNull final String msg,
                          @Nullable final Throwable throwable) {
        super(throwable);
        this.errorType = errorType;
        this.msg = msg;
        // The code is the enum constant's ordinal, so inserting or reordering NotPatchCodeEnum
        // constants changes the code of every later constant. The next statement joins the
        // messages: an empty msg leaves errorMsg as the type's own text, while msg "disk" gives
        // that text followed by ":disk".
        this.errorCode = errorType.ordinal();
        /** 如果自定义了额外消息，会进行拼接 */
        this.errorMsg = msg.length() == 0 ? errorType.getErrMsg() :
                errorType.getErrMsg() + ":" + msg;
    }

    // Kotlin's default-argument form: mask bit 2 leaves msg "", bit 4 leaves throwable null.
    public PatchFailError(NotPatchCodeEnum errorType, String msg, Throwable throwable, int mask, DefaultConstructorMarker marker) {
        this(errorType, (mask & 2) != 0 ? "" : msg, (mask & 4) != 0 ? null : throwable);
    }
}
