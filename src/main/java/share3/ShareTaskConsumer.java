/*
 * Receives a share id and sends the photo to the given IM targets as a single-item share request.
 * It builds the share item and an ImShareRequest keyed by the current time. Both go to
 * ShareDialogHelper.launch with share type 0, a PhotoShareCallback and an
 * EmptyShareResultConsumer. Only after that does it call imService.sendRequest. PatchProxy checks
 * under ShareDialogHelper keys 4 and 5 can each take over the rest of the flow.
 */
package share3;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Collections;
import java.util.List;

import imservice.ImService;
import plugin3.ServiceLocator;
import app.rx.Consumer2;
import app.share8.ShareChannelFactory;
import sharemodel.ImShareItems;
import sharemodel.ImShareRequest;
import shareoperation.ShareOperationListener;
import util.text2.StringUtils;

public final class ShareTaskConsumer implements Consumer2 {
    public final String shareScene;
    public final GifshowActivity activity;
    public final QPhoto photo;
    public final List targets;
    public final ShareOperationListener listener;

    public ShareTaskConsumer(String shareScene, GifshowActivity activity, QPhoto photo, List targets, ShareOperationListener listener) {
        this.shareScene = shareScene;
        this.activity = activity;
        this.photo = photo;
        this.targets = targets;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        String shareScene = this.shareScene;
        GifshowActivity activity = this.activity;
        QPhoto photo = this.photo;
        List targets = this.targets;
        ShareOperationListener listener = this.listener;
        // The emitted value must be the share id String.
        String shareId = (String) o;
        if (!PatchProxy.isSupport(ShareDialogHelper.class)
                || !PatchProxy.applyVoid(new Object[]{shareId, shareScene, activity, photo, targets, null, listener},
                null, ShareDialogHelper.class, "4")) {
            ImShareItems shareItem = ImShareItems.ofShare(photo.mEntity, "", shareId);
            EmptyShareResultConsumer resultConsumer = new EmptyShareResultConsumer();
            if (!PatchProxy.isSupport2(ShareDialogHelper.class, "5") || !PatchProxy.applyVoid(new Object[]{shareScene,
                    shareId, activity, photo, shareItem, targets, null, listener, Integer.valueOf(0), resultConsumer},
                    null, ShareDialogHelper.class, "5")) {
                // The current time in milliseconds, as decimal text, becomes the transaction key
                // that launch registers the context under.
                String transaction = String.valueOf(System.currentTimeMillis());
                ImShareRequest request = new ImShareRequest(transaction, targets, Collections.singletonList(shareItem));
                request.mShareScene = shareScene;
                if (!StringUtils.isEmpty(null)) {
                    request.comment = null;
                }
                // The same ImService instance is used for launch and for sendRequest.
                ImService imService = (ImService) ServiceLocator.get(2030366997);
                // Share type 0 makes launch use the base ShareRequestContext.
                ShareDialogHelper.launch(imService, activity, ShareChannelFactory.create(activity, photo), request,
                        new ShareDialogHelper.PhotoShareCallback(listener, shareId, photo), 0, resultConsumer);
                // Sent after launch has registered the context under this transaction.
                imService.sendRequest(request);
                PatchProxy.onMethodExit(ShareDialogHelper.class, "5");
            }
        }
    }
}
