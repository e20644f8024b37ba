/*
 * An immutable LimitRule whose values are all taken once from a LimitRuleInfo in the constructor;
 * only isExcludedBiz does any work afterward.
 */
package app.privacy.limiter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import app.privacy.config.FrequencyLimit;
import app.privacy.config.LimitRuleInfo;

public final class RuleInfoLimitRule implements LimitRule {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    public final boolean allowed;
    public final long durationMs;
    @NotNull
    public final List<String> excludeBizs;
    public final int limit;
    public final boolean unlimited;

    @Override
    public long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public boolean isUnlimited() {
        return this.unlimited;
    }

    @Override
    public boolean isAllowed() {
        return this.allowed;
    }

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public boolean isExcludedBiz(@NotNull String bizScene) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bizScene, this, RuleInfoLimitRule.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bizScene, "bizScene");
        return this.excludeBizs.contains(bizScene);
    }

    public RuleInfoLimitRule(@NotNull LimitRuleInfo info) {
        List<String> list;

        Intrinsics.checkNotNullParameter(info, "info");
        // A rule allows the call only when allow is 0; for example, allow 1 gives false.
        this.allowed = info.allow == 0;
        // A missing frequency means unlimited, and limit and durationMs are then both -1.
        this.unlimited = info.getFrequency() == null;
        FrequencyLimit frequency = info.getFrequency();
        this.limit = frequency != null ? frequency.limit : -1;
        FrequencyLimit durationFrequency = info.getFrequency();
        // Seconds become milliseconds: durationSec 60 gives 60000.
        this.durationMs = durationFrequency != null ? durationFrequency.durationSec * 1000 : -1L;
        // A null exclude list becomes an empty one, so isExcludedBiz returns false rather than
        // throwing.
        if (info.excludeBizs == null) {
            list = CollectionsKt.emptyList();
        } else {
            list = info.excludeBizs;
        }
        this.excludeBizs = list;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
