// Stand-in for the IDC host selector of the network SDK: no alternative data-center hosts are configured here.
package idc;

import request.RequestOptions;

public final class KrnDynamicHostView {
    public static final KrnDynamicHostView INSTANCE = new KrnDynamicHostView();

    // The load info of the host that should serve url, or null when no IDC host is known for it.
    public RequestOptions findIdcLoadInfo(String url) {
        return null;
    }
}
