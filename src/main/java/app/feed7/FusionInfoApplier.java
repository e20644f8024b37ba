/*
 * Guava Function that hands the FusionInfo fixed at construction and the VideoMeta passed to apply
 * to FeedUtils.applyFusionInfo, then returns the FusionInfo itself, not the meta.
 */
package app.feed7;

import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.VideoMeta;

import com.google.common.base.Function;

public final class FusionInfoApplier implements Function {
    public final FusionInfo fusionInfo;

    public FusionInfoApplier(FusionInfo fusionInfo) {
        this.fusionInfo = fusionInfo;
    }

    @Override // app.functions.Function
    public final Object apply(Object obj) {
        FusionInfo fusionInfo = this.fusionInfo;
        FeedUtils.applyFusionInfo(fusionInfo, (VideoMeta) obj);
        return fusionInfo;
    }
}
