/*
 * Works out which representation ids a photo offers as quality choices. Unless the photo uses
 * multi-rate v2, quality needs a pay course with a manifest; without one the result is empty.
 * Otherwise it reads the manifest from VideoMeta, falling back to the pay-course manifest.
 * getRepIds then matches the manifest's representations against the configured quality list.
 */
package player.source2;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.player.KwaiRepresentation;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.RepInterface;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.detail.qphotoplayer.ManifestReader;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.accessors.AccessorReaders;
import course.PayCourseHelper;
import configstore.ConfigStore;
import quality.EncodedQualityConfig;
import util.text2.StringUtils;
import util.CollectionUtils;

public class QualityIdResolver {


    /**
     * Exposes the player's automatic representation id through this class.
     */
    public static final int autoRepId = KwaiRepresentation.AUTO_ID;

    /**
     * @param photo - QPhoto
     * @return 对应Rep id集合
     */
    public static List<Integer> getQualityIds(QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, QualityIdResolver.class, "11");
        if (applyResult != PatchProxyResult.class) {
            return (List<Integer>)applyResult;
        }

        // Collections.emptyList() cannot be modified, so callers must not add to the early empty
        // result.
        List<Integer> ids = Collections.emptyList();

        if (!photo.useMultiRateV2()) {
            if (!enableQuality(photo)) {
                return ids;
            }
        }
        Object repIdsResult = PatchProxy.applyOneRefs(photo, null, QualityIdResolver.class, "9");
        if (repIdsResult != PatchProxyResult.class) {
            return (List<Integer>)repIdsResult;
        }
        KwaiManifest km = AccessorReaders.getObject(photo.mEntity, VideoMeta.class,
                ManifestReader.INSTANCE);
        // The pay-course manifest is used only when VideoMeta has none.
        if (photo.isPayCourse() && km == null) {
            km = PayCourseHelper.getManifest(photo);
        }
        return getRepIds(km);
    }

    private static boolean enableQuality(QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, QualityIdResolver.class, "8");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        // 支持manifest才支持画质
        return photo.isPayCourse() && PayCourseHelper.getManifest(photo) != null;
    }

    private static List<Integer> getRepIds(KwaiManifest kwaiManifest) {
        Object applyResult = PatchProxy.applyOneRefs(kwaiManifest, null, QualityIdResolver.class, "10");
        if (applyResult != PatchProxyResult.class) {
            return (List<Integer>)applyResult;
        }


        // Each early return gives a new, empty, modifiable list: when the config is missing, its
        // list is empty, the manifest is null, or the rep list is null.
        List<Integer> ids = new ArrayList<>();
        EncodedQualityConfig encodedQualityConfig = ConfigStore.get(EncodedQualityConfig.class);
        if (encodedQualityConfig == null) {
            return ids;
        }
        List<EncodedQualityConfig.EncodedQualityElement> qualityConfigs = encodedQualityConfig.mQualityList;
        if (CollectionUtils.isEmpty(qualityConfigs) || kwaiManifest == null) {
            return ids;
        }
        List<? extends RepInterface> realRepIds = kwaiManifest.getRepList();
        if (realRepIds == null) {
            return ids;
        }
        // The output follows the config order, not the manifest order, with at most one id per
        // config entry. For example, config [A, B] and reps [B id 3, A id 1] give [1, 3]. A config
        // entry with no matching rep adds nothing.
        for (EncodedQualityConfig.EncodedQualityElement qualityItem : qualityConfigs) {

            for (RepInterface repInterface : realRepIds) {
                String repQuality = repInterface.getQualityType();

                if (!StringUtils.equals(qualityItem.mQualityShow, repQuality)) {
                    continue;
                }
                ids.add(repInterface.getId());
                // Stops at the first rep whose quality type matches, so later reps with the same
                // type are ignored.
                break;
            }
        }

        return ids;
    }
}
