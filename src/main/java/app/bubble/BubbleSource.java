/*
 * Names where a bubble's content comes from. Four singleton subclasses carry the names tk, h5,
 * custom and krn, and RetryTask picks a bubble factory by comparing these names as strings.
 */
package app.bubble;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** 气泡来源。 */
public abstract class BubbleSource {

    @NotNull
    public String sourceName;


    @NotNull
    public final String getSourceName() {
        return this.sourceName;
    }

    public BubbleSource(String sourceName) {
        // The assignment is skipped when PatchProxy handles the constructor.
        if (PatchProxy.applyVoidOneRefs(sourceName, this, BubbleSource.class, "1")) {
            return;
        }
        this.sourceName = sourceName;
    }

    /**
     * Delegates to the one-argument constructor and ignores the marker; each subclass passes null
     * for it.
     */
    public BubbleSource(String sourceName, DefaultConstructorMarker marker) {
        this(sourceName);
    }

    /**
     * Each subclass exposes one shared INSTANCE. Its name is the match key in RetryTask, where any
     * name without a branch makes the retry log a message and show nothing.
     */
    public static final class TkSource extends BubbleSource {
        @NotNull
        public static final TkSource INSTANCE = new TkSource();

        public TkSource() {
            super("tk", null);
        }
    }

    public static final class H5Source extends BubbleSource {
        @NotNull
        public static final H5Source INSTANCE = new H5Source();

        public H5Source() {
            super("h5", null);
        }
    }

    public static final class CustomSource extends BubbleSource {
        @NotNull
        public static final CustomSource INSTANCE = new CustomSource();

        public CustomSource() {
            super("custom", null);
        }
    }

    public static final class KrnSource extends BubbleSource {
        @NotNull
        public static final KrnSource INSTANCE = new KrnSource();

        public KrnSource() {
            super("krn", null);
        }
    }
}
