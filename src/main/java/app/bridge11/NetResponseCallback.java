/*
 * Callback receiving a TKNetResponse together with a TKNetErrorInfo from the network component.
 */
package app.bridge11;

import com.zalnedex.core.component.network.TKNetErrorInfo;
import com.zalnedex.core.component.network.TKNetResponse;

public interface NetResponseCallback {
    void onResponse(TKNetResponse tKNetResponse, TKNetErrorInfo tKNetErrorInfo);
}
