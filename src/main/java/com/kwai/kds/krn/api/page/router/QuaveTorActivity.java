/*
 * A trampoline activity that routes a launch URI and then finishes. onCreate can first pass the
 * URI to the bridge's pre-request path. It reads the top activity before super.onCreate, then
 * either asks an already open, matching RN page to refresh with the URI's query parameters, or
 * offers the processed URI to each route handler until one accepts it. Every path through onCreate
 * after the patch checks ends with finish().
 */
package com.kwai.kds.krn.api.page.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import bottomsheet.BridgeModuleSpec;

import krn.bridge.DelegatingKrnBridge;
import krn.bridge.KrnApiService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import quavetor.KrnSchemeRouter;
import quavetor.SchemeRouteHandler;

import util.text2.StringUtils;
import media.UriUtils;

public class QuaveTorActivity extends GifshowActivity {

    /**
     * Read once in the constructor from the switch config, defaulting to true. It gates the
     * refresh-instead-of-open path.
     */
    public boolean refreshTopMostPage;

    public QuaveTorActivity() {
        if (PatchProxy.applyVoid(this, QuaveTorActivity.class, "1")) {
            return;
        }
        this.refreshTopMostPage = com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("kds_enable_refresh_top_most_page", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, QuaveTorActivity.class, "2")) {
            return;
        }
        perf.LaunchTracer.INSTANCE.mark("QuaveTorActivity onCreate");
        // The "krnPrequestOpt" switch defaults to false, so this pre-request only runs when it is
        // turned on.
        if (com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("krnPrequestOpt", false)) {
            DelegatingKrnBridge.INSTANCE.handleUri(getIntent().getData());
            KrnApiService.INSTANCE.info("QuaveTorActivity", "QuaveTorActivity onCreate, tryToPreRequest uri is: " + getIntent().getData().toString());
        }
        // Read before super.onCreate, so the value is taken before this activity's own creation
        // runs.
        final Activity topActivity = ActivityContext.getInstance().getCurrentActivity();
        super.onCreate(savedInstanceState);
        setSwipeBackEnabled(false);
        // For example, ?refreshTopPage=1&bundleId=a&componentName=b while the top activity is a
        // KwaiRnActivity for bundle a and component b makes that page refresh, and this activity
        // closes without opening anything.
        if (this.refreshTopMostPage && shouldRefreshTopPage(topActivity, getIntent().getData())) {
            notifyJsRefresh(topActivity, getIntent().getData());
            finish();
            return;
        }
        Uri data = getIntent().getData();
        if (PatchProxy.applyVoidOneRefs(data, this, QuaveTorActivity.class, "5")) {
            return;
        }
        Uri uri = BridgeModuleSpec.processUri(data);
        for (SchemeRouteHandler schemeRouteHandler : getRouteHandlers()) {
            if (schemeRouteHandler != null) {
                Uri target;
                Object apply = PatchProxy.applyOneRefs(uri, this, QuaveTorActivity.class, "7");
                if (apply != PatchProxyResult.class) {
                    target = (Uri) apply;
                } else if (uri == null || !uri.isHierarchical() || StringUtils.isEmpty(uri.getEncodedQuery())) {
                    target = null;
                } else {
                    target = uri;
                }
                // Null handlers are skipped, and the first handler that returns true ends the
                // loop. If none accepts, the activity still finishes.
                if (schemeRouteHandler.tryOpenUri(this, target)) {
                    break;
                }
            }
        }
        finish();
    }

    /**
     * Protected so subclasses can supply other handlers. By default the list holds one
     * KrnSchemeRouter.
     */
    protected List<SchemeRouteHandler> getRouteHandlers() {
        Object apply = PatchProxy.apply(this, QuaveTorActivity.class, "6");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new KrnSchemeRouter());
        return arrayList;
    }

    private void notifyJsRefresh(Activity activity, Uri uri) {
        if (PatchProxy.applyVoidTwoRefs(activity, uri, this, QuaveTorActivity.class, "3")) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            // Every query parameter is copied as a string into the JSON object sent to the page.
            for (String key : UriUtils.getQueryParameterNames(uri)) {
                params.put(key, UriUtils.getQueryParameter(uri, key));
            }
            DelegatingKrnBridge.INSTANCE.openPage(activity, "refreshPageWithParams", params);
        } catch (Exception e) {
            // Failures are only logged, so onCreate still reaches finish() after a failed refresh.
            KrnApiService.INSTANCE.error("QuaveTorActivity", "notifyJsRefresh failed:" + e.getLocalizedMessage());
        }
    }

    private boolean shouldRefreshTopPage(Activity activity, Uri uri) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, uri, this, QuaveTorActivity.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        try {
            String refreshTopPage = UriUtils.getQueryParameter(uri, "refreshTopPage");
            boolean isRnActivity = activity instanceof KwaiRnActivity;
            // Refresh is considered only when the top activity is a KwaiRnActivity and
            // refreshTopPage is exactly "1".
            if (!isRnActivity || !StringUtils.isEqual(refreshTopPage, "1")) {
                return false;
            }
            String bundleId = UriUtils.getQueryParameter(uri, "bundleId");
            String componentName = UriUtils.getQueryParameter(uri, "componentName");
            // isRnActivity is always true here, so both checks compare against the top page's
            // launch model. The bundleId and componentName must both match, and any exception,
            // such as one from a missing launch model, yields false.
            if (!StringUtils.isEqual(bundleId, isRnActivity ? ((KwaiRnActivity) activity).getLaunchModel().getBundleId() : null)) {
                return false;
            }
            if (StringUtils.isEqual(componentName, isRnActivity ? ((KwaiRnActivity) activity).getLaunchModel().getComponentName() : null)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
