package app.hybrid.exptag;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** The exp tags a page asks for, in the order they were passed on. */
public class ExpTagTransList {
    public final int mResult;
    public final String mErrorMsg;
    public final ClientEvent.ExpTagTrans[] mExpTagTrans;

    public ExpTagTransList(int result, String errorMsg, ClientEvent.ExpTagTrans[] expTagTrans) {
        mResult = result;
        mErrorMsg = errorMsg;
        mExpTagTrans = expTagTrans;
    }
}
