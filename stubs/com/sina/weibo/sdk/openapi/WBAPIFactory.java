// Stands in for the Weibo open SDK's API factory: registering fails without the Weibo app, shares go to it through a plain send intent.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    public static final int REQUEST_CODE = 765;
    public static final String EXTRA_ERR_CODE = "_weibo_resp_errcode";
    public static final String EXTRA_ERR_MSG = "_weibo_resp_errstr";

    public static IWBAPI createWBAPI(Context context) {
        return new WeiboApi();
    }

    static final class WeiboApi implements IWBAPI {
        AuthInfo authInfo;

        @Override
        public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
            this.authInfo = authInfo;
            if (listener == null) {
                return;
            }
            if (new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.sina.weibo").resolveActivity(context.getPackageManager()) != null) {
                listener.onInitSuccess();
            } else {
                listener.onInitFailure(new IllegalStateException("Weibo is not installed"));
            }
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            StringBuilder text = new StringBuilder();
            if (message.textObject != null && message.textObject.text != null) {
                text.append(message.textObject.text);
            }
            if (message.mediaObject != null && message.mediaObject.actionUrl != null) {
                text.append(text.length() > 0 ? " " : "").append(message.mediaObject.actionUrl);
            }
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.sina.weibo");
            intent.setType(message.imageObject != null ? "image/*" : "text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (callback == null) {
                return;
            }
            int code = data != null ? data.getIntExtra(EXTRA_ERR_CODE, 1) : 1;
            if (code == 0) {
                callback.onComplete();
            } else if (code == 1) {
                callback.onCancel();
            } else {
                callback.onError(new UiError(code, data.getStringExtra(EXTRA_ERR_MSG), null));
            }
        }
    }
}
