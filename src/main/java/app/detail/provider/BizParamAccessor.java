/*
 * Exposes a NormalDetailBizParam through the Accessor interface, so a registry can hand out the
 * whole parameter object by its type; get returns the object stored at construction.
 */
package app.detail.provider;

import com.kwai.feature.api.feed.detail.router.biz.normal.NormalDetailBizParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class BizParamAccessor extends Accessor {

    public final NormalDetailBizProvider owner;
    public final NormalDetailBizParam bizParam;

    public BizParamAccessor(NormalDetailBizProvider svc, NormalDetailBizParam param) {
        this.owner = svc;
        this.bizParam = param;
    }

    @Override
    public Object get() {
        return this.bizParam;
    }
}
