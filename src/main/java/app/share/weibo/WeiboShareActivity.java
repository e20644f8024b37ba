package app.share.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import app.log5.ShareConfig;

/**
 * Sends the Weibo message given in its extras and answers with result 0 when shared, 1 when
 * cancelled and 2 when it failed, the reason in "result_data".
 */
public class WeiboShareActivity extends Activity implements SdkListener, WbShareCallback {
    public IWBAPI api;
    public WeiboMultiMessage message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = new WeiboMultiMessage();
        message.mediaObject = getIntent().getParcelableExtra("share_web_page");
        message.textObject = getIntent().getParcelableExtra("share_text");
        message.imageObject = getIntent().getParcelableExtra("share_image");
        api = WBAPIFactory.createWBAPI(this);
        ShareConfig config = ShareConfig.INSTANCE;
        api.registerApp(this, new AuthInfo(this, config.getWeiboAppKey(), config.getWeiboRedirectUrl(), config.getWeiboScope()), this);
    }

    @Override
    public void onInitSuccess() {
        api.shareMessage(this, message, true);
    }

    @Override
    public void onInitFailure(Exception e) {
        finishWith(2, e != null ? e.getMessage() : null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.doResultIntent(data, this);
    }

    @Override
    public void onComplete() {
        finishWith(0, null);
    }

    @Override
    public void onError(UiError error) {
        finishWith(2, error != null ? error.errorMessage : null);
    }

    @Override
    public void onCancel() {
        finishWith(1, null);
    }

    public void finishWith(int code, String message) {
        setResult(code, new Intent().putExtra("result_data", message));
        finish();
    }
}
