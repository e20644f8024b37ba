/*
 * Publish parameters for a same-frame post. The base PublishParams constructor takes the common
 * builder fields, and the same-frame fields are then copied from SameFramePublishParamsBuilder.
 * The arrays, File and Music are copied by reference, so later changes to those objects through
 * the builder also show in the params.
 */
package app.publish.sameframe;

import com.kuaishou.android.model.mix.SameFrameInfo;
import com.kuaishou.android.model.music.Music;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import app.publish.base.PublishParams;

import java.io.File;

public class SameFramePublishParams extends PublishParams {
    public SameFrameInfo sameFrameInfo;
    public CDNUrl[] coverUrls;
    public CDNUrl[] extraUrls;
    public String caption;
    public File outputFile;
    public boolean withWatermark;
    public Music music;

    public static class SameFramePublishParamsBuilder extends PublishParams.Builder {
        public SameFrameInfo sameFrameInfo;
        public CDNUrl[] coverUrls;
        public CDNUrl[] extraUrls;
        public String caption;
        public File outputFile;
        public boolean withWatermark;
        public Music music;

        @Override
        public PublishParams.Builder self() {
            return this;
        }
    }

    public SameFramePublishParams(SameFramePublishParamsBuilder builder) {
        super(builder);

        // When PatchProxy.applyVoidOneRefs returns true, only the base fields are set and every
        // same-frame field keeps its default of null or false.
        if (PatchProxy.applyVoidOneRefs(builder, this, SameFramePublishParams.class, "1")) {
            return;
        }

        sameFrameInfo = builder.sameFrameInfo;
        coverUrls = builder.coverUrls;
        extraUrls = builder.extraUrls;
        outputFile = builder.outputFile;
        caption = builder.caption;
        music = builder.music;
        withWatermark = builder.withWatermark;
    }
}
