package app.qqshare;

import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;

/**
 * Default bodies of the ShareChannel operations, with the channel passed explicitly: each builds the
 * QQ bundle of the model's share and hands it to Tencent.
 */
public final class ShareChannelDefaults {

    /** Shares through QQ or Qzone as the channel's useImageUrl picks. */
    public static Observable<OperationModel> createShareOperation(ShareChannel channel, KwaiOperator operator) {
        return shareWithActivity(channel, operator.getModel(), operator.getActivity());
    }

    public static Observable<OperationModel> shareWithActivity(ShareChannel channel, OperationModel model, GifshowActivity activity) {
        Bundle bundle = ShareChannel.ShareBundles.buildShareBundle(channel, model);
        return ShareChannel.ShareBundles.createShareObservableDefault(channel, model, activity, bundle, false, 8, null);
    }

    /** Shares to a QQ chat. */
    public static Observable<OperationModel> createForwardOperation(ShareChannel channel, KwaiOperator operator) {
        OperationModel model = operator.getModel();
        Bundle bundle = ShareChannel.ShareBundles.buildShareBundle(channel, model);
        return ShareChannel.ShareBundles.createShareObservable(channel, model, operator.getActivity(), bundle, true);
    }

    /** Shares to Qzone. */
    public static Observable<OperationModel> createQzoneOperation(ShareChannel channel, KwaiOperator operator) {
        OperationModel model = operator.getModel();
        Bundle bundle = ShareChannel.ShareBundles.buildShareBundle(channel, model);
        return ShareChannel.ShareBundles.createShareObservable(channel, model, operator.getActivity(), bundle, false);
    }

    /** Like createShareOperation, with the text as the share's summary when there is one. */
    public static Observable<OperationModel> createOperationWithText(ShareChannel channel, KwaiOperator operator, String text) {
        OperationModel model = operator.getModel();
        Bundle bundle = ShareChannel.ShareBundles.buildShareBundle(channel, model);
        if (text != null) {
            bundle.putString("summary", text);
        }
        return ShareChannel.ShareBundles.createShareObservableDefault(channel, model, operator.getActivity(), bundle, false, 8, null);
    }

    /** The outcome reaches the caller through the share's Observable; the channel keeps nothing. */
    public static void onShareResult(ShareChannel channel, OperationModel model) {
    }
}
