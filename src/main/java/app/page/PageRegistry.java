/*
 * Implements ShareHandler for the page layer with four services. Availability is delegated to
 * SystemUtil. getHeaders maps each page target's canonical class name to its page keys. The
 * channel name is read from activities that expose page log params. Sharing is shown as a popup
 * dialog. Every method begins with a PatchProxy hook whose non-sentinel result replaces the body,
 * and getHeaders has a second hook around its grouping step.
 */
package app.page;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import appcontext.AppContextHolder;
import app.log.PageLogContext;
import app.pagemap.PageMap;
import app.pagemap.PageMeta;
import app.popup.adjust.DefaultLayoutAdjuster;
import app.popup.adjust.DefaultStyleAdjuster;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupStyles;
import app.share3.ShareHandler;

import com.kwai.library.widget.popup.dialog.callback.CenterSimpleStyleViewState;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PageRegistry implements ShareHandler {
    @Override
    public boolean isAvailable() {
        Object apply = PatchProxy.apply(this, PageRegistry.class, "3");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : SystemUtil.isAvailable();
    }

    @Override
    @NotNull
    public Map<String, List<String>> getHeaders() {
        Object apply = PatchProxy.apply(this, PageRegistry.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        PageConstants pageConstants = PageConstants.INSTANCE;
        Application application = AppContextHolder.getAppContext();
        Intrinsics.checkNotNullExpressionValue(application, "getAppContext()");
        Map<String, PageMeta> map = PageMap.pageMap;
        Intrinsics.checkNotNullExpressionValue(map, "getPageMap()");
        Objects.requireNonNull(pageConstants);
        // Second hook, with PageConstants.INSTANCE as receiver; when it answers, its HashMap is
        // returned and the grouping below is skipped.
        Object patched = PatchProxy.applyTwoRefs(application, map, pageConstants, PageConstants.class, "3");
        HashMap headers;
        if (patched != PatchProxyResult.class) {
            headers = (HashMap) patched;
        } else {
            Intrinsics.checkNotNullParameter(application, "context");
            Intrinsics.checkNotNullParameter(map, "hashMap");
            // groups page keys by the canonical name of their target
            headers = new HashMap<>();
            // Example: entries a->X, b->X and c->Y give {X=[a, b], Y=[c]}. Keys within a list
            // follow the map's iteration order, and a meta with a null target name fails the
            // not-null check and throws.
            for (Map.Entry<String, PageMeta> entry : map.entrySet()) {
                String key = entry.getKey();
                String targetName = entry.getValue().targetCanonicalName;
                Intrinsics.checkNotNullExpressionValue(targetName, "pageMeta.getTargetCanonicalName()");
                if (headers.containsKey(targetName)) {
                    List keys = (List) headers.get(targetName);
                    if (keys != null) {
                        keys.add(key);
                    }
                    continue;
                }
                // The first key for a target starts a mutable list, so that later keys for the
                // same target can be appended.
                headers.put(targetName, CollectionsKt.mutableListOf(new String[]{key}));
            }
        }
        return headers;
    }

    @Override
    @NotNull
    public String getChannelName(@NotNull Activity activity) {
        Object result = PatchProxy.applyOneRefs(activity, this, PageRegistry.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Stays empty for activities that are not PageLogContext and whenever reading the params
        // fails.
        String channelName = "";
        if (activity instanceof PageLogContext) {
            // The catch also covers a null from getParams, because the not-null check below throws
            // inside the try; every failure returns the empty string.
            try {
                String params = ((PageLogContext) activity).getParams();
                Intrinsics.checkNotNullExpressionValue(params, "{\n                      …ge2\n                    }");
                channelName = params;
            } catch (Throwable throwable) {
                StringBuilder sb = new StringBuilder();
                sb.append("activity[");
                sb.append(activity);
                sb.append("] init pagecode catch ex");
            }
        }
        return channelName;
    }

    @Override // app.share3.ShareHandler
    public void share(@Nullable Activity activity, @NotNull String msg) {
        if (PatchProxy.applyVoidTwoRefs(activity, msg, this, PageRegistry.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        // A null activity shows nothing, but msg must still be non-null.
        if (activity == null) {
            return;
        }
        PopupStyles.Companion companion = PopupStyles.COMPANION;
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setContent(msg);
        builder.setPositiveText("确定");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(builder, "builder");
        // With the label set above, this reduces to SINGLE exactly when the positive text is
        // non-empty and the negative text empty. Case by case: positive set and negative empty
        // gives (false | true) & true = true. Positive set and negative set ends in & false. Both
        // empty gives (false | false) & true = false, so UNEXACT.
        CenterSimpleStyleViewState.ButtonType buttonType = (TextUtils.isEmpty(builder.getPositiveText()) & !TextUtils.isEmpty(builder.getNegativeText())
                | !TextUtils.isEmpty(builder.getPositiveText())) & TextUtils.isEmpty(builder.getNegativeText()) ? CenterSimpleStyleViewState.ButtonType.SINGLE
                : CenterSimpleStyleViewState.ButtonType.UNEXACT;
        builder.addCustomizer(new DefaultStyleAdjuster());
        builder.addCustomizer(new DefaultLayoutAdjuster());
        builder.setOnViewStateCallback(new CenterSimpleStyleViewState(2131821714, 2131558493, buttonType));
        Intrinsics.checkNotNullExpressionValue(builder, "builder\n        .addAdju…ut, buttonType)\n        )");
        builder.show();
    }
}
