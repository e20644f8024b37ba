/*
 * Gathers everything a comment-posting request needs into one mutable object, usually built
 * through the nested Builder or the static factories copyWith, fromComment and fromPhoto.
 * setComment writes the values already in params (reply, emotion, media, flags) onto the QComment
 * at the moment it is called, so the order of builder calls decides what ends up on the comment.
 * fromPhoto can also create the comment itself from the photo, using the content, userId and
 * commentId gathered so far. Each factory and most setters first ask PatchProxy; if it returns
 * anything other than the PatchProxyResult.class sentinel, that value is returned and the body is
 * skipped.
 */
package app.comment;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.BridgeConfigMapImpl;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import appcontext.AppContextHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.JvmStatic;

import kotlin.Unit;

import app.base2.MediaItem;

import app.user.UserConverter;

public final class CommentParams2 {
    @NotNull
    public static final Defaults defaults = new Defaults(null);
    @Nullable
    public QComment comment;
    @Nullable
    public EmotionInfo emotionInfo;
    @Nullable
    public BridgeConfigMapImpl.Callback callback;
    @Nullable
    public QPhoto photo;
    @Nullable
    public MediaItem media;
    @Nullable
    public QComment replyComment;
    /**
     * Set by setReplyComment from the reply's id, and fed to QPhoto.newComment in setPhoto and
     * fromPhoto.
     */
    @Nullable
    public String commentId;
    @Nullable
    public String userId;
    /**
     * Written only in copyWith, where it takes the source's userId, so it keeps the original id
     * even if the copy block later calls setUserId.
     */
    @Nullable
    public String rawUserId;
    public boolean enabled;
    @Nullable
    public String content;
    public boolean copyAt;
    public boolean keepEditorState;
    public boolean showKeyboard;
    public boolean nordeVelComment;
    public boolean quickComment;
    public boolean quickEmojiComment;

    /**
     * When PatchProxy handles the call, content and enabled keep Java defaults (null and false)
     * instead of "" and true.
     */
    public CommentParams2() {
        if (PatchProxy.applyVoid(this, CommentParams2.class, "1")) {
            return;
        }
        content = "";
        enabled = true;
    }

    @Nullable
    public final QComment getComment() {
        return this.comment;
    }

    @Nullable
    public final EmotionInfo getEmotionInfo() {
        return this.emotionInfo;
    }

    @Nullable
    public final BridgeConfigMapImpl.Callback getCallback() {
        return this.callback;
    }

    @Nullable
    public final QPhoto getPhoto() {
        return this.photo;
    }

    @Nullable
    public final MediaItem getMedia() {
        return this.media;
    }

    @Nullable
    public final QComment getReplyComment() {
        return this.replyComment;
    }

    @Nullable
    public final String getCommentId() {
        return this.commentId;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final boolean isCopyAt() {
        return this.copyAt;
    }

    public final boolean isKeepEditorState() {
        return this.keepEditorState;
    }

    public final boolean isShowKeyboard() {
        return this.showKeyboard;
    }

    public final boolean isNordeVelComment() {
        return this.nordeVelComment;
    }

    public final boolean isQuickComment() {
        return this.quickComment;
    }

    public final boolean isQuickEmojiComment() {
        return this.quickEmojiComment;
    }

    /**
     * Same initialisation as the no-arg constructor; the marker is ignored and Builder passes
     * null.
     */
    public CommentParams2(DefaultConstructorMarker defaultConstructorMarker) {
        if (!PatchProxy.applyVoid(this, CommentParams2.class, "1")) {
            content = "";
            enabled = true;
        }
    }

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class Builder {
        @NotNull
        public CommentParams2 params;

        /**
         * Each builder owns one params object and build() returns that same instance, so setter
         * calls made after build() still change the built result.
         */
        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1"))
                return;
            params = new CommentParams2(null);
        }

        @NotNull
        public final CommentParams2 build() {
            return params;
        }

        @NotNull
        public final Builder setReplyComment(@Nullable QComment qComment) {
            Object applyOneRefs = PatchProxy.applyOneRefs(qComment, this, Builder.class, "2");
            if (applyOneRefs != PatchProxyResult.class)
                return (Builder) applyOneRefs;
            params.replyComment = qComment;
            if (qComment != null) {
                User user = qComment.getUser();
                setUserId(user == null ? null : user.getId());
                params.commentId = qComment.getId();
            }
            return this;
        }

        @NotNull
        public final Builder setComment(@Nullable QComment qComment) {
            Object applyOneRefs = PatchProxy.applyOneRefs(qComment, this, Builder.class, "3");
            if (applyOneRefs != PatchProxyResult.class)
                return (Builder) applyOneRefs;
            CommentParams2 commentParams = params;
            if (qComment != null) {
                if (commentParams.getReplyComment() != null) {
                    qComment.mReplyComment = params.getReplyComment();
                }
                if (params.getEmotionInfo() != null) {
                    qComment.mEmotionInfo = params.getEmotionInfo();
                }
                if (params.getMedia() != null) {
                    qComment.mQMedia = params.getMedia();
                }
                // Each flag is copied only when true, so a flag already true on the comment is
                // never reset to false here.
                if (params.isQuickComment()) {
                    qComment.mIsQuickComment = params.isQuickComment();
                }
                if (params.isNordeVelComment()) {
                    qComment.mIsNordeVelComment = params.isNordeVelComment();
                }
                if (params.isQuickEmojiComment()) {
                    qComment.mIsQuickEmojiComment = params.isQuickEmojiComment();
                }
                if (params.isKeepEditorState()) {
                    qComment.mIsKeepEditorState = params.isKeepEditorState();
                }
                if (params.isCopyAt()) {
                    qComment.mIsCopyAt = params.isCopyAt();
                }
            } else {
                qComment = null;
            }
            // Stores the same QComment instance that was just mutated; passing null clears the
            // stored comment.
            commentParams.comment = qComment;
            return this;
        }

        @NotNull
        public final Builder setEmotionInfo(@Nullable EmotionInfo emotionInfo) {
            params.emotionInfo = emotionInfo;
            return this;
        }

        @NotNull
        public final Builder setKeepEditorState(boolean keepEditorState) {
            params.keepEditorState = keepEditorState;
            return this;
        }

        @NotNull
        public final Builder setShowKeyboard(boolean showKeyboard) {
            params.showKeyboard = showKeyboard;
            return this;
        }

        @NotNull
        public final Builder setMedia(@Nullable MediaItem mediaItem) {
            params.media = mediaItem;
            return this;
        }

        @NotNull
        public final Builder setUserId(@Nullable String userId) {
            params.userId = userId;
            return this;
        }

        @NotNull
        public final Builder setCopyAt(boolean copyAt) {
            params.copyAt = copyAt;
            return this;
        }

        @NotNull
        public final Builder setCallback(@Nullable BridgeConfigMapImpl.Callback callback) {
            params.callback = callback;
            return this;
        }

        @NotNull
        public final Builder setContent(@Nullable String content) {
            params.content = content;
            return this;
        }

        @NotNull
        public final Builder setPhoto(@Nullable QPhoto qPhoto, boolean z) {
            Object applyObjectBoolean = PatchProxy.applyObjectBoolean(Builder.class, "7", this, qPhoto, z);
            if (applyObjectBoolean != PatchProxyResult.class)
                return (Builder) applyObjectBoolean;
            if (qPhoto != null) {
                if (z && params.getComment() == null) {
                    setComment(qPhoto.newComment(params.getContent(), params.getUserId(), params.getCommentId(), UserConverter.toUser(QCurrentUser.me())));
                } else {
                    params.photo = qPhoto;
                }
            }
            return this;
        }
    }

    @JvmStatic
    @NotNull
    public static final CommentParams2 copyWith(@NotNull CommentParams2 commentParams2, @Nullable Function1<? super Builder, Unit> fn2) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(commentParams2, fn2, null, CommentParams2.class, "7");
        if (applyTwoRefs != PatchProxyResult.class)
            return (CommentParams2) applyTwoRefs;
        Defaults companion = defaults;
        Object companionResult = PatchProxy.applyTwoRefs(commentParams2, fn2, companion, Defaults.class, "4");
        if (companionResult != PatchProxyResult.class)
            return (CommentParams2) companionResult;
        Intrinsics.checkNotNullParameter(commentParams2, "raw");
        Builder builder = new Builder();
        // copy the source values onto the new builder before the caller's block runs
        if (!PatchProxy.applyVoidOneRefs(commentParams2, builder, Builder.class, "5")) {
            builder.params.comment = commentParams2.getComment();
            builder.params.content = commentParams2.getContent();
            builder.params.emotionInfo = commentParams2.getEmotionInfo();
            builder.params.media = commentParams2.getMedia();
            builder.params.showKeyboard = commentParams2.isShowKeyboard();
            builder.params.userId = commentParams2.getUserId();
            // rawUserId is filled from the source's userId, not from the source's rawUserId.
            builder.params.rawUserId = commentParams2.getUserId();
            builder.params.quickComment = commentParams2.isQuickComment();
            builder.params.nordeVelComment = commentParams2.isNordeVelComment();
            builder.params.quickEmojiComment = commentParams2.isQuickEmojiComment();
            builder.params.keepEditorState = commentParams2.isKeepEditorState();
            builder.params.callback = commentParams2.getCallback();
            builder.params.replyComment = commentParams2.getReplyComment();
            builder.params.comment = commentParams2.getComment();
            builder.params.photo = commentParams2.getPhoto();
            builder.params.enabled = commentParams2.isEnabled();
            builder.params.copyAt = commentParams2.isCopyAt();
        }
        fn2.invoke(builder);
        return builder.build();
    }

    @JvmStatic
    @NotNull
    public static final CommentParams2 fromComment(@Nullable QComment comment, @Nullable Function1<? super Builder, Unit> fn2) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(comment, null, null, CommentParams2.class, "5");
        if (applyTwoRefs != PatchProxyResult.class)
            return (CommentParams2) applyTwoRefs;
        Defaults companion = defaults;
        Object companionResult = PatchProxy.applyTwoRefs(comment, null, companion, Defaults.class, "2");
        if (companionResult != PatchProxyResult.class)
            return (CommentParams2) companionResult;
        Builder builder = new Builder();
        if (fn2 != null) {
            fn2.invoke(builder);
        }
        builder.setComment(comment);
        return builder.build();
    }

    @JvmStatic
    @NotNull
    public static final CommentParams2 fromPhoto(@Nullable QPhoto qPhoto, @Nullable Function1<? super Builder, Unit> fn2) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(qPhoto, fn2, null, CommentParams2.class, "6");
        if (applyTwoRefs != PatchProxyResult.class)
            return (CommentParams2) applyTwoRefs;
        Defaults companion = defaults;
        Object companionResult = PatchProxy.applyTwoRefs(qPhoto, fn2, companion, Defaults.class, "3");
        if (companionResult != PatchProxyResult.class)
            return (CommentParams2) companionResult;
        Builder builder = new Builder();
        fn2.invoke(builder);
        if (!PatchProxy.applyVoidOneRefs(qPhoto, builder, Builder.class, "4") && qPhoto != null) {
            CommentParams2 params = builder.params;
            params.photo = qPhoto;
            if (params.getComment() == null) {
                builder.setComment(qPhoto.newComment(builder.params.getContent(), builder.params.getUserId(), builder.params.getCommentId(), UserConverter.toUser(QCurrentUser.me())));
            } else {
                builder.setComment(builder.params.getComment());
                if (AppContextHolder.isDebugMode()) {
                    CommentLogger.getInstance().log("AddCommentParams", "buildWithPhoto method has create comment, so do not setcomment");
                }
            }
        }
        return builder.build();
    }
}
