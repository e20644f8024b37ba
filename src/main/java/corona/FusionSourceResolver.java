package corona;

import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.FusionPlayInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

public final class FusionSourceResolver {
    @NotNull
    public static final FusionSourceResolver instance = new FusionSourceResolver();

    @NotNull
    public final String getSourceType(@NotNull QPhoto qPhoto) {
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, this, FusionSourceResolver.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        NullChecks.checkParameter(qPhoto, "mPhoto");
        FusionInfo fusionInfo = qPhoto.getFusionInfo();
        FusionPlayInfo fusionPlayInfo = null;
        List<FusionPlayInfo> plays;
        // Only the first play entry is read. Falls back to mp4 when info, plays, first entry or
        // its type is null.
        String sourceType = (fusionInfo == null || (plays = fusionInfo.mPlays) == null || (fusionPlayInfo = plays.get(0)) == null) ? null : fusionPlayInfo.mSourceType;
        return sourceType == null ? "mp4" : sourceType;
    }
}
