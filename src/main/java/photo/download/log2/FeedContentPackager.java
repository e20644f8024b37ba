/*
 * Builds the default log ContentPackage for a feed, which the feed-based reporters in
 * DownloadEventLogger use. INSTANCE holds no state, and all the work is in the static builder.
 */
package photo.download.log2;

import kotlin.jvm.JvmStatic;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.feed7.PhotoPackageFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedContentPackager {
  @NotNull
  public static final FeedContentPackager INSTANCE;

  static {
	INSTANCE = new FeedContentPackager();
  }
  /**
   * 构造一般的 ContentPackage。
   */
  @JvmStatic
  @NotNull
  public static final ClientContent.ContentPackage buildContentPackage(@Nullable BaseFeed feed) {
	Object applyOneRefs = PatchProxy.applyOneRefs(feed, null, FeedContentPackager.class, "2");
	if (applyOneRefs != PatchProxyResult.class) {
	  return (ClientContent.ContentPackage)applyOneRefs;
	}
	ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
	// A null feed yields an empty package with neither a photo nor an atlas package.
	if (feed == null) {
	  return contentPackage;
	}
	contentPackage.photoPackage = PhotoPackageFactory.buildPhotoPackageForFeed(feed);
	// Only an ImageFeed with a non-null image model gets an atlas package, with type 1 for atlas,
	// type 2 for long photos, and otherwise the default type.
	if ((feed instanceof ImageFeed)
				&& (((ImageFeed)feed).mImageModel != null)) {
	  contentPackage.atlasPackage = new ClientContent.AtlasPackage();
	  ImageFeed imageFeed = (ImageFeed)feed;
	  if (imageFeed.mImageModel.isAtlasPhotos()) {
		contentPackage.atlasPackage.type = 1;
	  } else if (imageFeed.mImageModel.isLongPhotos()) {
		contentPackage.atlasPackage.type = 2;
	  }
	} 
	return contentPackage;
  }
}
