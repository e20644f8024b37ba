package postprocessor;

import android.content.Context;

import postprocess.blur.BlurPostprocessor;

/**
 * Blurs the image with the given radius for a view's context.
 */
public class ContextBlurPostprocessor extends BlurPostprocessor {
    public final Context context;

    public ContextBlurPostprocessor(int radius, Context context) {
        super(radius);
        this.context = context;
    }
}
