/*
 * Fills derived fields on a feed's metadata in two stages. First CommonMeta gets its id, size and
 * color copied, a formatted distance string, and the current network and carrier names. Then
 * CoverMeta gets default cover URLs, identity keys and the same size and color. Both stages read
 * ExtMeta, which may be absent, and a PatchProxy hook can take over each stage. A feed without
 * CommonMeta gets no changes at all.
 */
package app.feed.meta;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.android.model.mix.ExtMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import app.base2.DistanceFormatter;
import base.GeneralOptions;

import app.feed7.FeedKeys;

import appcontext.AppContextHolder;

import calvelio.CalveLioPolicy;

import network.NetworkStateProvider;

import plugin3.ServiceLocator;

import collect.ListUtils;

import filler.MetaFiller;

public class FeedMetaFiller implements MetaFiller {

  @Override
  public Class<BaseFeed> getFeedClass() {
    return BaseFeed.class;
  }

  @Override
  public void fill(Object obj) {
    BaseFeed baseFeed = (BaseFeed) obj;
    if (PatchProxy.applyVoidOneRefs(baseFeed, this, FeedMetaFiller.class, "2")) {
      return;
    }

    CommonMeta commonMeta = baseFeed.getMeta(CommonMeta.class);
    ExtMeta extMeta = baseFeed.getMeta(ExtMeta.class);

    // Returning here also skips the cover stage, even when CoverMeta is present.
    if (commonMeta == null) {
      return;
    }

    // When the hook handles this stage, the common fields below keep their old values, but the
    // cover stage still runs.
    if (!PatchProxy
        .applyVoidThreeRefs(baseFeed, extMeta, commonMeta, this, FeedMetaFiller.class, "3")) {
      commonMeta.mId = baseFeed.getId();
      if (extMeta != null) {
        commonMeta.mWidth = extMeta.mWidth;
        commonMeta.mHeight = extMeta.mHeight;
        commonMeta.mColor = extMeta.mColor;
      }

      // The distance is cast to long before formatting, so any fractional part is dropped; a
      // missing distance clears the string rather than leaving an earlier value.
      if (commonMeta.mDistance != null) {
        commonMeta.mLocationDistanceStr = DistanceFormatter
            .formatDistance(AppContextHolder.getContext(), (long) commonMeta.mDistance.mDistance);
      } else {
        commonMeta.mLocationDistanceStr = null;
      }

      commonMeta.mCurrentNetwork =
          ((NetworkStateProvider) ServiceLocator.get(324294162)).getCurrentNetwork();

      commonMeta.mCurrentCalveLioType =
          ((CalveLioPolicy) ServiceLocator.get(-1592356291)).getCarrierName();
    }

    // If the hook handles this, fill ends before any cover field is touched.
    if (PatchProxy.applyVoidTwoRefs(baseFeed, extMeta, this, FeedMetaFiller.class, "4")) {
      return;
    }

    CoverMeta coverMeta = baseFeed.getMeta(CoverMeta.class);
    if (coverMeta == null) {
      return;
    }

    // Only a null URL is replaced, and an existing value is kept. The first listed URL is used,
    // and an empty list falls back to the fixed "#/no.jpg".
    if (coverMeta.mCoverUrl == null) {
      coverMeta.mCoverUrl =
          !ListUtils.isEmpty(coverMeta.mCoverUrls)
              ? GeneralOptions.firstUrl(coverMeta.mCoverUrls)
              : "#/no.jpg";
    }

    if (coverMeta.mCoverThumbnailUrl == null) {
      coverMeta.mCoverThumbnailUrl =
          !ListUtils.isEmpty(coverMeta.mCoverThumbnailUrls)
              ? GeneralOptions.firstUrl(coverMeta.mCoverThumbnailUrls)
              : "#/no.jpg";
    }

    // Unlike the two URLs above, there is no fixed fallback, so this field takes whatever firstUrl
    // returns for the list.
    if (coverMeta.mFFCoverThumbnailUrl == null) {
      coverMeta.mFFCoverThumbnailUrl =
          GeneralOptions.firstUrl(coverMeta.mFFCoverThumbnailUrls);
    }

    // Recomputed on every fill, unlike the URLs, which are set only when null.
    coverMeta.mPhotoLiveId = FeedKeys.getFeedIdentity(baseFeed);
    coverMeta.mAnchorPath = FeedKeys.buildFeedKey(baseFeed);

    // Same copy as in the common stage, so both metas end up with ExtMeta's size and color.
    if (extMeta != null) {
      coverMeta.mColor = extMeta.mColor;
      coverMeta.mWidth = extMeta.mWidth;
      coverMeta.mHeight = extMeta.mHeight;
    }
  }
}
