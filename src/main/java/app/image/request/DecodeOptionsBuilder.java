/*
 * Extends Fresco's decode options builder with a uniqueKey string, which starts as "undefine", and
 * makes build() return a KwaiDecodeOptions that carries that key along with the standard options.
 */
package app.image.request;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;

public class DecodeOptionsBuilder extends ImageDecodeOptionsBuilder {
    public String uniqueKey;

    public DecodeOptionsBuilder() {
        if (PatchProxy.applyVoid(this, DecodeOptionsBuilder.class, "1")) {
            return;
        }
        this.uniqueKey = "undefine";
    }

    @Override
    public ImageDecodeOptions build() {
        Object result = PatchProxy.apply(this, DecodeOptionsBuilder.class, "2");
        if (result != PatchProxyResult.class) {
            return (ImageDecodeOptions) result;
        }
        // KwaiDecodeOptions reads uniqueKey from this builder, so the key must be set before build
        // is called.
        return new KwaiDecodeOptions(this);
    }
}
