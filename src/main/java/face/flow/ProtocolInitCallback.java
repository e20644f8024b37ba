/*
 * Handles the result of the face flow's initial network call for FaceLoadingActivity. Both failure
 * callbacks record the event and pass their code on through sendErrorCode. On success, the
 * templates are parsed into a Protocol and validated, and the protocol and wish config are stored
 * in FaceConfigHolder. The activity then loads models and logging, and the flow continues to a
 * storage check for wish flows or to initToygerUi otherwise. Every rejection along the way ends in
 * Z1025 or in the code returned by the wish check.
 */
package face.flow;

import android.text.TextUtils;

import app.face.config.FaceConfigHolder;
import app.face.model.LocaleStrings;

import solretia.InitCallback;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.ToygerExtConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.MemoryService;
import com.dtf.face.log.RecordService;
import com.dtf.face.utils.ClientConfigUtil;

public class ProtocolInitCallback implements InitCallback {
    public final FaceLoadingActivity controller;
    public final String configKey;

    public ProtocolInitCallback(FaceLoadingActivity controller, String configKey) {
        this.controller = controller;
        this.configKey = configKey;
    }

    @Override
    public void onError(String status, String message) {
        RecordService.getInstance().recordEvent(4, "netInitRes", "netSuccess", "false", "code", String.valueOf(status), "msg", message);
        this.controller.sendErrorCode(status);
    }

    @Override
    public void onServerError(String errorCode, String errorMessage) {
        RecordService.getInstance().recordEvent(4, "netInitRes", "status", errorCode, "msg", errorMessage);
        this.controller.sendErrorCode(errorCode);
    }

    @Override
    public void onSuccess(String templates, String initResponse, String wishFlow) {
        FaceConfigHolder.getInstance().setCurrentStage("guide");
        RecordService.getInstance().recordEvent(2, "netInitRes", "netSuccess", "true");

        try {
            RecordService.getInstance().recordEvent(1, "netInitRes", "protocol", templates, "extParams", initResponse);
            Protocol protocol = JSON.parseObject(templates, Protocol.class);
            protocol.parse(this.configKey);
            protocol.parseExtParams(initResponse);
            // An invalid protocol stops here with Z1025, before anything is stored in
            // FaceConfigHolder.
            if (!protocol.isValid()) {
                RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "false", "protocol", templates);
                this.controller.sendErrorCode("Z1025");
            } else {
                ProtocolContent protocolContent = protocol.protocolContent;
                // The content must include a client or document config. Otherwise
                // protocolContent=null is recorded and Z1025 is sent.
                if (protocolContent != null && (protocolContent.androidClientConfig != null || protocolContent.docConfig != null)) {
                    // wishConfig may be null, and in that case initToygerUi runs later instead of
                    // checkStorageSpace.
                    WishConfig wishConfig = JSON.parseObject(wishFlow, WishConfig.class);
                    String errorCode = ToygerExtConfig.checkWishProtocol(wishConfig, protocol, templates);
                    // A non-empty code from the wish check aborts the flow with that code, again
                    // before the protocol is stored.
                    if (!TextUtils.isEmpty(errorCode)) {
                        this.controller.sendErrorCode(errorCode);
                        return;
                    }

                    FaceConfigHolder.getInstance().setWishConfig(wishConfig);
                    FaceConfigHolder.getInstance().setProtocol(protocol);
                    ToygerExtConfig.checkProtocol();
                    // When checkClassesPresent returns true, the callback stops here without
                    // sending an error.
                    if (this.controller.checkClassesPresent()) {
                        return;
                    }

                    MemoryService.getInstance().init();
                    this.controller.downloadModels();
                    // This is read from FaceConfigHolder after the protocol was stored there
                    // above.
                    AndroidClientConfig androidClientConfig = FaceConfigHolder.getInstance().getAndroidClientConfig();
                    ClientConfigUtil.l(androidClientConfig);
                    ClientConfigUtil.k(androidClientConfig);
                    FaceConfigHolder.getInstance().applyClientConfig();

                    // The chameleon frame flag is set only when both the client config and its
                    // upload section exist.
                    if (androidClientConfig != null && androidClientConfig.getUpload() != null)
                        FaceConfigHolder.getInstance().setChameleonFrameEnable(androidClientConfig.getUpload().chameleonFrameEnable);

                    this.controller.initLogging();
                    LocaleStrings.init(this.controller);
                    ClientConfigUtil.m();
                    SgomInfoManager.updateSgomInfo(2030369949, null);

                    RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "true");
                    if (wishConfig != null) {
                        this.controller.checkStorageSpace();
                    } else {
                        this.controller.initToygerUi();
                    }
                    return;
                }

                RecordService.getInstance().recordEvent(2, "protocolContent", "protocolContent", "null", "protocol", templates);
                this.controller.sendErrorCode("Z1025");
            }
        } catch (Exception e) {
            // Any exception during parsing or setup is recorded with its stack trace and reported
            // as Z1025. That includes a NullPointerException when parsing yields no Protocol.
            RecordService.getInstance().recordEvent(2, "netInitRes", "parseSuccess", "false", "protocol", templates, "msg", RecordService.getStackTraceString(e));
            this.controller.sendErrorCode("Z1025");
        }

    }
}
