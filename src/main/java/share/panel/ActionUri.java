package share.panel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionUri {
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public final String actionUrl;
    public final Uri uri;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The URL is parsed once, and both fields are final, so actionUrl and uri always describe the
     * same string.
     */
    public ActionUri(@NotNull String actionUrl) {
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        this.actionUrl = actionUrl;
        Uri parse = Uri.parse(actionUrl);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(actionUrl)");
        this.uri = parse;
    }

    @NotNull
    public final String getActionUrl() {
        return this.actionUrl;
    }

    @Nullable
    public final String getAuthorityAndPath() {
        Object apply = PatchProxy.apply(this, ActionUri.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String authority = this.uri.getAuthority();
        if (authority != null) {
            return authority + this.uri.getPath();
        }
        return null;
    }

    // The authority names the target unless it is "shareAny"; then the path segments do.
    @Nullable
    public final String getTarget() {
        Object apply = PatchProxy.apply(this, ActionUri.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String authority = this.uri.getAuthority();
        // A missing authority takes the same path-segment route as "shareAny".
        if (authority == null || ((authority = Intrinsics.areEqual(authority, "shareAny") ? null : authority) == null)) {
            List<String> pathSegments = this.uri.getPathSegments();
            authority = pathSegments == null ? null : CollectionsKt.firstOrNull(pathSegments);
            // Returns null only when neither the authority nor the path segments give a target.
            if (authority == null) {
                return null;
            }
        }
        return authority;
    }

    public final boolean isShareAny() {
        Object apply = PatchProxy.apply(this, ActionUri.class, "3");
        // The match is exact and case-sensitive. A URI with no authority yields false.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : Intrinsics.areEqual(this.uri.getAuthority(), "shareAny");
    }

    @Nullable
    public final String getQueryParam(@NotNull String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, ActionUri.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        return this.uri.getQueryParameter(key);
    }

    @Nullable
    public final String getActionPath() {
        return getTarget();
    }

    public final boolean needRequestAny() {
        return isShareAny();
    }

    @Nullable
    public final String getQueryParameter(@NotNull String key) {
        return getQueryParam(key);
    }

    @Nullable
    public final String getUrlParam() {
        Object apply = PatchProxy.apply(this, ActionUri.class, "5");
        // Returns the decoded "url" query parameter, or null when it is absent.
        return apply != PatchProxyResult.class ? (String) apply : getQueryParam("url");
    }
}
