/*
 * Serves web-page bridge calls on top of Android services: clipboard write, read and clear through
 * the app context's ClipboardManager, URI dispatch to a BridgeHandler, opening URLs with an
 * ACTION_VIEW intent, entry-tag lookup, string encryption and AES-GCM decryption, and CRC32.
 * handleUri and getEntryTags both derive a flag from whether the context is a SwitchableContext
 * whose web view is switched, and pass it down. Result objects use 1 for success and 0 for
 * failure. getClipBoard, clearClipBoard and setClientLog only forward to their counterparts.
 */
package bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import appenv.AppConfig;
import app.velvara.AppEnvironment;
import bridgeapi.HybridBridge;
import bridgemodule.ClipboardLogModule;
import bridgeapi.SwitchableContext;
import bridgemodel.Crc32Result;
import bridgemodel.EntryTagResult;
import bridgemodel.UrlParams;
import bridgemodel.ValueResult;
import app.bridge6.ResultCallback;
import app.util.checksum.FileChecksum;
import app.renbetor.BridgeHandler;
import app.renbetor.EntryTagBridge;
import app.renbetor.RenbeTor;
import app.bridge13.BridgeContext;
import logging.ExceptionLogger;

import com.kwai.privacykit.proxy.generate.ClipboardProxy;
import com.kwai.privacykit.interceptor.ClipboardInterceptor;
import com.velbeno.utility.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import util.EncryptUtils;
import util.text2.StringUtils;
import media.UriUtils;
import codec2.Decryptor;
import appcontext.AppContextHolder;

/**
 * H5接口实现
 */
public class HybridBridgeImpl implements HybridBridge, ClipboardLogModule {
    /**
     * Created in the constructor; every dispatchUri call, and so every handleUri and setClientLog
     * call, goes through it.
     */
    public BridgeHandler pluginManager;
    public EntryTagBridge tagHelper;

    public HybridBridgeImpl() {
        pluginManager = new RenbeTor();
        tagHelper = new EntryTagBridge();
    }

    /**
     * 只有setClipboardText功能
     */
    @Override
    public void setClipboardText(String text, ResultCallback<Object> resultCallback) {
        // Uses the application context from AppContextHolder rather than a caller's, so no
        // Activity is needed.
        ClipboardManager clipboardManager =
                (ClipboardManager) AppContextHolder.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // Writes a plain-text clip with an empty label through ClipboardProxy, then reports
            // success with null data.
            ClipboardProxy.setPrimaryClip(clipboardManager, ClipData.newPlainText("",text),"dqn0lybk/hfcuwsg/dskeifu/eponqo0UqpnCtjfhgNqewmgJoqn");
            resultCallback.onSuccess(null);
        } else {
            // A missing clipboard service yields error code 125002.
            resultCallback.onError(125002, "clipboard manager is null", null);
        }
    }

    /**
     * 响应私有协议
     */
    @Override
    public void handleUri(BridgeContext context, Activity activity, String uri) {
        boolean nativeOnly = false;
        // nativeOnly turns true only for a SwitchableContext that reports a switched web view; any
        // other context keeps false.
        if (context instanceof SwitchableContext && ((SwitchableContext) context).isWebViewSwitched()) {
            nativeOnly = true;
        }
        dispatchUri(activity, uri, nativeOnly);
    }

    @Override
    public void dispatchUri(Activity activity, String url, boolean nativeOnly) {
        try {
            // Exceptions from the handler are logged when a logger is configured and then
            // swallowed, so callers see no failure.
            pluginManager.handleJsCall(AppEnvironment.getInstance().getTransport(), activity, url, nativeOnly);
        } catch (Exception ex) {
            ExceptionLogger logger = AppConfig.INSTANCE.getExceptionLogger();
            if (null != logger) {
                logger.logException(ex);
            }
        }
    }

    /**
     * 处理H5单个入口跳转功能
     */
    @Override
    public void openUrl(Context context, UrlParams params, ResultCallback<Object> resultCallback) {
        // onSuccess runs only if startActivity returns normally; an exception from it skips the
        // callback.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                UriUtils.parse(params.url)));
        resultCallback.onSuccess(null);
    }

    /**
     * 获取剪切板文字
     */
    @Override
    public String getClipboardText() {
        ClipboardManager clipMgr = (ClipboardManager) AppContextHolder.appContext.getSystemService(Context
                .CLIPBOARD_SERVICE);
        // An empty string, never null, is returned when the service is missing, the clip is empty
        // or its first item has no text; only item 0 is read.
        String text = "";
        if (clipMgr != null) {
            final ClipData clip = ClipboardInterceptor.getPrimaryClip(clipMgr);
            if (clip != null && clip.getItemCount() > 0) {
                final CharSequence sequence = clip.getItemAt(0).getText();
                if (sequence != null) {
                    text = sequence.toString();
                }
            }
        }
        return text;
    }

    /**
     * 清空剪切板
     */
    @Override
    public void clearClipboard() {
        ClipboardManager clipMgr = (ClipboardManager) AppContextHolder.appContext.getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (clipMgr != null) {
            // clearPrimaryClip exists from API 28; older versions overwrite the clip with an empty
            // plain-text one instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipMgr.clearPrimaryClip();
            } else {
                ClipboardProxy.setPrimaryClip(clipMgr, ClipData.newPlainText("",""),"dqn0lybk/hfcuwsg/dskeifu/eponqo0UqpnCtjfhgNqewmgJoqn");
            }
        }
    }

    /**
     * 平台模块的剪切板文字
     */
    @Override
    public String getClipBoard() {
        return getClipboardText();
    }

    /**
     * 平台模块的清空剪切板
     */
    @Override
    public void clearClipBoard() {
        clearClipboard();
    }

    /**
     * 平台模块的客户端日志：与 handleUri 一样交给日志桥
     */
    @Override
    public void setClientLog(BridgeContext bridgeContext, Activity activity, String logParams) {
        handleUri(bridgeContext, activity, logParams);
    }

    @Override
    public String getBridgeName() {
        return HybridBridge.super.getBridgeName();
    }

    /**
     * H5 entry tag
     */
    @Override
    public EntryTagResult getEntryTags(BridgeContext context, final String arguments) {
        final EntryTagResult tagResponse = new EntryTagResult();
        // Always 1: this method has no failure path.
        tagResponse.result = 1;
        final EntryTagResult.Data data = new EntryTagResult.Data();
        boolean switchWebViewSuccess = context instanceof SwitchableContext && ((SwitchableContext) context).isWebViewSwitched();
        // The wrapped context is cast to Activity, so a non-Activity context throws
        // ClassCastException.
        final Activity activity = (Activity) context.getContext();
        data.entryTags = tagHelper.dispatch(activity, arguments, switchWebViewSuccess);
        tagResponse.data = data;
        return tagResponse;
    }

    /**
     * 提供AES加密的encrypt和decrypt
     */
    @Override
    public ValueResult encrypt(final String data, final String key) {
        final ValueResult response = new ValueResult();
        response.mResult = 1;
        response.value = EncryptUtils.encrypt(data, key);
        // A null result from EncryptUtils marks failure with 0.
        if (response.value == null) {
            response.mResult = 0;
        }
        return response;
    }

    @Override
    public ValueResult decrypt(String data, String key) {
        ValueResult response = new ValueResult();
        response.mResult = 1;
        String plainText;
        try {
            // Both the data and the key text go through Decryptor.decode before use.
            byte[] cipherBytes = Decryptor.getInstance().decode(data);
            // An empty key falls back to the built-in key string.
            String keyText = StringUtils.isEmpty(key) ? "AES_KEY_PLACEHOLDER" : key;
            byte[] keyBytes = Decryptor.getInstance().decode(keyText);
            // 前12字节为IV
            GCMParameterSpec spec = new GCMParameterSpec(128, cipherBytes, 0, 12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), spec);
            byte[] plainBytes = cipher.doFinal(cipherBytes, 12, cipherBytes.length - 12);
            // Bytes become text with the platform's default charset.
            plainText = new String(plainBytes);
        } catch (Exception e) {
            // Any failure, such as a short input or a tag mismatch, yields result 0 with a null
            // value.
            Log.g("tag", "ex " + e.getMessage());
            response.mResult = 0;
            plainText = null;
        }
        response.value = plainText;
        return response;
    }

    /**
     * 提供CRC32算法
     */
    @Override
    public Crc32Result getCrc32(final String data) {
        final Crc32Result response = new Crc32Result();
        // Always 1; the checksum is whatever FileChecksum computes for the string.
        response.mResult = 1;
        response.crc32 = FileChecksum.computeCrc32(data);
        return response;
    }
}
