/*
 * Immutable settings for an image source, filled from a Builder whose public fields are set
 * directly and then passed to the constructor. The constructor copies the drawable factory list
 * and substitutes a constant false supplier for a missing enabled flag. The perf-data listener and
 * controller factory are passed through unchanged.
 */
package app.image5;

import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;
import com.facebook.common.internal.ImmutableList;

import java.util.List;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.imagepipeline.drawable.DrawableFactory;

public class ImageSourceConfig {
    public final ImmutableList<DrawableFactory> drawableFactories;
    public final Supplier<Boolean> enabledSupplier;
    public final ImagePerfDataListener options;
    public final PipelineDraweeControllerFactory sink;

    public ImageSourceConfig(Builder builder) {
        // Copying into an ImmutableList keeps later edits to the builder's list out of the config.
        // A null list stays null rather than becoming empty.
        this.drawableFactories = builder.drawableFactories != null ? ImmutableList.copyOf(builder.drawableFactories) : null;
        Supplier<Boolean> supplier = builder.enabledSupplier;
        // With no supplier given, the enabled flag reads false, so getEnabledSupplier never
        // returns null.
        this.enabledSupplier = supplier == null ? Suppliers.of(false) : supplier;
        this.sink = builder.sink;
        this.options = builder.options;
    }

    public ImmutableList<DrawableFactory> getDrawableFactories() {
        return this.drawableFactories;
    }


    public Supplier<Boolean> getEnabledSupplier() {
        return this.enabledSupplier;
    }

    public ImagePerfDataListener getOptions() {
        return this.options;
    }

    public PipelineDraweeControllerFactory getSink() {
        return this.sink;
    }

    /**
     * Has no build method: callers assign the fields and hand the builder to the ImageSourceConfig
     * constructor. Unset fields end up null, except the supplier.
     */
    public static class Builder {
        public List<DrawableFactory> drawableFactories;
        public Supplier<Boolean> enabledSupplier;
        public PipelineDraweeControllerFactory sink;
        public ImagePerfDataListener options;
    }

}
