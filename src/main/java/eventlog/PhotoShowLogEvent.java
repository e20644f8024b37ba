/*
 * Builds a "real_show" record holding a numeric photo id, a caller-given index value and a
 * shortened exp tag.
 */
package eventlog;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import feature.JsonFeature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoShowLogEvent extends JsonFeature {

    @SerializedName("index")
    @JvmField
    public final long showIndexPlusOne;

    @NotNull
    @SerializedName("exp_tag")
    @JvmField
    public final String expTag;

    @SerializedName("pid")
    @JvmField
    public final long photoId;

    public PhotoShowLogEvent(long photoId, @Nullable String rawExpTag, long showIndexPlusOne) {
        super("real_show");
        this.photoId = photoId;
        this.showIndexPlusOne = showIndexPlusOne;
        // The logged exp tag is the last "_"-separated segment of the raw tag.
        String lastPart;
        List parts;
        // Splits on every "_" and keeps the last piece. "a_b_c" gives "c", "abc" gives "abc", and
        // "a_b_" gives "" because the trailing empty piece is kept. A null tag also gives "".
        if (rawExpTag == null || (parts = StringsKt.split(rawExpTag, new String[]{"_"}, false, 0)) == null || (lastPart = (String) CollectionsKt.lastOrNull(parts)) == null) {
            lastPart = "";
        }
        this.expTag = lastPart;
    }
}
