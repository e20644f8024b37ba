/*
 * A process-wide registry that maps a platform key to its ShareListener. Handlers go in through
 * registerPlatform and come out through getPlatform, and both work on one ConcurrentHashMap, so
 * registration and lookup can run on different threads. The single instance lives in
 * SingletonHolder and is reached through getInstance, which delegates to the companion.
 */
package app.log5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareManager {
    @NotNull
    public static final companion companion = new companion(null);

    /**
     * Keys and handlers cannot be null: ConcurrentHashMap rejects nulls, and the public methods
     * check their parameters first.
     */
    public ConcurrentHashMap<String, ShareListener> platforms;

    public ShareManager() {
        if (PatchProxy.applyVoid(this, ShareManager.class, "5")) {
            return;
        }
        platforms = new ConcurrentHashMap<>();
    }

    /**
     * Lets SingletonHolder build the instance; the marker is ignored.
     */
    public ShareManager(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Returns null for a key that was never registered.
     */
    @Nullable
    public final ShareListener getPlatform(@NotNull String platform) {
        Object apply = PatchProxy.applyOneRefs(platform, this, ShareManager.class, "4");
        if (apply != PatchProxyResult.class) {
            return (ShareListener) apply;
        }
        Intrinsics.checkNotNullParameter(platform, "platform");
        return platforms.get(platform);
    }

    @Nullable
    public final ShareListener registerPlatform(@NotNull String platform, @NotNull ShareListener shareApi) {
        Object apply = PatchProxy.applyTwoRefs(platform, shareApi, this, ShareManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (ShareListener) apply;
        }
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(shareApi, "shareApi");
        // A second registration under the same key replaces the first. The replaced handler is
        // returned, or null if the key was new.
        ShareListener previous = platforms.put(platform, shareApi);
        return previous;
    }

    @JvmStatic
    @NotNull
    public static final ShareManager getInstance() {
        Object apply = PatchProxy.apply(null, ShareManager.class, "6");
        if (apply != PatchProxyResult.class) {
            return (ShareManager) apply;
        }
        return ShareManager.companion.getInstance();
    }

    public static final class companion {
        public companion() {
        }

        public companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final ShareManager getInstance() {
            Object apply = PatchProxy.apply(this, companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ShareManager) apply;
            }
            // Reading holder makes the JVM initialize SingletonHolder, which creates the instance
            // once on first use. Class initialization runs only once, even when the first calls
            // are concurrent.
            Objects.requireNonNull(ShareManager.SingletonHolder.holder);
            return ShareManager.SingletonHolder.instance;
        }
    }

    public static final class SingletonHolder {
        @NotNull
        public static final SingletonHolder holder = new SingletonHolder();
        @NotNull
        public static final ShareManager instance = new ShareManager((DefaultConstructorMarker) null);
    }
}
