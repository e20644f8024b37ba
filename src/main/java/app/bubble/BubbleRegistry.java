/*
 * Central registry holding the four bubble strategies, in the order Primary, Secondary, Tertiary,
 * Quaternary, along with the current user context.
 */
package app.bubble;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

import strategy.BubbleStrategy;
import strategy.PrimaryStrategy;
import strategy.QuaternaryStrategy;
import strategy.SecondaryStrategy;
import strategy.TertiaryStrategy;

/** 统一入口：集中策略与用户上下文。 */
public final class BubbleRegistry {

    @NotNull
    public static final BubbleRegistry INSTANCE = new BubbleRegistry();

    @NotNull
    public static final List<BubbleStrategy> strategies = CollectionsKt.listOf(new BubbleStrategy[]{new PrimaryStrategy(), new SecondaryStrategy(), new TertiaryStrategy(), new QuaternaryStrategy()});

    /**
     * Has no initializer, so the value written by the static block below survives class
     * initialization.
     */
    @Nullable
    public static BubbleUserContext currentContext;

    static {
        // Runs last, after INSTANCE is assigned, so the bootstrap can read INSTANCE while this
        // class is still initializing.
        BubbleBootstrap.INSTANCE.initialize();
    }
}
