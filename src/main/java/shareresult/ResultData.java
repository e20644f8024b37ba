package shareresult;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The outcome of one WeChat request, read from its response.
 */
public class ResultData {
    public final boolean success;
    public final boolean cancelled;
    public final int errorCode;
    public final String errorMessage;
    public final BaseResp resp;

    public ResultData(BaseResp resp) {
        this.resp = resp;
        this.success = resp.errCode == BaseResp.ErrCode.ERR_OK;
        this.cancelled = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL;
        this.errorCode = resp.errCode;
        this.errorMessage = resp.errStr;
    }
}
