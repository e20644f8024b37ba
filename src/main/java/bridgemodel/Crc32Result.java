package bridgemodel;

import com.google.gson.annotations.SerializedName;

/** The CRC32 of a page's text, with the result code. */
public class Crc32Result {
    @SerializedName("result")
    public int mResult;

    @SerializedName("crc32")
    public long crc32;
}
