/*
 * Handles a page-open request from a web view's JavaScript bridge, answering to namespace webview
 * and method open. The input JSON gives url, name, data and bizId for a LaunchModel, and
 * launchOptions, parsed as a LaunchModel of its own, is merged onto the built model. Once the url
 * is checked, the model goes to the web view's lifecycle helper through onLaunch and success is
 * returned. Failures throw YodaException: 125008 for a missing web view, 125007 for unreadable
 * JSON, data or launchOptions, and 125006 for an empty url.
 */
package webview.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;
import com.kwai.yoda.model.LaunchModel;

import java.util.Arrays;
import java.util.Map;

import app.webview.WebViewPageActionsKt;
import app.webview3.WebViewComponents;
import app.webview3.YodaWebViewClient;

import app.common.util.NullChecks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import com.google.gson.reflect.TypeToken;
import json.JsonUtils;
import jsbridge.BridgeHandler;
import app.handler.HandlerResult;
import launch.LaunchModelMerger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class OpenPageJsBridge extends BridgeHandler {
    public static final Companion Companion = new Companion(null);

    @Override
    @NotNull
    public HandlerResult handle(@Nullable YodaBaseWebView yodaBaseWebView, @Nullable String inputJson) throws YodaException {
        // A non-marker PatchProxy result replaces all of the handling below.
        Object apply = PatchProxy.applyTwoRefs(yodaBaseWebView, inputJson, this, OpenPageJsBridge.class, "1");
        if (apply != PatchProxyResult.class) {
            return (HandlerResult) apply;
        }
        // The web view is checked first, so a null view reports 125008 even when the input is also
        // bad.
        if (yodaBaseWebView == null) {
            throw new YodaException(125008, "client status error: webview is null.");
        }
        if (inputJson == null || inputJson.length() == 0) {
            throw new YodaException(125007, "The Input is invalid: root params should be object.");
        }
        JSONObject jSONObject;
        try {
            // Text that is not a JSON object, such as "[1]" or "abc", makes the constructor throw
            // and gets the same 125007 message as empty input.
            jSONObject = new JSONObject(inputJson);
        } catch (JSONException e) {
            throw new YodaException(125007, "The Input is invalid: root params should be object.");
        }
        Map data;
        try {
            // optString gives "" when data is absent. Any exception from parsing, of whatever
            // type, becomes 125007 with the message "The Input is invalid: [data]."
            String dataJson = jSONObject.optString("data");
            // Gson type for Map<String, Object>, so the data object is read as a string-keyed map
            // of arbitrary values.
            TypeToken parameterized = TypeToken.getParameterized(Map.class, String.class, Object.class);
            NullChecks.checkValueNotNull(parameterized, "TypeToken.getParameteriz\u2026ss.java, Any::class.java)");
            data = (Map) JsonUtils.parseWithType(dataJson, parameterized.getType());
        } catch (Exception e) {
            StringCompanionObject stringHelpers = StringCompanionObject.INSTANCE;
            String format = String.format("The Input is invalid: [%s].", Arrays.copyOf(new Object[]{"data"}, 1));
            NullChecks.checkResultNotNull(format, "java.lang.String.format(format, *args)");
            throw new YodaException(125007, format);
        }
        // A missing url becomes an empty string here; whether it is usable is only checked after
        // the merge below.
        String optString = jSONObject.optString("url");
        if (optString == null) {
            optString = "";
        }
        LaunchModel.Builder builder = new LaunchModel.Builder(optString);
        // Absent name and bizId come through as empty strings, since optString returns "" for
        // missing keys.
        builder.name = jSONObject.optString("name");
        builder.data = data;
        builder.setBizId(jSONObject.optString("bizId"));
        LaunchModel launchOptions;
        try {
            // launchOptions is parsed as a whole LaunchModel; a parse failure becomes 125007
            // naming [launchOptions].
            launchOptions = JsonUtils.parseAs(jSONObject.optString("launchOptions"), LaunchModel.class);
        } catch (Exception e) {
            StringCompanionObject stringHelpers = StringCompanionObject.INSTANCE;
            String message = String.format("The Input is invalid: [%s].", Arrays.copyOf(new Object[]{"launchOptions"}, 1));
            NullChecks.checkResultNotNull(message, "java.lang.String.format(format, *args)");
            throw new YodaException(125007, message);
        }
        LaunchModel model = builder.build();
        // Apply the caller's launch options on top of the built model.
        if (launchOptions != null && !PatchProxy.applyVoidTwoRefs(launchOptions, model, null, LaunchModelMerger.class, "2")) {
            // Runs only when launchOptions parsed to a non-null model and the PatchProxy call
            // returns false; the options go first and the target model second.
            LaunchModelMerger.merge(launchOptions, model, 20);
        }
        NullChecks.checkValueNotNull(model, "model");
        // The url is read from the final model after the merge. The message embeds it, so an empty
        // url gives "The Input [] can NOT be null." and a null one "The Input [null] can NOT be
        // null."
        CharSequence url = model.getUrl();
        if (url == null || url.length() == 0) {
            StringCompanionObject stringHelpers = StringCompanionObject.INSTANCE;
            String message = String.format("The Input [%s] can NOT be null.", Arrays.copyOf(new Object[]{model.getUrl()}, 1));
            NullChecks.checkResultNotNull(message, "java.lang.String.format(format, *args)");
            throw new YodaException(125006, message);
        }
        // onLaunch is reached only when this PatchProxy call returns false and both the manager
        // provider and its lifecycle helper are non-null. In every other case no page opens, yet
        // success is still returned.
        if (!PatchProxy.applyVoidTwoRefs(yodaBaseWebView, model, null, WebViewPageActionsKt.class, "4")) {
            NullChecks.checkParameterNotNull(yodaBaseWebView, "$this$openPage");
            WebViewComponents managerProvider = yodaBaseWebView.getManagerProvider();
            if (managerProvider != null) {
                YodaWebViewClient webViewClient = managerProvider.getLifecycleHelper();
                if (webViewClient != null) {
                    webViewClient.onLaunch(model);
                }
            }
        }
        return HandlerResult.Companion.success();
    }

    @Override
    @NotNull
    public String getMethod() {
        return "open";
    }

    @Override
    @NotNull
    public String getNamespace() {
        return "webview";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
