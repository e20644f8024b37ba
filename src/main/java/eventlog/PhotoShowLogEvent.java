package eventlog;

import go3.z_2;
import app.collect2.g0_2;

import feature.JsonFeature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoShowLogEvent extends JsonFeature {

    @ag.c_2("index")
    @qn3.e_2
    public final long showIndexPlusOne;

    @NotNull
    @ag.c_2("exp_tag")
    @qn3.e_2
    public final String expTag;

    @ag.c_2("pid")
    @qn3.e_2
    public final long photoId;

    /**
     * showIndexPlusOne is stored exactly as passed, with no offset applied here.
     */
    public PhotoShowLogEvent(long photoId, @Nullable String rawExpTag, long showIndexPlusOne) {
        super("real_show");
        this.photoId = photoId;
        this.showIndexPlusOne = showIndexPlusOne;
        // The logged exp tag is the last "_"-separated segment of the raw tag.
        String lastPart;
        List parts;
        // For example, "1_2_abc" becomes "abc". A tag with no "_" is kept whole. A null tag
        // becomes "".
        if (rawExpTag == null || (parts = z_2.S4(rawExpTag, new String[]{"_"}, false, 0, 6, null)) == null || (lastPart = (String) g0_2.i3(parts)) == null) {
            lastPart = "";
        }
        this.expTag = lastPart;
    }
}
