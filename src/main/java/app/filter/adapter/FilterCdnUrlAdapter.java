/*
 * Supplies stag with CDNUrl arrays of a requested length, and keeps the FilterConfig.TypeAdapter
 * it was built with.
 */
package app.filter.adapter;

import com.kwai.feature.post.api.componet.prettify.filter.model.FilterConfig;
import com.vimeo.stag.KnownTypeAdapters;
import com.velbeno.gifshow.model.CDNUrl;

public class FilterCdnUrlAdapter implements KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl> {
    public final FilterConfig.TypeAdapter typeAdapter;

    public FilterCdnUrlAdapter(FilterConfig.TypeAdapter adapter) {
        this.typeAdapter = adapter;
    }

    /**
     * Every slot starts null; a length of 0 gives an empty array, and a negative length throws
     * NegativeArraySizeException.
     */
    @Override
    public CDNUrl[] construct(int length) {
        return new CDNUrl[length];
    }
}
