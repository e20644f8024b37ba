// Stands in for the Kwai IM SDK's internal manager of one sub-business.
package com.kwai.imsdk.internal;

import com.kwai.chat.sdk.signal.BizDispatcher;

public class InternalBizManager {
    private static final BizDispatcher<InternalBizManager> DISPATCHER = new BizDispatcher<InternalBizManager>() {
        @Override
        protected InternalBizManager create(String biz) {
            return new InternalBizManager(biz);
        }
    };

    public final String subBiz;

    private InternalBizManager(String subBiz) {
        this.subBiz = subBiz;
    }

    public static InternalBizManager getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }
}
