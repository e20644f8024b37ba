/*
 * Runs a QQ sign-in and reports the outcome to the calling activity through its activity result.
 * onCreate asks TencentPlatform for an SSO intent and starts it with request code 5657 when the
 * intent resolves and QQ is installed. Otherwise it calls startWebAuth, which opens a web view
 * with request code 0x102. startWebAuth also runs when the QQ reply carries an error code, cannot
 * be parsed, or lacks a token or openid. A valid reply is stored through TencentPlatform.save, and
 * then QqLoginTask is started. The suppressToast flag is read from the start intent and controls
 * whether the cancel toast appears.
 */
package com.velbeno.plugin.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.exception.SSOCancelException;
import com.velbeno.gifshow.webview.InteractiveArea;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.plugin.login.TencentPlatform;

import toast.ToastUtils;
import share.SharePlatforms;

import appcontext.AppContextHolder;

import org.json.JSONObject;

import logintask.QqLoginTask;
import util.IntentExtras;
import media.UriUtils;

public class QQSSOActivity extends GifshowActivity {
    public static final String TAG = QQSSOActivity.class.getName();
    /**
     * Assigned in onCreate. startWebAuth reads its name, so startWebAuth must not run before
     * onCreate has set it.
     */
    public TencentPlatform tencentPlatform;

    /**
     * Stays false unless the start intent's suppressToast extra is true. Only the cancel branch of
     * onActivityResult checks it.
     */
    public boolean suppressToast;

    public QQSSOActivity() {
        if (PatchProxy.applyVoid(this, QQSSOActivity.class, "1")) {
            return;
        }
        suppressToast = false;
    }

    /**
     * Reports RESULT_OK with no data intent. This is used when the web-auth flow itself returned
     * RESULT_OK.
     */
    public void finishWithSuccess() {
        if (PatchProxy.applyVoid(this, QQSSOActivity.class, "4")) {
            return;
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    public final void startWebAuth() {
        if (PatchProxy.applyVoid(this, QQSSOActivity.class, "5")) {
            return;
        }
        Context context = AppContextHolder.getContext();
        // When PatchProxy returns PatchProxyResult.class, the builder is created here for
        // WebAuthActivity with an empty third argument.
        Object patched = PatchProxy.applyThreeRefs(context, WebAuthActivity.class, "", null,
                KwaiYodaWebViewActivity.class, "35");
        Intent intent = (patched != PatchProxyResult.class ? (KwaiYodaWebViewActivity.IntentBuilder) patched
                : new KwaiYodaWebViewActivity.IntentBuilder(context, WebAuthActivity.class, "")).build();
        intent.setData(UriUtils.parse("ks://webauth/" + tencentPlatform.getName()));
        // Request code 0x102 (258) is the value onActivityResult matches to route the web reply to
        // finishWithSuccess or to a pass-through of the result code.
        if (!PatchProxy.applyVoidObjectObjectIntWithListener(InteractiveArea.class, "3", null, this, intent, 0x102)) {
            InteractiveArea.prepareIntent(intent);
            startActivityForResult(intent, 0x102);
            PatchProxy.onMethodExit(InteractiveArea.class, "3");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, QQSSOActivity.class, "2")) {
            return;
        }
        super.onCreate(savedInstanceState);
        Intent startIntent = getIntent();
        if (startIntent != null) {
            // Without a start intent, the flag keeps the false value set in the constructor.
            suppressToast = IntentExtras.getBoolean(startIntent, "suppressToast", false);
        }
        tencentPlatform = new TencentPlatform(this);
        // launch tencent app or QQ Login Activity
        Intent intent = tencentPlatform.getSSOIntent(5657);
        // When no activity resolves the SSO intent, the web flow runs instead and onCreate
        // returns, so the SSO intent is never started.
        if (getPackageManager().resolveActivity(intent, 0) == null) {
            // launch webview
            startWebAuth();
            return;
        }
        // check QQ version before launching it
        if (!SharePlatforms.isQqInstalled(this)) {
            // launch webview
            startWebAuth();
            return;
        }
        // Request code 5657 matches the one given to getSSOIntent, and onActivityResult uses it to
        // recognise the QQ reply.
        startActivityForResult(intent, 5657);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.applyVoidIntIntObject(QQSSOActivity.class, "3", this, requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (5657 == requestCode) {
            if (PatchProxy.applyVoidIntObject(QQSSOActivity.class, "6", this, resultCode, data)) {
                return;
            }
            if (resultCode == RESULT_OK) {
                // success or error
                int error = data == null ? 0 : IntentExtras.getInt(data, "key_error_code", 0);
                if (error != 0) {
                    startWebAuth();
                } else {
                    String token;
                    String openId;
                    String expires;
                    try {
                        // org.json getString throws on a missing key, so access_token, openid and
                        // expires_in must all be present. Any failure here, including a missing
                        // key, hands off to the web flow.
                        JSONObject all = new JSONObject(IntentExtras.getString(data, "key_response"));
                        token = all.getString("access_token");
                        openId = all.getString("openid");
                        expires = all.getString("expires_in");
                    } catch (Throwable ex) {
                        startWebAuth();
                        return;
                    }
                    // An empty token or openid also falls back to the web flow. An empty expires
                    // value is still passed on to save.
                    if (TextUtils.isEmpty(token) ||
                            TextUtils.isEmpty(openId)) {
                        startWebAuth();
                    } else {
                        tencentPlatform.save(token, openId, expires);
                        // The activity is passed as both arguments. This path does not call finish
                        // itself.
                        new QqLoginTask(this, this).execute();
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // user canceled
                if (!suppressToast) {
                    ToastUtils.show(R.string.login_canceled, R.string.login);
                }
                // The cancel result carries an SSOCancelException in the exception extra.
                setResult(RESULT_CANCELED, new Intent().putExtra("exception", new SSOCancelException()));
                finish();
            }
        } else if (0x102 == requestCode) {
            if (resultCode == RESULT_OK) {
                finishWithSuccess();
            } else {
                // Any web result other than RESULT_OK is passed through unchanged, without a data
                // intent.
                setResult(resultCode);
                finish();
            }
        }
    }

    @Override
    public String getUrl() {
        return "ks://qqsso";
    }
}
