/*
 * Builds an IntentShareTask from the URL carried by the action URI. It returns null when there is
 * no URL or when no activity resolves the resulting intent.
 */
package share.panel;

import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import share.model.ShareModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentTaskFactory
implements ShareTaskFactory<ShareConfiguration> {
    @Override
    public boolean available() {
        return true;
    }

    @Override
    @Nullable
    public ShareTaskBase buildTask(@Nullable ShareModel.ShareData data, @NotNull ShareConfiguration conf, @Nullable String shareMethod, @Nullable String shareChannel, @NotNull ActionUri urlMgr) {
        Object result;
        // If the proxy is supported and returns something other than the PatchProxyResult marker,
        // that object is returned as the task.
        if (PatchProxy.isSupport(IntentTaskFactory.class) && (result = PatchProxy.apply(new Object[]{data, conf, shareMethod, shareChannel, urlMgr}, this, IntentTaskFactory.class, "1")) != PatchProxyResult.class) {
            return (ShareTaskBase) result;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
        // A null URL goes straight to the null return. data, shareMethod and shareChannel are
        // never read.
        String url = urlMgr.getUrlParam();
        if (url != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            // only use the intent when some activity can handle it
            if (intent.resolveActivity(ShareSdk.Companion.getAppContext().getPackageManager()) == null) {
                intent = null;
            }
            if (intent != null) {
                return new IntentShareTask(conf, intent);
            }
        }
        // Null means this factory cannot handle the share; callers such as ShareTask then try
        // another factory.
        return null;
    }
}
