package slidelog;

import androidx.fragment.app.Fragment;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.velbeno.gifshow.entity.QPhoto;

import app.log.EventLogger;

/**
 * The logger of one slide page: how the page was shown and left, where it was entered from, and
 * its clicks, reported for the photo the page holds.
 */
public class SlideLogger {
    public final GrootBaseFragment fragment;
    public int showType;
    public int leaveAction;
    public ClientEvent.UrlPackage referUrlPackage;

    public SlideLogger(GrootBaseFragment fragment) {
        this.fragment = fragment;
    }

    /** The logger of a slide page fragment; null for any other fragment. */
    public static SlideLogger getLogger(Fragment fragment) {
        if (fragment instanceof GrootBaseFragment) {
            return ((GrootBaseFragment) fragment).getSlideLogger();
        }
        return null;
    }

    public QPhoto getPhoto() {
        Object photo = fragment.getItemData().get(QPhoto.class);
        return photo instanceof QPhoto ? (QPhoto) photo : null;
    }

    public BaseFeed getBaseFeed() {
        QPhoto photo = getPhoto();
        return photo == null ? null : photo.getEntity();
    }

    public boolean isLiveStream() {
        QPhoto photo = getPhoto();
        return photo != null && photo.isLiveStream();
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setLeaveAction(int leaveAction) {
        this.leaveAction = leaveAction;
    }

    public void setReferUrlPackage(ClientEvent.UrlPackage referUrlPackage) {
        this.referUrlPackage = referUrlPackage;
    }

    /** Reports a click on an element of the page; feed is the page's feed the click belongs to. */
    public void onButtonClicked(BaseFeed feed, String name, int action, int clickAction, int subAction,
                                int type, String params, ClientContent.ContentPackage contentPackage) {
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.name = name;
        element.action = action;
        element.action2 = String.valueOf(subAction);
        element.type = type;
        element.params = params;
        EventLogger.logClickEvent(clickAction, element, contentPackage);
    }
}
