/*
 * Holds the parameters of a POI search as public fields copied one by one from a mutable Builder.
 * The constructor reads every Builder field into the matching request field, unless the PatchProxy
 * hook handles construction. toString prints most of the fields on one line.
 */
package poi.search;

import com.kwai.framework.poi.api.model.PoiRecallMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PoiSearchRequest {

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }

    public static final class Builder {

        /**
         * Builder fields start out null. The constructor copies them without checks, so a request
         * field marked NotNull is still null if its Builder field was never set.
         */
        public String poiBiz;

        public String poiSubBiz;

        public String keyWords;

        public String types;

        public Double latitude;

        public Double longitude;

        public String city;

        /**
         * Builder int fields and cityLimit default to 0 and false when never set, and the request
         * copies those defaults as they are.
         */
        public int radius;

        public int pageNum;

        public int sortRule;

        public int offset;

        public boolean cityLimit;

        public String subBizParams;

        public String searchSource;

        public PoiRecallMode recallMode;

        public String extra;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public String poiBiz;

    @NotNull
    public String poiSubBiz;

    @Nullable
    public String keyWords;

    @Nullable
    public String types;

    @Nullable
    public Double latitude;

    @Nullable
    public Double longitude;

    @NotNull
    public String city;

    public int radius;

    public int pageNum;
    public int sortRule;
    public int offset;
    public boolean cityLimit;

    @Nullable
    public String subBizParams;

    @NotNull
    public String searchSource;

    @Nullable
    public PoiRecallMode recallMode;

    @Nullable
    public String extra;

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, PoiSearchRequest.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Only the string fields in quotes get single quotes; searchSource, recallMode and extra
        // are left out of this text.
        return "poiBiz='" + this.poiBiz + "',poiSubBiz='" + this.poiSubBiz + "',keyWords=" + this.keyWords + ",types=" + this.types + ",latitude=" + this.latitude + ",longitude=" + this.longitude + ",city='" + this.city + "',radius=" + this.radius + ",pageNum=" + this.pageNum + ",sortRule=" + this.sortRule + ",offset=" + this.offset + ",cityLimit=" + this.cityLimit + ",subBizParams=" + this.subBizParams;
    }


    public PoiSearchRequest(Builder builder) {
        // If the hook handles construction it returns true and no Builder field is copied, leaving
        // every field at its default.
        if (PatchProxy.applyVoidOneRefs(builder, this, PoiSearchRequest.class, "1")) {
            return;
        }
        this.poiBiz = builder.poiBiz;
        this.poiSubBiz = builder.poiSubBiz;
        this.keyWords = builder.keyWords;
        this.types = builder.types;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.city = builder.city;
        this.radius = builder.radius;
        this.pageNum = builder.pageNum;
        this.sortRule = builder.sortRule;
        this.offset = builder.offset;
        this.cityLimit = builder.cityLimit;
        this.subBizParams = builder.subBizParams;
        this.searchSource = builder.searchSource;
        this.recallMode = builder.recallMode;
        this.extra = builder.extra;
    }
}
