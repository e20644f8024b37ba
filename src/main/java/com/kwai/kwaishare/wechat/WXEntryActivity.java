/*
 * Receives callbacks from the WeChat SDK. onCreate hands the launching intent to an IWXAPI built
 * with the configured app id, and the SDK then calls onReq for requests that come from WeChat or
 * onResp for the results of earlier requests. Responses go to ResultRegistry.dispatch, which is
 * also where WechatShareHelper.sendMessage registers share callbacks. Only request types 3 and 4
 * are handled, and a type 4 message may carry JSON in messageExt whose "path" is opened as a
 * browsable VIEW intent. The activity finishes itself after a response, after a handled request,
 * or after a failure while handling the intent.
 */
package com.kwai.kwaishare.wechat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import shareresult.ResultRegistry;

import app.log5.ShareConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        if (PatchProxy.applyVoidOneRefs(baseResp, this, WXEntryActivity.class, "7")) {
            return;
        }
        try {
            // Responses of type 26 get their transaction replaced with "0" before dispatch, so
            // ResultRegistry does not see their original transaction string.
            if (baseResp.getType() == 26) {
                baseResp.transaction = String.valueOf(0L);
            }
            ResultRegistry.dispatch(baseResp);
        } catch (Throwable ignored) {
        }
        // This runs whether or not dispatch threw, because any Throwable from dispatch is
        // swallowed above.
        finish();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, WXEntryActivity.class, "1")) {
            return;
        }
        super.onCreate(bundle);
        try {
            // The SDK parses the intent and calls onReq or onResp on this activity. The final true
            // asks the factory to check the app signature.
            WXAPIFactory.createWXAPI(getApplicationContext(), ShareConfig.INSTANCE.getAppId(), true).handleIntent(getIntent(), this);
        } catch (Throwable unused) {
            // Clearing the intent stops a later getIntent() from returning the intent whose
            // handling failed.
            setIntent(null);
            finish();
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
        if (PatchProxy.applyVoidOneRefs(baseReq, this, WXEntryActivity.class, "2")) {
            return;
        }
        // Type 3 is cast to GetMessageFromWX.Req and type 4 to ShowMessageFromWX.Req. Any other
        // type is ignored and does not finish the activity here.
        int type = baseReq.getType();
        if (type == 3) {
            onWxGoToWxChat((GetMessageFromWX.Req) baseReq);
        } else if (type == 4) {
            onWxShowContentFromAd((ShowMessageFromWX.Req) baseReq);
        }
    }

    private void onWxGoToWxChat(GetMessageFromWX.Req req) {
        if (PatchProxy.applyVoidOneRefs(req, this, WXEntryActivity.class, "4")) {
            return;
        }
        finish();
    }

    private void onWxShowContentFromAd(ShowMessageFromWX.Req req) {
        if (PatchProxy.applyVoidOneRefs(req, this, WXEntryActivity.class, "3")) {
            return;
        }
        WXMediaMessage mediaMessage = req.message;
        // A request without a message still finishes the activity, without launching anything.
        if (mediaMessage != null) {
            startLandingPage(mediaMessage.messageExt);
        }
        finish();
    }

    private void startLandingPage(String messageExt) {
        // A null or empty messageExt returns at once, before any JSON parsing.
        if (PatchProxy.applyVoidOneRefs(messageExt, this, WXEntryActivity.class, "5") || TextUtils.isEmpty(messageExt)) {
            return;
        }
        // This throws if messageExt is not valid JSON or is not a JSON object. Nothing here
        // catches that, so the exception leaves onReq.
        JsonObject json = new JsonParser().parse(messageExt).getAsJsonObject();
        String defaultPath = "";
        // Unless PatchProxy supplies a value, "path" is read directly. A missing key, or a
        // non-primitive value such as an array or object, falls back to the empty default, and a
        // number such as 5 becomes "5".
        Object applyThreeRefs = PatchProxy.applyThreeRefs(json, "path", defaultPath, null, WXEntryActivity.class, "6");
        String path;
        if (applyThreeRefs != PatchProxyResult.class) {
            path = (String) applyThreeRefs;
        } else {
            JsonElement element = json.get("path");
            path = element != null && element.isJsonPrimitive() ? element.getAsString() : defaultPath;
        }
        // An empty path launches nothing, and the caller still finishes the activity.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = Uri.parse(path);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        // With component and selector cleared, the target is chosen only from the VIEW action, the
        // BROWSABLE category and the parsed URI.
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setData(uri);
        startActivity(intent);
    }
}
