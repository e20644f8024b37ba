/*
 * Bundles what an ad playback needs into one object built in two steps: the photo, CDN URLs,
 * hosting fragment, log context, session key generator, session id, tag, and the first-play and
 * mute flags. Callers fill the public fields of Builder, whose constructor already supplies a
 * session key generator, a session id and an empty tag. They then pass the builder to the
 * CoronaAdContext constructor, which copies each field by reference. The context adds its own
 * event stream, created fresh for every instance and never taken from the builder.
 */
package corona.state;

import app.log.PageLogContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.UUID;

import com.kwai.framework.player.gotham.impl.KwaiSessionKeyGenerator;
import kotlin.jvm.JvmField;
import io.reactivex.subjects.PublishSubject;
import playback2.SessionKeyGenerator;
import qos.QosSessionGenerator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoronaAdContext {
    @Nullable
    public CDNUrl[] cdnUrls;

    @Nullable
    public BaseFragment fragment;

    @Nullable
    public PageLogContext controller;

    /**
     * Created in the constructor, one per context. Because it is a PublishSubject, subscribers
     * receive only the strings emitted after they subscribe.
     */
    @NotNull
    public PublishSubject<String> eventSubject;

    public boolean isFirstPlay;

    public boolean isMuted;

    @Nullable
    public QPhoto photo;

    @NotNull
    public KwaiSessionKeyGenerator subjectHolder;

    @NotNull
    public String tag;

    @NotNull
    public String sessionId;

    /**
     * 由构建器创建上下文
     * @param builder 构建器
     */
    public CoronaAdContext(@NotNull Builder builder) {
        // When PatchProxy reports the call as handled, the constructor returns before any field is
        // assigned, so none of the copies below happen.
        if (PatchProxy.applyVoidOneRefs(builder, this, CoronaAdContext.class, "1")) {
            return;
        }
        // These are plain reference copies, so the context and the builder share the same photo,
        // fragment and cdnUrls array. Later changes to those objects show through both.
        this.photo = builder.photo;
        this.tag = builder.tag;
        this.controller = builder.controller;
        this.sessionId = builder.sessionId;

        this.fragment = builder.fragment;

        this.subjectHolder = builder.subjectHolder;
        this.cdnUrls = builder.cdnUrls;
        this.isFirstPlay = builder.isFirstPlay;

        this.isMuted = builder.isMuted;

        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<String>()");
        this.eventSubject = subject;
    }

    public static final class Builder {
        @NotNull
        public static final Companion companion = new Companion(null);

        /** 播放链接 */
        @Nullable
        @JvmField
        public CDNUrl[] cdnUrls;

        /** Fragment 页面 */
        @Nullable
        @JvmField
        public BaseFragment fragment;

        @Nullable
        @JvmField
        public PageLogContext controller;

        /** 是否首次播放 */
        @JvmField
        public boolean isFirstPlay;

        /** 是否静音 */
        @JvmField
        public boolean isMuted;

        /** QPhoto 实例 */
        @Nullable
        @JvmField
        public QPhoto photo;

        @NotNull
        @JvmField
        public KwaiSessionKeyGenerator subjectHolder;

        /** 会话 id */
        @NotNull
        @JvmField
        public String sessionId;

        @NotNull
        @JvmField
        public String tag;

        /*
         * 实例化构建器
         */
        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            // Default generator for the KwaiSessionKeyGenerator-typed field. A caller can
            // overwrite it before passing the builder on.
            this.subjectHolder = new SessionKeyGenerator();
            // 生成会话 id
            Object session = PatchProxy.apply(null, QosSessionGenerator.class, "1");
            String newSessionId;
            // PatchProxy.apply returns the PatchProxyResult.class sentinel when it supplies no
            // value. Any other result is cast to String and used as the session id. Otherwise a
            // random UUID string is used, 36 characters in five hyphen-separated hex groups.
            if (session != PatchProxyResult.class) {
                newSessionId = (String) session;
            } else {
                newSessionId = UUID.randomUUID().toString();
            }
            // Throws if the chosen id is null, so a Builder that gets past this line holds a
            // non-null sessionId.
            Intrinsics.checkNotNullExpressionValue(newSessionId, "genSession()");
            this.sessionId = newSessionId;
            this.tag = "";
        }

        /**
         * Sets the same defaults as the no-argument constructor; the marker argument is not read.
         */
        public Builder(DefaultConstructorMarker marker) {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            this.subjectHolder = new SessionKeyGenerator();
            // 生成会话 id
            Object session = PatchProxy.apply(null, QosSessionGenerator.class, "1");
            String newSessionId;
            if (session != PatchProxyResult.class) {
                newSessionId = (String) session;
            } else {
                newSessionId = UUID.randomUUID().toString();
            }
            Intrinsics.checkNotNullExpressionValue(newSessionId, "genSession()");
            this.sessionId = newSessionId;
            this.tag = "";
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }
}
