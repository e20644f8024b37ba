/*
 * Models a verification-code reply whose integer code decides success, and only 200 passes. The
 * extra constructors let a caller omit the code, which then defaults to 0. The message starts as a
 * fixed default text until it is set or parsed.
 */
package app.login5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * {
 * "code": 200,
 * }
 */
public class VerifyCodeResponse implements Serializable {

    @NotNull
    public static final VerifyCodeCompanion Companion = new VerifyCodeCompanion(null);

    public VerifyCodeResponse(int code) {
        if (PatchProxy.applyVoidInt(VerifyCodeResponse.class, "1", this, code)) {
            return;
        }
        this.message = "获取验证码失败";
        this.code = code;
    }

    @SerializedName("message")
    @Nullable
    public String message;

    @SerializedName("code")
    public int code;

    public boolean isSuccess() {
        return code == 200;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    /**
     * Bit 1 of mask means the code was omitted. Mask 1 with code 7 gives code 0, while mask 0 with
     * code 7 keeps 7; the marker is ignored.
     */
    public VerifyCodeResponse(int code, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : code);
    }

    /**
     * Same as passing mask 1, so the result has code 0 and isSuccess is false.
     */
    public VerifyCodeResponse() {
        this(0, 1, null);
    }

    public static final class VerifyCodeCompanion {
        public VerifyCodeCompanion() {
        }

        public VerifyCodeCompanion(DefaultConstructorMarker marker) {
        }
    }
}
