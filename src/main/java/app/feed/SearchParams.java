/*
 * Carries search request values, copied from a SearchParamsBuilder into public fields. A nested
 * Hint record, mapped by Gson, holds ids, a class name, a source, four coordinates and a main
 * flag.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.plugin.impl.search.SearchMode;

import java.util.Map;

public class SearchParams {

    public String keyword;
    public SearchMode mode;
    public Map<String, Object> extras;
    public String sessionId;
    public String pageId;
    public String source;
    public String extra;
    public Hint hint;

    /**
     * Gson reads and writes these fields under the quoted JSON names, so renaming a Java field
     * keeps the JSON format, but changing a quoted name changes it.
     */
    public static class Hint {
        @SerializedName("classId")
        public String mClassId;

        @SerializedName("boxId")
        public String mBoxId;

        @SerializedName("className")
        public String mClassName;

        @SerializedName("source")
        public String mSource;

        @SerializedName("x1")
        public double x1;

        @SerializedName("y1")
        public double y1;

        @SerializedName("x2")
        public double x2;

        @SerializedName("y2")
        public double y2;

        @SerializedName("isMainBox")
        public boolean mIsMainBox;
    }

    /**
     * 使用建造者模式, 模型对象
     */
    public SearchParams(SearchParamsBuilder builder) {
        // On a handled patch call the constructor returns early, leaving every field null, mode
        // included.
        if (PatchProxy.applyVoidOneRefs(builder, this, SearchParams.class, "1")) {
            return;
        }
        // Fields are assigned by reference, so extras and hint are the builder's own objects and
        // changes through either side show in both.
        keyword = builder.keyword;
        hint = builder.hint;
        source = builder.source;
        pageId = builder.pageId;
        sessionId = builder.sessionId;
        extras = builder.extras;
        mode = builder.mode;
        extra = builder.extra;
    }

    public static class SearchParamsBuilder {
        public String keyword;
        public SearchMode mode;
        public Map<String, Object> extras;
        public String sessionId;
        public String pageId;
        public String source;
        public String extra;
        public Hint hint;

        public SearchParamsBuilder() {
            if (PatchProxy.applyVoid(this, SearchParamsBuilder.class, "1")) {
                return;
            }
            // Only mode gets a default, STANDARD, so a builder whose mode is never set still
            // yields a search mode unless the patch check returns first; the other fields start
            // null.
            mode = SearchMode.STANDARD;
        }
    }
}
