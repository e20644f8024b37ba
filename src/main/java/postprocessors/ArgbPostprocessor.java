package postprocessors;

import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * A postprocessor that needs ARGB_8888 bitmaps, so its requests are never decoded as RGB_565.
 */
public abstract class ArgbPostprocessor extends BasePostprocessor {
}
