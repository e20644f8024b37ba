/*
 * Formats danmaku log lines and hands them to DanmakuLogger. buildLogModel builds a tag from the
 * optional prefix and suffix, and builds content that starts with the photo id when a photo is
 * given. The two static entry points check their arguments, build the model on the given logger
 * and forward tag and content with either an argument array or a throwable. Apart from the
 * LogModel constructor and getters, each method first asks PatchProxy and uses its result in place
 * of the normal body when one is supplied.
 */
package app.danmaku2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuLog {


    /**
     * Shared instance; the static log methods take the logger as a parameter and call
     * buildLogModel on it.
     */
    @NotNull
    public static final DanmakuLog INSTANCE = new DanmakuLog();

    public final LogModel buildLogModel(String t, String content, QPhoto photo, String prefix, String suffix) {
        if (PatchProxy.isSupport(DanmakuLog.class)) {
            // The array mirrors the five parameters; any result other than the
            // PatchProxyResult.class sentinel is returned in place of the model built below.
            Object apply = PatchProxy.apply(new Object[]{t, content, photo, prefix, suffix}, this, DanmakuLog.class, "1");
            if (apply != PatchProxyResult.class) {
                return (LogModel) apply;
            }
        }
        // Example: t "send", prefix "ui" and suffix "fail" give tag "ui_send_fail"; a null prefix
        // or suffix adds no underscore on that side.
        String tag = t;
        if (prefix != null) {
            tag = prefix + "_" + tag;
        }
        if (suffix != null) {
            tag = tag + "_" + suffix;
        }
        StringBuilder sb = new StringBuilder();
        String firstPart = null;
        // With a photo, content becomes "pid: " plus the photo id, then ", msg: ", then content.
        if (photo != null) {
            sb.append("pid: ");
            sb.append(photo.getPhotoId());
            sb.append(", ");
            sb.append("msg: ");
            firstPart = sb.toString();

        }
        // firstPart is null only when no photo was given, so the content then starts with just
        // "msg: ".
        if (firstPart == null) {
            firstPart = "msg: ";
        }

        return new LogModel(tag, firstPart + content);
    }

    // Photo, prefix and suffix are passed on to build the log model.
    public static void logWithArgs(DanmakuLog logger, String tag, String msg, QPhoto photo, String prefix, String suffix, Object[] args, int mask, Object marker) {
        // A null logger throws NullPointerException before the patch check.
        Objects.requireNonNull(logger);
        // The body runs when patching is not supported, or when applyVoid reports that it did not
        // handle the call.
        if (!PatchProxy.isSupport(DanmakuLog.class)
                || !PatchProxy.applyVoid(new Object[]{tag, msg, null, null, null, args}, logger, DanmakuLog.class, "8")) {
            // A null tag, msg or args throws here before anything is logged; photo, prefix and
            // suffix may be null and are handled by buildLogModel.
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            Intrinsics.checkNotNullParameter(args, "args");
            LogModel logModel = logger.buildLogModel(tag, msg, photo, prefix, suffix);
            String logTag = logModel.getTag();
            String content = logModel.getContent();
            // args is handed on as is, so the logger receives each argument as its own element.
            DanmakuLogger.INSTANCE.log(logTag, content, args);
        }
    }

    // The throwable is passed on to the logger.
    public static void logWithThrowable(DanmakuLog logger, String tag, String msg, QPhoto photo, String prefix, String suffix, Throwable throwable, int mask, Object marker) {
        // Same order as logWithArgs: the logger is checked, then the patch hook, then the
        // arguments.
        Objects.requireNonNull(logger);
        if (!PatchProxy.isSupport(DanmakuLog.class)
                || !PatchProxy.applyVoid(new Object[]{tag, msg, null, null, null, null}, logger, DanmakuLog.class, "5")) {
            // Only tag and msg are null-checked; throwable is passed through without a check.
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            LogModel logModel = logger.buildLogModel(tag, msg, photo, prefix, suffix);
            String logTag = logModel.getTag();
            String content = logModel.getContent();
            DanmakuLogger.INSTANCE.logThrowable(logTag, content, throwable);
        }
    }

    /**
     * Immutable pair of the final tag and content, with equality and hashing over both fields.
     */
    public static final class LogModel {
        @NotNull
        public final String tag;

        @NotNull
        public final String content;

        public LogModel(@NotNull String t, @NotNull String content) {
            Intrinsics.checkNotNullParameter(t, "t");
            Intrinsics.checkNotNullParameter(content, "content");
            this.tag = t;
            this.content = content;
        }

        @NotNull
        public final String getTag() {
            return this.tag;
        }

        @NotNull
        public final String getContent() {
            return this.content;
        }

        @Override
        @NotNull
        public String toString() {
            Object apply = PatchProxy.apply(this, LogModel.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // The text uses the label "t" for the tag field.
            return "DanmakuLogModel(t=" + this.tag + ", content=" + this.content + ')';
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(this, LogModel.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            // Combines both hashes with the multiplier 31, so models that are equal under equals
            // also hash alike.
            return (this.tag.hashCode() * 31) + this.content.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            Object applyOneRefs = PatchProxy.applyOneRefs(other, this, LogModel.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            } else if (this == other) {
                return true;
            } else {
                if (!(other instanceof LogModel)) {
                    return false;
                }
                LogModel logModel = (LogModel) other;
                // areEqual checks for null before calling equals, so two separate models with
                // equal strings compare equal.
                if (!Intrinsics.areEqual(this.tag, logModel.tag)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.content, logModel.content)) {
                    return false;
                }
                return true;
            }
        }
    }

}
