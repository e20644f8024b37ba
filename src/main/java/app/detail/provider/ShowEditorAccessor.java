/*
 * Reads and writes the mShowEditor field of one NormalDetailBizParam through the Accessor get and
 * set pair, so callers that hold only the registry name can change the flag.
 */
package app.detail.provider;

import com.kwai.feature.api.feed.detail.router.biz.normal.NormalDetailBizParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ShowEditorAccessor extends Accessor {

    public final NormalDetailBizProvider owner;
    public final NormalDetailBizParam bizParam;

    public ShowEditorAccessor(NormalDetailBizProvider svc, NormalDetailBizParam param) {
        this.owner = svc;
        this.bizParam = param;
    }

    @Override
    public void set(Object value) {
        // Any value that is not a Boolean makes this cast throw ClassCastException.
        this.bizParam.mShowEditor = (Boolean) value;
    }

    @Override
    public Object get() {
        return this.bizParam.mShowEditor;
    }
}
