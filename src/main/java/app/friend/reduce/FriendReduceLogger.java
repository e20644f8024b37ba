/*
 * Sends the click event for the remove-confirm popup. It packs the click area, how the popup was
 * shown and either the popup type or a removed-user flag into JSON params, plus a photo package
 * for the feed.
 */
package app.friend.reduce;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import app.log.EventLogger;

import app.base2.JsonBuilder;

import app.feed7.PhotoPackageFactory;

public final class FriendReduceLogger {
    public static void logPopupClick(@NonNull String clickArea, BaseFeed baseFeed, boolean manual, String popupType) {
        // When the proxy supports this class and handles the call, nothing is logged.
        if (PatchProxy.isSupport(FriendReduceLogger.class) && PatchProxy.applyVoidFourRefs(clickArea, baseFeed, Boolean.valueOf(manual), popupType, null, FriendReduceLogger.class, "5")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "MOVE_OUT_CONFIRM_POPUP";
        JsonBuilder create = JsonBuilder.create();
        create.putString("click_area", clickArea);
        create.putString("show_source", manual ? "hand" : "auto");
        // A non-null popupType wins; only a null one leads to has_dislike_url, written as "TRUE"
        // or "FALSE".
        if (popupType != null) {
            create.putString("popup_type", popupType);
        } else {
            create.putString("has_dislike_url", FeedFriendUtils.hasRemovedUser(baseFeed) ? "TRUE" : "FALSE");
        }
        elementPackage.params = create.toJsonString();
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        // A null feed just omits the photo package; the event is still sent.
        if (baseFeed != null) {
            contentPackage.photoPackage = PhotoPackageFactory.buildPhotoPackageForFeed(baseFeed);
        }
        EventLogger.logEvent("2939908", null, 1, elementPackage, contentPackage);
    }
}
