/*
 * Carries a reason string and a parameter map describing why a tab switch happened. Instances are
 * built through FACTORY.create(reason).build(), and a null reason becomes "unknown". UNKNOWN and
 * VIEW_PAGER_TOUCH are shared ready-made values that Factory2 also returns. The class overrides
 * neither equals nor hashCode, so two reasons are equal only when they are the same instance.
 */
package app.tab4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * 切换 Tab 一些额外的参数
 */
public final class TabSwitchReason {
    /**
     * Must be declared before UNKNOWN and VIEW_PAGER_TOUCH: static fields initialise in order, and
     * those two call FACTORY.create.
     */
    @NotNull
    public static final Factory2 FACTORY = new Factory2(null);
    @NotNull
    public static final TabSwitchReason UNKNOWN = TabSwitchReason.FACTORY.create("unknown").build();
    @NotNull
    public static final TabSwitchReason VIEW_PAGER_TOUCH = TabSwitchReason.FACTORY.create("viewpager_touch").build();
    @NotNull
    public String reason;
    /**
     * Mutable and public; holds the builder's map itself.
     */
    @NotNull
    public Map<String, Object> params;

    @NotNull
    public final String getReason() {
        return reason;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, TabSwitchReason.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "{reason = " + this.reason + " , params = " + this.params + "}";
    }

    public TabSwitchReason(String reason, Map<String, Object> params, DefaultConstructorMarker defaultConstructorMarker) {
        if (!PatchProxy.applyVoidTwoRefs(reason, params, this, TabSwitchReason.class, "1")) {
            this.reason = reason;
            this.params = params;
        }
    }

    /**
     * Holds create and the accessors for the two shared constants; reached through FACTORY.
     */
    public static final class Factory2 {
        public Factory2() {
        }

        @NotNull
        public final TabSwitchReason getUnknown() {
            return TabSwitchReason.UNKNOWN;
        }

        @NotNull
        public final TabSwitchReason getViewPagerTouch() {
            return TabSwitchReason.VIEW_PAGER_TOUCH;
        }

        public Factory2(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @JvmStatic
        @NotNull
        public final Builder create(@Nullable String reason) {
            Object result = PatchProxy.applyOneRefs(reason, this, Factory2.class, "1");
            if (result != PatchProxyResult.class) {
                return (Builder) result;
            }
            // A null reason yields "unknown", the same text as UNKNOWN but a separate instance
            // after build.
            return new Builder(reason == null ? "unknown" : reason);
        }
    }

    public static final class Builder {
        @NotNull
        public final String reason;
        @NotNull
        public final Map<String, Object> params;

        @NotNull
        public final TabSwitchReason build() {
            Object result = PatchProxy.apply(this, Builder.class, "2");
            if (result != PatchProxyResult.class) {
                return (TabSwitchReason) result;
            }
            // The built object takes this builder's map without copying, so objects built from one
            // builder share it.
            return new TabSwitchReason(this.reason, this.params, null);
        }

        public Builder(@NotNull String reason) {
            this.reason = reason;
            // LinkedHashMap keeps insertion order, which toString shows.
            this.params = new LinkedHashMap<>();
        }
    }
}
