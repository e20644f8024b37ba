/*
 * Flow check that reports the current protocol and moves the face flow on to the next one. Both
 * methods read the ProtocolContent held by FaceConfigHolder. gotoNextFlow starts document or
 * client verification through VerifyLauncher, depending on the next protocol's config type.
 * Otherwise it records a nextFlowError event and sends error Z1025.
 */
package face.flow;

import android.content.Context;

import app.face.config.FaceConfigHolder;

import solretia.VerifyLauncher;

import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.log.RecordService;
import com.dtf.face.verify.IFlowCheck;

import java.util.Map;

public class FlowChecker implements IFlowCheck {
    public final FaceLoadingActivity controller;

    public FlowChecker(FaceLoadingActivity controller) {
        this.controller = controller;
    }

    @Override
    public String getCurrentFlow() {
        ProtocolContent protocolContent = FaceConfigHolder.getInstance().getProtocolContent();
        if (protocolContent != null) {
            return protocolContent.getCurrentProtocolName();
        }
        // Returns null when FaceConfigHolder holds no protocol content.
        return null;
    }

    @Override
    public boolean gotoNextFlow(Context mContext, String errorCode, String flowName, Map<String, Object> params) {
        ProtocolContent protocolContent = FaceConfigHolder.getInstance().getProtocolContent();
        if (protocolContent != null) {
            // hasNext is read before getNextProtocol, so it reflects the state before that call.
            boolean hasNext = protocolContent.hasNextProtocol();
            Object configObj = protocolContent.getNextProtocol();
            String currentProcotolName = protocolContent.getCurrentProtocolName();
            if (configObj != null) {
                RecordService.getInstance().recordEvent(2, "nextFlowRight", "name", currentProcotolName, "code", errorCode);
                if (configObj instanceof AndroidDocConfig) {
                    // A document step with documents disabled returns false, the same result as
                    // having no next flow.
                    return FaceConfigHolder.getInstance().isDocEnabled() ? VerifyLauncher.startDocVerify(mContext, params) : false;
                } else if (configObj instanceof AndroidClientConfig) {
                    return VerifyLauncher.startClientVerify(mContext,
                            params);
                } else {
                    // An unrecognised config type ends in error Z1025 but returns true, so the
                    // caller treats the step as handled.
                    RecordService.getInstance().recordEvent(2, "nextFlowError", "name", currentProcotolName, "code", errorCode);
                    FaceConfigHolder.getInstance().sendError("Z1025", errorCode);
                    return true;
                }
            } else {
                // A null next config while hasNext was true is handled as an error. With no next
                // protocol, the method falls through to false.
                if (hasNext) {
                    RecordService.getInstance().recordEvent(2, "nextFlowError", "name", currentProcotolName, "code", errorCode);
                    FaceConfigHolder.getInstance().sendError("Z1025", errorCode);
                    return true;
                }

            }
        }
        return false;
    }
}
