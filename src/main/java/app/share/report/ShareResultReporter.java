/*
 * Records each share start and outcome as a serialized protobuf event in the environment's event
 * logger, instead of sending a network request. onShareResult turns the start flag and throwable
 * into a result status, an error code and an error message. It fills an SDK config package from
 * the SDK singleton and from the client parameters captured at construction, and an element
 * package from the share configuration and the selected item. Both are nested in a result package
 * with user, session and timing fields, whose bytes are logged as a realtime proto event. A caller
 * can set businessInfo beforehand, and it goes into every later event.
 */
package app.share.report;

import android.net.Uri;

import com.google.protobuf.GeneratedMessageLite;
import com.kuaishou.share.ElementPackage;
import com.kuaishou.share.ResultPackage;
import com.kuaishou.share.SDKConfigPackage;
import com.kwai.middleware.azeroth.network.AzerothResponseException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.EventLogger;
import app.renbetor.ProtoEvent;
import panel.PanelConfig;
import model.ShareEventData;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import share.panel.ShareSdk;
import kotlin.jvm.internal.Intrinsics;
import util.text2.StringUtils;

public final class ShareResultReporter implements ShareResultCallback {

    /**
     * Optional text supplied by the caller; null is sent as the empty string.
     */
    @Nullable
    public String businessInfo;
    /**
     * Read once from ShareSdk.clientParam in the constructor, so a later reassignment of that
     * static is not seen. If it is null, every client-derived field is sent empty.
     */
    public ShareSdk.ClientParams clientInfo;

    public ShareResultReporter() {
        if (PatchProxy.applyVoid(this, ShareResultReporter.class, "3")) {
            return;
        }
        this.clientInfo = ShareSdk.clientParam;
    }

    @Override
    public void onShareResult(@NotNull ShareConfiguration conf, @Nullable PanelConfig.ItemInfo itemInfo, boolean isStart, @Nullable Throwable throwable) {
        ShareEventData.ShareObject shareContentInfo;
        ShareModel.ShareData shareObjectInfo;
        String mShareId;
        ElementPackage.ResultStatus resultStatus;
        String errorCode;
        String errorMessage;
        if (PatchProxy.isSupport(ShareResultReporter.class) && PatchProxy.applyVoidFourRefs(conf, itemInfo, Boolean.valueOf(isStart), throwable, this, ShareResultReporter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        // The precedence matches ShareInfoReporter: isStart=true reports START with empty error
        // fields even when a throwable is passed. Only the FAILED branch fills the error code and
        // message.
        if (isStart) {
            errorCode = "";
            errorMessage = "";
            resultStatus = ElementPackage.ResultStatus.START;
        } else if (throwable == null) {
            errorCode = "";
            errorMessage = "";
            resultStatus = ElementPackage.ResultStatus.SUCCEED;
        } else if (throwable instanceof ForwardCancelException) {
            errorCode = "";
            errorMessage = "";
            resultStatus = ElementPackage.ResultStatus.CANCEL;
        } else {
            // An AzerothResponseException contributes its numeric server code as text, so 500
            // becomes "500". Any other failure gets unKnown. The message is the full stack trace
            // text, not just the exception message.
            if (throwable instanceof AzerothResponseException) {
                errorCode = String.valueOf(((AzerothResponseException) throwable).mErrorCode);
            } else {
                errorCode = "unKnown";
            }
            errorMessage = Log.getStackTraceString(throwable);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "Log.getStackTraceString(throwable)");
            resultStatus = ElementPackage.ResultStatus.FAILED;
        }
        ElementPackage.Builder newBuilder = ElementPackage.newBuilder();
        SDKConfigPackage.Builder configBuilder = SDKConfigPackage.newBuilder();
        ResultPackage.Builder resultBuilder = ResultPackage.newBuilder();
        ShareSdk shareSdk = ShareSdk.INSTANCE;
        String kpf = shareSdk.getKpf();
        // Each direct write to a builder's instance comes after copyOnWrite. That call gives the
        // builder its own mutable message, so a message already built from it is not altered by
        // the write.
        configBuilder.copyOnWrite();
        configBuilder.instance.setKpf(kpf);
        String kpn = shareSdk.getKpn();
        configBuilder.copyOnWrite();
        configBuilder.instance.setKpn(kpn);
        ShareSdk.ClientParams clientParams = this.clientInfo;
        // Client-derived strings go through emptyIfNull because protobuf string setters throw on
        // null.
        String deviceId = StringUtils.emptyIfNull(clientParams != null ? clientParams.getDeviceId() : null);
        configBuilder.copyOnWrite();
        configBuilder.instance.setDeviceId(deviceId);
        ShareSdk.ClientParams clientParams2 = this.clientInfo;
        String globalId = StringUtils.emptyIfNull(clientParams2 != null ? clientParams2.getGlobalId() : null);
        configBuilder.copyOnWrite();
        configBuilder.instance.setGlobalId(globalId);
        configBuilder.copyOnWrite();
        configBuilder.instance.setSdkVersion("1.14.0.4");
        ShareSdk.ClientParams clientParams3 = this.clientInfo;
        String appVersion = StringUtils.emptyIfNull(clientParams3 != null ? clientParams3.getAppVersion() : null);
        configBuilder.copyOnWrite();
        configBuilder.instance.setAppVersion(appVersion);
        String subBiz = StringUtils.emptyIfNull(conf.getSubBiz());
        newBuilder.copyOnWrite();
        newBuilder.instance.setSubBiz(subBiz);
        // The subject id is sent as shareContentId. The shareId set below comes from a different
        // source, the share style's nested share object.
        String shareContentId = StringUtils.emptyIfNull(conf.getSubjectId());
        newBuilder.copyOnWrite();
        newBuilder.instance.setShareContentId(shareContentId);
        String shareContent = StringUtils.emptyIfNull(conf.getShareContent());
        newBuilder.copyOnWrite();
        newBuilder.instance.setShareContent(shareContent);
        newBuilder.copyOnWrite();
        newBuilder.instance.setShareResult(resultStatus);
        // The action key is the authority followed by the path of the item's action URL.
        String shareActionKey;
        if (itemInfo != null) {
            String mActionUrl = itemInfo.mActionUrl;
            if (mActionUrl != null) {
                Object patchResult = PatchProxy.applyOneRefs(mActionUrl, this, ShareResultReporter.class, "2");
                if (patchResult != PatchProxyResult.class) {
                    shareActionKey = (String) patchResult;
                } else {
                    Uri uri = Uri.parse(mActionUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "uri");
                    shareActionKey = uri.getAuthority() + uri.getPath();
                    Intrinsics.checkNotNullExpressionValue(shareActionKey, "stringBuilder.append(uri\u2026pend(uri.path).toString()");
                }
                if (shareActionKey == null) {
                    shareActionKey = "";
                }
            } else {
                shareActionKey = "";
            }
        } else {
            shareActionKey = "";
        }
        newBuilder.copyOnWrite();
        newBuilder.instance.setShareActionKey(shareActionKey);
        String shareMethod = StringUtils.emptyIfNull(conf.getShareMethod());
        newBuilder.copyOnWrite();
        newBuilder.instance.setShareMethod(shareMethod);
        ShareEventData shareStyle = conf.getShareStyle();
        // Walks the style, then mShareAnyData, then mShareObject, then mShareId; a null at any
        // step yields the empty string.
        String shareId = (shareStyle == null || (shareContentInfo = shareStyle.mShareAnyData) == null || (shareObjectInfo = shareContentInfo.mShareObject) == null || (mShareId = shareObjectInfo.mShareId) == null) ? "" : mShareId;
        newBuilder.copyOnWrite();
        newBuilder.instance.setShareId(shareId);
        String shareMode = StringUtils.emptyIfNull(conf.getShareMode());
        newBuilder.copyOnWrite();
        newBuilder.instance.setShareMode(shareMode);
        String businessInfo = StringUtils.emptyIfNull(this.businessInfo);
        newBuilder.copyOnWrite();
        newBuilder.instance.setBusinessInfo(businessInfo);
        newBuilder.copyOnWrite();
        newBuilder.instance.setErrorCode(errorCode);
        newBuilder.copyOnWrite();
        newBuilder.instance.setErrorMessage(errorMessage);
        ShareSdk.ClientParams clientParams4 = this.clientInfo;
        String userId = StringUtils.emptyIfNull(clientParams4 != null ? clientParams4.getUserId() : null);
        resultBuilder.copyOnWrite();
        resultBuilder.instance.setUserId(userId);
        ShareSdk.ClientParams clientParams5 = this.clientInfo;
        String sessionId = StringUtils.emptyIfNull(clientParams5 != null ? clientParams5.getSessionId() : null);
        resultBuilder.copyOnWrite();
        resultBuilder.instance.setSessionId(sessionId);
        // The timestamp is taken when the result is reported, in milliseconds since the epoch, not
        // when the share began.
        String clientTimeStamp = String.valueOf(System.currentTimeMillis());
        resultBuilder.copyOnWrite();
        resultBuilder.instance.setClientTimeStamp(clientTimeStamp);
        ShareSdk.ClientParams clientParams6 = this.clientInfo;
        String appInfo = StringUtils.emptyIfNull(clientParams6 != null ? clientParams6.getAppInfo() : null);
        resultBuilder.copyOnWrite();
        resultBuilder.instance.setAppInfo(appInfo);
        resultBuilder.copyOnWrite();
        // The element and config packages are nested into the result package only after all their
        // fields have been set.
        resultBuilder.instance.setShareElementPackage(newBuilder);
        resultBuilder.copyOnWrite();
        resultBuilder.instance.setShareSDKConfigPackage(configBuilder);
        AppEnvironment appEnvironment = AppEnvironment.get();
        Intrinsics.checkNotNullExpressionValue(appEnvironment, "Velvara.get()");
        EventLogger eventLogger = appEnvironment.getLogger();
        ProtoEvent.ProtoEventBuilder protoEventBuilder = ProtoEvent.builder();
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();
        commonParamsBuilder.setSdkName("ks_share_lib");
        // The common params take subBiz as it is, without the emptyIfNull applied to the element
        // package's subBiz.
        commonParamsBuilder.setSubBiz(conf.getSubBiz());
        commonParamsBuilder.setRealtime(true);
        protoEventBuilder.setCommonParams(commonParamsBuilder.build());
        // The payload is the result package's protobuf bytes under this fixed type name, so a
        // consumer has to decode it as a ResultPackage.
        protoEventBuilder.setType("share_sdk_result_package");
        protoEventBuilder.setPayload(resultBuilder.build().toByteArray());
        eventLogger.addProtoEvent(protoEventBuilder.build());
    }
}
