/*
 * Describes one span icon: where to load it from, either a single url or a CDNUrl array, and how
 * its size follows the text size. Height is textSize times heightScale, and width is that height
 * times widthScale, so widthScale acts as a width-to-height ratio.
 */
package app.jalvovia;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

/**
 * span 中图标的样式：宽高相对字号的缩放比例与两侧间距。
 */
public class SpanImageStyle {
    public float widthScale;
    public float heightScale;
    public int startSpacing;
    public int endSpacing;
    public CDNUrl[] urls;
    public String url;

    public SpanImageStyle(float widthScale, float heightScale, String url) {
        if (PatchProxy.isSupport(SpanImageStyle.class) && PatchProxy.applyVoidThreeRefs(Float.valueOf(widthScale), Float.valueOf(heightScale), url, this, SpanImageStyle.class, "1")) {
            return;
        }
        // The arguments below overwrite these 1.0 defaults. The unused source, urls here and url
        // in the other constructor, is left null.
        this.widthScale = 1.0f;
        this.heightScale = 1.0f;
        this.url = url;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        this.urls = null;
    }

    public SpanImageStyle(float widthScale, float heightScale, CDNUrl[] urls) {
        if (PatchProxy.isSupport(SpanImageStyle.class) && PatchProxy.applyVoidThreeRefs(Float.valueOf(widthScale), Float.valueOf(heightScale), urls, this, SpanImageStyle.class, "2")) {
            return;
        }
        this.widthScale = 1.0f;
        this.heightScale = 1.0f;
        this.url = null;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        this.urls = urls;
    }

    public float scaleHeight(float textSize) {
        return textSize * this.heightScale;
    }

    public float scaleWidth(float textSize) {
        Object apply = PatchProxy.applyFloat(SpanImageStyle.class, "3", this, textSize);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).floatValue();
        }
        // Example: text size 40 with heightScale 0.8 and widthScale 2 gives height 32 and width
        // 64. A text size of 0 returns 0 directly.
        if (textSize != 0.0f) {
            return scaleHeight(textSize) * this.widthScale;
        }
        return 0.0f;
    }
}
