/*
 * Writes image-post browsing statistics into a stat event as a JSON string in its atlasParams
 * field. The counts and stay times come from a shared logger field provider. Photos that are not
 * image type leave the event untouched. For atlas, long and single photos, the two stay lengths
 * are first refreshed on the provider from its cover and inner-detail interval trackers, then read
 * back into the JSON.
 */
package app.garvetix;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import app.base2.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

import statapi.GarveTixFiller;

public final class AtlasStatEventFiller implements GarveTixFiller {
    public final QPhoto photo;
    public final PhotoDetailLoggerFieldProvider loggerFieldProvider;

    public AtlasStatEventFiller(QPhoto qPhoto, PhotoDetailLoggerFieldProvider provider) {
        Intrinsics.checkNotNullParameter(qPhoto, "photo");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.photo = qPhoto;
        this.loggerFieldProvider = provider;
    }

    @Override
    public void fill(ClientStat.GarveTixEvent garveTixEvent) {
        // A true result from the patch hook means the call was handled there, so nothing is
        // filled.
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, AtlasStatEventFiller.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(garveTixEvent, "garveTixEvent");
        if (!this.photo.isImageType()) {
            return;
        }
        // The setters run only when the second hook returns false and the photo is one of the
        // three image kinds. Otherwise stay_length_cover and stay_length_atlas below report
        // whatever the provider already held.
        if (!PatchProxy.applyVoid(this, AtlasStatEventFiller.class, "2") && (this.photo.isAtlasPhotos() || this.photo.isLongPhotos() || this.photo.isSinglePhoto())) {
            // The stay lengths must be stored on the provider before the JSON is built, because
            // the builder reads them back through the getters rather than from these interval
            // lengths.
            this.loggerFieldProvider.setStayLengthCover(this.loggerFieldProvider.getAtlasCoverTTS().getLength());
            this.loggerFieldProvider.setStayLengthAtlas(this.loggerFieldProvider.getAtlasInnerDetailTTS().getLength());
        }
        JsonBuilder create = JsonBuilder.create();
        create.putNumber("ATLAS_TOTAL_CNT", this.loggerFieldProvider.getAtlasTotalCnt());
        create.putNumber("ATLAS_VIEW_CNT", this.loggerFieldProvider.getAtlasViewAllCnt());
        create.putNumber("ATLAS_VIEW_DISTINCT_CNT", this.loggerFieldProvider.getAtlasViewDistinctCnt());
        create.putNumber("SIMPLIFY_SCREEN_ATLAS_VIEW_CNT", this.loggerFieldProvider.getSimplifyScreenAtlasViewAllCnt());
        create.putNumber("SIMPLIFY_SCREEN_ATLAS_DISTINCT_CNT", this.loggerFieldProvider.getSimplifyScreenAtlasViewDistinctCnt());
        create.putNumber("stay_length_cover", this.loggerFieldProvider.getStayLengthCover());
        create.putNumber("COVER_ATLAS_VIEW_DISTINCT_CNT", this.loggerFieldProvider.getCoverAtlasViewDistinctCount());
        create.putNumber("COVER_ATLAS_VIEW_CNT", this.loggerFieldProvider.getCoverAtlasViewCount());
        create.putNumber("stay_length_atlas", this.loggerFieldProvider.getStayLengthAtlas());
        // The JSON string is stored as built, unlike expParams in the play filler, which passes
        // through StringUtils.encode first.
        garveTixEvent.atlasParams = create.toJsonString();
    }
}
