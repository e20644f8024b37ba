package bridgemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a page's switch query: a result code and the switch items that were read.
 */
public class SwitchResult {

    @SerializedName("result")
    public int mResult;

    /** The SwitchRequest.SwitchItem objects that got their values. */
    public List<Object> resultData = new ArrayList<>();
}
