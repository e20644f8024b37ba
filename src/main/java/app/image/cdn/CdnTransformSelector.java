/*
 * Chooses an image CDN transformer for a URI. Only URIs whose last path segment ends in an image
 * extension get one. If skipping is enabled, any such URI without a processing marker gets the
 * skip transformer. Otherwise the URL is tried against an ordered table of patterns, and the first
 * match gives the result. Null means no transform.
 */
package app.image.cdn;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.request.cdntransform.DefaultCDNTransformer;
import com.velbeno.image.request.cdntransform.IImageCDNTransformer;
import com.velbeno.image.request.cdntransform.JsCDNTransformer;
import com.velbeno.image.request.cdntransform.SkipCDNTransformer;
import com.velbeno.image.request.cdntransform.TxCDNTransformer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CdnTransformSelector {
    public static final Pattern aliPattern = Pattern.compile("^(https?://ali)");
    public static final IImageCDNTransformer defaultTransformer = new DefaultCDNTransformer();
    /**
     * Unanchored and case-sensitive with find(): "jpeg" and "xpng" match, "JPG" does not.
     */
    public static final Pattern imageExtPattern = Pattern.compile("jpg|jpeg|webp|png|gif");
    public static final Pattern jsPattern = Pattern.compile("^(https?://js)");
    public static final Pattern ownCdnPattern = Pattern.compile("^(https?://.*.cdn01.example)|^(https?://.*.cdn02.example)|^(https?://.*.cdn03.example)|^(https?://.*.cdn04.example)|^(https?://.*.cdn05.example)|^(https?://.*.cdn06.example)|^(https?://.*.cdn07.example)|^(https?://.*.cdn08.example)|^(https?://.*.cdn09.example)|^(https?://.*.cdn10.example)|^(https?://.*.cdn11.example)|^(https?://.*.cdn12.example)|^(https?://.*.cdn13.example)|^(https?://.*.cdn14.example)|^(https?://.*.cdn15.example)|^(https?://.*.cdn16.example)|^(https?://.*.cdn17.example)|^(https?://.*.cdn18.example)|^(https?://.*.cdn19.example)|^(https?://.*.cdn20.example)");
    /**
     * Marks URLs that already carry image-processing parameters.
     */
    public static final Pattern processPattern = Pattern.compile("x-oss-process|imageView2|@base@tag");
    public static final IImageCDNTransformer skipTransformer = new SkipCDNTransformer();
    /**
     * LinkedHashMap keeps insertion order, so patterns are tried in the order added below.
     */
    public static final LinkedHashMap<Pattern, IImageCDNTransformer> transformers = new LinkedHashMap<>();
    public static final Pattern txPattern = Pattern.compile("^(https?://tx)");

    static {
        // URLs that already carry processing parameters get no transformer.
        transformers.put(processPattern, null);
        // Hosts matching the listed CDN domains share the default transformer with the ali
        // pattern.
        transformers.put(ownCdnPattern, defaultTransformer);
        transformers.put(aliPattern, defaultTransformer);
        transformers.put(txPattern, new TxCDNTransformer());
        transformers.put(jsPattern, new JsCDNTransformer());
    }

    public IImageCDNTransformer selectTransformer(Uri uri, boolean skipEnabled) {
        int lastIndexOf;
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(CdnTransformSelector.class, "1", this, uri, skipEnabled);
        if (applyObjectBoolean != PatchProxyResult.class) {
            return (IImageCDNTransformer) applyObjectBoolean;
        }
        // E.g. ".../pic.webp?x=1" gives segment "pic.webp" and extension "webp"; a segment with no
        // dot leaves the extension empty, so null is returned.
        String lastPathSegment = uri.getLastPathSegment();
        String extension = "";
        if (!(lastPathSegment == null || (lastIndexOf = lastPathSegment.lastIndexOf(".")) < 0)) {
            extension = lastPathSegment.substring(lastIndexOf + 1);
        }
        if (!imageExtPattern.matcher(extension).find()) {
            return null;
        }
        // A URL with a processing marker falls through to the loop, where processPattern is tried
        // first and returns null, so marked URLs get null whether or not skipping is enabled.
        if (skipEnabled && !processPattern.matcher(uri.toString()).find()) {
            return skipTransformer;
        }
        for (Map.Entry<Pattern, IImageCDNTransformer> entry : transformers.entrySet()) {
            Pattern key = entry.getKey();
            IImageCDNTransformer value = entry.getValue();
            if (key.matcher(uri.toString()).find()) {
                return value;
            }
        }
        // URLs matching none of the patterns get no transformer.
        return null;
    }
}
