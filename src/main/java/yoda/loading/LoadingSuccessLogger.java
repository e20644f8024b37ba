/*
 * Success callback bound to a display name. On each OfflineResponse it logs "Yoda show loading
 * success - " followed by that name, unless PatchProxy handles the call. The response itself is
 * not inspected.
 */
package yoda.loading;

import response.OfflineResponse;
import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;
import yoda.log.YodaLogger;

/**
 * @description:
 * 当Loading展示成功回调日志记录
 */
public final class LoadingSuccessLogger<T> implements Consumer2<OfflineResponse> {
    public final String $showName;

    public LoadingSuccessLogger(String showName) {
        this.$showName = showName;
    }

    @Override
    public final void accept(OfflineResponse offlineResponse) {
        if (!PatchProxy.applyVoidOneRefs(offlineResponse, this, LoadingSuccessLogger.class, "1")) {
            YodaLogger yodaLogger = YodaLogger.instance;
            StringBuilder sb = new StringBuilder();
            sb.append("Yoda show loading success - ");
            sb.append(this.$showName);
            yodaLogger.info(sb.toString());
        }
    }
}
