package sharing;

import android.app.Activity;
import android.net.Uri;

import com.velbeno.gifshow.share.util.ShareContentUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.panel.ActionListener;
import share.panel.SessionResourceModule;
import share.panel.ShareConfigurationBuilder;
import share.panel.ShareOperationController;
import share.panel.SharePanelManager;
import shareoperation.ShareOperationListener;

/**
 * The share configuration builder of a content share: the page (subBiz) and object shared, the
 * log listener, the error handler, the screenshot and the content.
 */
public class ShareConfigBuilder extends ShareConfigurationBuilder<ShareConfigBuilder> {
    public final ShareOperationListener<?> logListener;
    public Uri screenShot;
    public ActionListener listener;

    public ShareConfigBuilder(@NotNull Activity activity, @NotNull String subBiz, @NotNull String subjectId,
            ShareOperationListener<?> logListener, @Nullable ShareOperationController controller) {
        super(activity, subBiz, subjectId, controller);
        this.logListener = logListener;
    }

    public ShareConfigBuilder setErrorHandler(SessionResourceModule errorHandler) {
        setResultConsumer(errorHandler);
        return this;
    }

    public ShareConfigBuilder setScreenShot(Uri screenShot) {
        this.screenShot = screenShot;
        return this;
    }

    /** The share takes the content's method and text, and its images from the content's provider. */
    public ShareConfigBuilder setShareContent(ShareContentUtil.ShareContent content) {
        shareMethod = content.shareMethod;
        setShareContent(content.text);
        return withBitmapHandler(content.imageProvider);
    }

    public ShareConfigBuilder setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /** Opens the share panel of this configuration; the listener hears what is shared. */
    public void start() {
        new SharePanelManager(build(), listener).showSharePanel();
    }
}
