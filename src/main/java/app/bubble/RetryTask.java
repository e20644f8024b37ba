/*
 * Timer task for one retry of one key. It counts the attempt in the scheduler's retryCounts, marks
 * the params touchable, builds a Bubble with the factory matching the params' source name, and
 * shows it. An unknown source logs a fixed message and shows nothing.
 */
package app.bubble;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import defaultbubble.DefaultBubbleBuilder;

import h5.H5BubbleBuilder;

import krn.KrnBubbleBuilder;

import log.BubbleLog;

import app.pop.Bubble;
import app.pop.BubbleFactory;
import app.pop.BubbleParams;
import app.pop.DefaultBubbleFactory;
import pop.H5BubbleFactory;
import pop.KrnBubbleFactory;
import pop.TkBubbleFactory;

import kotlin.jvm.internal.Intrinsics;

import tk.TkBubbleBuilder;

public final class RetryTask implements Runnable {
    public final RetryBubbleScheduler scheduler;
    public final String key;
    public final BubbleParams builder;

    public RetryTask(
            RetryBubbleScheduler scheduler,
            String key,
            BubbleParams builder) {
        this.scheduler = scheduler;
        this.key = key;
        this.builder = builder;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, RetryTask.class, "1")) {
            return;
        }
        // Counted before the bubble is built, so a build that throws still uses up an attempt.
        int count = scheduler.retryCounts.getOrDefault(key, 0);
        scheduler.retryCounts.put(key, count + 1);
        builder.touchable = true;
        BubbleFactory.Companion factory = BubbleFactory.DEFAULT;
        // If PatchProxy handles the factory step, its result is used as the bubble.
        Object patched = PatchProxy.applyOneRefs(builder, factory, BubbleFactory.Companion.class, "1");
        Bubble pop;
        if (patched != PatchProxyResult.class) {
            pop = (Bubble) patched;
        } else {
            Intrinsics.checkNotNullParameter(builder, "builder");
            String source = builder.getSource().getSourceName();
            // Each cast must agree with the source: params reporting tk that are not a
            // TkBubbleBuilder throw a ClassCastException.
            if (Intrinsics.areEqual(source, BubbleSource.TkSource.INSTANCE.getSourceName())) {
                pop = new TkBubbleFactory().create((TkBubbleBuilder) builder);
            } else if (Intrinsics.areEqual(source, BubbleSource.H5Source.INSTANCE.getSourceName())) {
                pop = new H5BubbleFactory().create((H5BubbleBuilder) builder);
            } else if (Intrinsics.areEqual(source, BubbleSource.CustomSource.INSTANCE.getSourceName())) {
                pop = new DefaultBubbleFactory().create((DefaultBubbleBuilder) builder);
            } else if (Intrinsics.areEqual(source, BubbleSource.KrnSource.INSTANCE.getSourceName())) {
                pop = new KrnBubbleFactory().create((KrnBubbleBuilder) builder);
            } else {
                BubbleLog.INSTANCE.print("\u6682\u4e0d\u652f\u6301");
                pop = null;
            }
        }
        // Nothing is shown when no bubble was produced.
        if (pop != null) {
            pop.show();
        }
    }
}
