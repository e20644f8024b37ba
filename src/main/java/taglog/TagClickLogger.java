package taglog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.CommonParams;

import app.feed7.PhotoPackageFactory;
import app.log.EventLogger;
import okhttp3.MediaType;

/**
 * Logs clicks on a photo's tags: the photo, the tag and, for an ordered tag, its order.
 */
public final class TagClickLogger {
    /** The type of the params a tag click log carries. */
    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    private TagClickLogger() {
    }

    /** The tag's own fields travel in its tag package; the common params add none. */
    public static CommonParams buildCommonParams(BaseFeed feed, String identity, String name, int type) {
        return new CommonParams();
    }

    public static void logTagClick(QPhoto photo, String action, ClientContent.TagPackage tagPackage, CommonParams params,
            ClientContent.KsOrderInfoPackage orderPackage, Object extra) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action;
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        if (photo.getEntity() != null) {
            contentPackage.photoPackage = PhotoPackageFactory.buildPhotoPackageForFeed(photo.getEntity());
        }
        contentPackage.tagPackage = tagPackage;
        contentPackage.ksOrderInfoPackage = orderPackage;
        EventLogger.logClickEvent(elementPackage, contentPackage, params);
    }
}
