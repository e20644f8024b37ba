package app.share.operation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.UriRouterActivity;

import share.panel.ActionUri;
import share.panel.ShareConfiguration;

/**
 * Opens the action url through UriRouterActivity, starting it from the configuration's current
 * activity.
 */
public final class ShareUrlConsumer<T> implements Consumer {
    public final ActionUri urlMgr;

    public ShareUrlConsumer(ActionUri actionUri) {
        this.urlMgr = actionUri;
    }

    @Override
    public void accept(Object obj) {
        // The emitted object must be a ShareConfiguration, or this cast throws ClassCastException.
        ShareConfiguration configuration = (ShareConfiguration) obj;
        if (!PatchProxy.applyVoidOneRefs(configuration, this, ShareUrlConsumer.class, "1")) {
            // Naming the component makes the intent explicit, so only UriRouterActivity can
            // receive it.
            ComponentName componentName = new ComponentName(configuration.getCurrentActivity(), (Class<?>) UriRouterActivity.class);
            Intent intent = new Intent();
            String urlParam = this.urlMgr.getUrlParam();
            Intrinsics.checkNotNull(urlParam);
            intent.setData(Uri.parse(urlParam));
            // The component must be set before startActivity, which runs last.
            intent.setComponent(componentName);
            configuration.getCurrentActivity().startActivity(intent);
        }
    }
}
