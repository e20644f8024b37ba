/*
 * Shows the post-download forward dialog for a feed once a similar-photos response, or null,
 * arrives. invoke builds an OperationModel for the feed, creates a DownloadForwardDialog that
 * carries the user, share type 1, the profile flag, the similar photos and the feed, and attaches
 * a ShareDialogCallback that holds the emitter. It then shows the dialog and marks the feed as
 * shared. The captured fields are set once at construction and read on each call, and invoke
 * always returns null.
 */
package app.share.operation;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.DownloadCompleteDialogFactory;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.share.widget.DownloadForwardDialog;

import feed.model.FeedPhotoResponse;
import app.feed7.FeedUtils;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.functions.Function1;
import share.dialog.ShareDialogCallback;
import share.panel.ShareConfiguration;

public final class DownloadCompleteShareAction implements Function1 {
    public final ObservableEmitter $emitter;
    public final BaseFeed $feed;
    public final boolean $showProfile;
    public final String $source;
    public final GifshowActivity $activity;
    public final ShareConfiguration $listener;

    public DownloadCompleteShareAction(ObservableEmitter emitter, BaseFeed baseFeed, boolean showProfile, String source, GifshowActivity gifshowActivity, ShareConfiguration shareListener) {
        this.$emitter = emitter;
        this.$feed = baseFeed;
        this.$showProfile = showProfile;
        this.$source = source;
        this.$activity = gifshowActivity;
        this.$listener = shareListener;
    }

    @Override
    public final Object invoke(Object value) {
        ObservableEmitter emitter = this.$emitter;
        BaseFeed feed = this.$feed;
        boolean showProfile = this.$showProfile;
        String source = this.$source;
        // Held as a FragmentActivity because showing the dialog only needs
        // getSupportFragmentManager.
        FragmentActivity activity = this.$activity;
        ShareConfiguration listener = this.$listener;
        // The value may be null; casting null succeeds, and it reaches the dialog as its
        // similar-photos argument.
        FeedPhotoResponse similarPhotos = (FeedPhotoResponse) value;
        // The body runs unless PatchProxy reports support and applyVoid returns true; onMethodExit
        // is only reached inside this block.
        if (!PatchProxy.isSupport2(DownloadCompleteDialogFactory.class, "2") || !PatchProxy.applyVoid(new Object[]{emitter, feed,
                Boolean.valueOf(showProfile), source, activity, listener, similarPhotos}, null, DownloadCompleteDialogFactory.class, "2")) {
            Object patchedModel = PatchProxy.applyOneRefs(feed, null, DownloadCompleteDialogFactory.class, "11");
            OperationModel model;
            // Any result other than the PatchProxyResult.class sentinel replaces the locally built
            // model.
            if (patchedModel != PatchProxyResult.class) {
                model = (OperationModel) patchedModel;
            } else {
                OperationModel.Builder builder = new OperationModel.Builder();
                builder.mFeed = feed;
                builder.mShareObject = FeedUtils.toShareObject(feed);
                builder.setType(OperationModel.Type.PHOTO);
                builder.mFromDownload = true;
                model = builder.build();
            }
            User user = model.getUser();
            int defaultType = DownloadForwardDialog.DEFAULT_TYPE;
            Object patchedDialog;
            DownloadForwardDialog dialog;
            // A non-sentinel result from PatchProxy.apply supplies the dialog; otherwise a new
            // dialog is built and given its arguments under fixed keys.
            if (PatchProxy.isSupport(DownloadForwardDialog.class) && (patchedDialog = PatchProxy.apply(new Object[]{user,
                    Integer.valueOf(1), Boolean.valueOf(showProfile), similarPhotos, feed}, null, DownloadForwardDialog.class, "3"))
                    != PatchProxyResult.class) {
                dialog = (DownloadForwardDialog) patchedDialog;
            } else {
                dialog = new DownloadForwardDialog();
                dialog.setObjectArgument("USER", user);
                dialog.setIntArgument("DOWNLOAD_SHARE_TYPE", 1);
                dialog.setBooleanArgument("SHOW_PROFILE", showProfile);
                dialog.setObjectArgument("KEY_SIMILAR_PHOTOS", similarPhotos);
                dialog.setObjectArgument("KEY_PHOTO", feed);
            }
            // The callback gets the same emitter, source and share type 1; this method never
            // signals the emitter itself.
            dialog.mListener = new ShareDialogCallback(emitter, feed, source, 1, showProfile, listener);
            // The feed is marked as shared as soon as show is called.
            dialog.show(activity.getSupportFragmentManager(), "download_complete_share_dialog");
            FeedUtils.onFeedShared(feed);
            feed.getId();
            PatchProxy.onMethodExit(DownloadCompleteDialogFactory.class, "2");
        }
        return null;
    }
}
