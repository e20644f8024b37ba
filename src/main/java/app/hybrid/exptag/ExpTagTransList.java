package app.hybrid.exptag;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** The exp tags a page asks for, in the order they were passed on. */
public class ExpTagTransList {
    @SerializedName("result")
    public final int mResult;
    @SerializedName("error_msg")
    public final String mErrorMsg;
    @SerializedName("expTagTrans")
    public final ClientEvent.ExpTagTrans[] mExpTagTrans;

    public ExpTagTransList(int result, String errorMsg, ClientEvent.ExpTagTrans[] expTagTrans) {
        mResult = result;
        mErrorMsg = errorMsg;
        mExpTagTrans = expTagTrans;
    }
}
