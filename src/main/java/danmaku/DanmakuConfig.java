/*
 * Builds an immutable danmaku setup from a mutable DanmakuConfigBuilder: kit type, fragment,
 * photo, an optional player, a player session id and a container view. Callers fill the builder's
 * public fields and pass the builder to the DanmakuConfig constructor. The constructor reads each
 * value and copies it into a final field; for the four required values it asks the PatchProxy hook
 * first. Kit type, fragment, photo and container must be set before construction, while the
 * session id defaults to an empty string and the player may stay null.
 */
package danmaku;

import android.view.ViewGroup;

import com.kwai.feature.api.danmaku.params.DanmakuKitType;
import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuConfig {

    @NotNull
    public final DanmakuKitType kitType;

    @NotNull
    public final BaseFragment fragment;

    @NotNull
    public final QPhoto photo;

    @Nullable
    public final KwaiPlayerApi player;

    @NotNull
    public final String playerSessionId;

    @NotNull
    public final ViewGroup container;

    /**
     * Fails fast: a required builder field left null throws where it is read, before any field of
     * this object is assigned, so no partly built config is produced.
     */
    public DanmakuConfig(@NotNull DanmakuConfigBuilder builder) {
        DanmakuKitType danmakuKitType;
        BaseFragment baseFragment;
        QPhoto qPhoto;
        ViewGroup containerView;
        Intrinsics.checkNotNullParameter(builder, "builder");
        Objects.requireNonNull(builder);
        // When the hook returns anything other than PatchProxyResult.class, that value replaces
        // the builder field; the same pattern repeats for fragment, photo and container.
        Object typeResult = PatchProxy.apply(builder, DanmakuConfigBuilder.class, "9");
        if (typeResult != PatchProxyResult.class) {
            danmakuKitType = (DanmakuKitType) typeResult;
        } else {
            danmakuKitType = builder.kitType;
            if (danmakuKitType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mType");
            }
        }
        Object fragmentResult = PatchProxy.apply(builder, DanmakuConfigBuilder.class, "2");
        if (fragmentResult != PatchProxyResult.class) {
            baseFragment = (BaseFragment) fragmentResult;
        } else {
            baseFragment = builder.fragment;
            if (baseFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFragment");
                baseFragment = null;
            }
        }
        Object photoResult = PatchProxy.apply(builder, DanmakuConfigBuilder.class, "4");
        if (photoResult != PatchProxyResult.class) {
            qPhoto = (QPhoto) photoResult;
        } else {
            qPhoto = builder.photo;
            if (qPhoto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPhoto");
                qPhoto = null;
            }
        }
        // The player and session id skip the hook and are read straight from the builder; player
        // may be null.
        KwaiPlayerApi playerApi = builder.player;
        String sessionId = builder.playerSessionId;
        Object containerResult = PatchProxy.apply(builder, DanmakuConfigBuilder.class, "6");
        if (containerResult != PatchProxyResult.class) {
            containerView = (ViewGroup) containerResult;
        } else {
            containerView = builder.container;
            if (containerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContainerView");
                containerView = null;
            }
        }
        Intrinsics.checkNotNullParameter(danmakuKitType, "type");
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        Intrinsics.checkNotNullParameter(qPhoto, "photo");
        // Throws if a caller assigned null to playerSessionId, since the builder only supplies the
        // empty-string default.
        Intrinsics.checkNotNullParameter(sessionId, "playerSessionId");
        Intrinsics.checkNotNullParameter(containerView, "container");
        this.kitType = danmakuKitType;
        this.fragment = baseFragment;
        this.photo = qPhoto;
        this.player = playerApi;
        this.playerSessionId = sessionId;
        this.container = containerView;
    }

    public static final class DanmakuConfigBuilder {

        @NotNull
        public String playerSessionId;

        @Nullable
        public KwaiPlayerApi player;

        public DanmakuKitType kitType;

        public BaseFragment fragment;

        public QPhoto photo;

        public ViewGroup container;

        /**
         * If the hook handles construction, the early return leaves playerSessionId null, and
         * building a config from such a builder then throws at the session id check.
         */
        public DanmakuConfigBuilder() {
            if (PatchProxy.applyVoid(this, DanmakuConfigBuilder.class, "1"))
                return;
            this.playerSessionId = "";
        }

    }
}
