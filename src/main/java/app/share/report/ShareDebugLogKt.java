/*
 * Turns one share log node plus its share configuration into a single JSON-like text line and
 * sends it to the app logger under the ShareDebugLog tag. logShareDebugInfo only forwards to
 * logShareKeyInfo. That method writes a common header from the configuration, adds node-specific
 * fields chosen by the node key, closes the object, and logs at info level, or at error level when
 * the node carries a throwable. appendField is the shared helper that writes each quoted name and
 * value pair. Several of these steps first ask PatchProxy for a replacement builder, logger or
 * result.
 */
package app.share.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;

import app.velvara.AppEnvironment;
import app.log8.Logger2;
import share.panel.ShareConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDebugLogKt {

    public static final void logShareDebugInfo(@NotNull ShareLocalLogKeyInfo info, @NotNull ShareConfiguration conf) {
        logShareKeyInfo(info, conf);
    }

    // Builds a JSON-like debug line for the share node and writes it to the "ShareDebugLog" tag.
    public static final void logShareKeyInfo(@NotNull ShareLocalLogKeyInfo shareLocalLogKeyInfo, @NotNull ShareConfiguration shareConfiguration) {
        StringBuilder sb;
        // When PatchProxy returns true the method returns at once and nothing is logged.
        if (PatchProxy.applyVoidTwoRefs(shareLocalLogKeyInfo, shareConfiguration, (Object) null, ShareDebugLogKt.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(shareLocalLogKeyInfo, "info");
        Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
        String nodeKey = shareLocalLogKeyInfo.getNodeKey();
        String shareContent = shareConfiguration.getShareContent();
        // Only shareContent is defaulted here; a null subjectId or subBiz is appended as the text
        // null.
        if (shareContent == null) {
            shareContent = "";
        }
        String subjectId = shareConfiguration.getSubjectId();
        String subBiz = shareConfiguration.getSubBiz();
        Object applyFourRefs = PatchProxy.applyFourRefs(nodeKey, shareContent, subjectId, subBiz, null, ShareDebugLogKt.class, "4");
        if (applyFourRefs != PatchProxyResult.class) {
            sb = (StringBuilder) applyFourRefs;
        } else {
            sb = new StringBuilder();
            // The header opens two braces. For example, node key social_share_start, content abc,
            // id 7 and subBiz s give
            // {"social_share_start":{"shareContent":"abc","shareObjectId":"7","subBiz":"s",
            sb.append("{\"");
            sb.append(nodeKey);
            sb.append("\":{");
            appendField(sb, "shareContent", shareContent);
            appendField(sb, "shareObjectId", subjectId);
            appendField(sb, "subBiz", subBiz);
        }
        // The key cannot be null because the ShareLocalLogKeyInfo constructor checks it. A key
        // matching none of the cases adds no fields, leaving only the header.
        switch (shareLocalLogKeyInfo.getNodeKey()) {
            case "social_share_finish_failed":
                Integer resultCode = shareLocalLogKeyInfo.getResultCode();
                Object applyThreeRefs = PatchProxy.applyThreeRefs(sb, "result", resultCode, null, ShareDebugLogKt.class, "2");
                if (applyThreeRefs != PatchProxyResult.class) {
                    StringBuilder patchedBuilder = (StringBuilder) applyThreeRefs;
                } else {
                    // The result code is written without quotes, as a number. Result code 2
                    // becomes "result":2, and a null code becomes "result":null.
                    sb.append('\"');
                    sb.append("result");
                    sb.append("\":");
                    sb.append(resultCode);
                    sb.append(',');
                }
                Integer resultCode2 = shareLocalLogKeyInfo.getResultCode();
                // Error class, message and stack trace are added only for result code 2. Other
                // codes, including null, skip them even when a throwable is present.
                if (resultCode2 != null && 2 == resultCode2.intValue()) {
                    Throwable throwable = shareLocalLogKeyInfo.getThrowable();
                    appendField(sb, "errorClass", throwable != null ? throwable.getClass().getName() : null);
                    Throwable throwable2 = shareLocalLogKeyInfo.getThrowable();
                    appendField(sb, "errorMessage", throwable2 != null ? throwable2.getMessage() : null);
                    appendField(sb, "errorStackTrace", Log.getStackTraceString(shareLocalLogKeyInfo.getThrowable()));
                }
                appendField(sb, "actionUrl", shareLocalLogKeyInfo.getActionUrl());
                break;
            case "social_share_pannel_will_appear":
                appendField(sb, "extParams", shareLocalLogKeyInfo.extParams);
                break;
            case "social_share_receive_share_any":
                appendField(sb, "shareAnyResponseJson", shareLocalLogKeyInfo.shareAnyResponseJson);
                break;
            case "social_share_receive_share_init":
                appendField(sb, "shareInitResponseJson", shareLocalLogKeyInfo.shareInitResponseJson);
                break;
            case "social_share_request_share_any":
                appendField(sb, "shareAnyParams", shareLocalLogKeyInfo.shareAnyParams);
                break;
            case "social_share_request_share_init":
                appendField(sb, "shareInitParams", shareLocalLogKeyInfo.shareInitParams);
                break;
            case "social_share_start":
                appendField(sb, "actionUrl", shareLocalLogKeyInfo.getActionUrl());
                break;
            case "social_share_user_select_element":
                appendField(sb, "actionUrl", shareLocalLogKeyInfo.getActionUrl());
                break;
            case "social_share_will_jump_third_app":
                appendField(sb, "channelName", shareLocalLogKeyInfo.channelName);
                break;
        }
        // Closing with }} directly after the last field keeps that field's trailing comma, giving
        // for example ..."actionUrl":"u",}}
        String message = sb.append("}}").toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString()");
        Throwable error = shareLocalLogKeyInfo.getThrowable();
        Object applyTwoRefs = PatchProxy.applyTwoRefs(message, error, (Object) null, ShareDebugLogKt.class, "5");
        if (applyTwoRefs != PatchProxyResult.class) {
            Logger2 logger2 = (Logger2) applyTwoRefs;
        } else {
            AppEnvironment environment = AppEnvironment.get();
            Intrinsics.checkNotNullExpressionValue(environment, "Velvara.get()");
            Logger2 logger = environment.getLogger();
            if (error == null) {
                logger.infoTagged("ShareDebugLog", message);
            } else {
                // A ForwardCancelException still logs at error level, but its throwable is passed
                // as null, so no stack trace is attached.
                logger.errorTaggedWithThrowable("ShareDebugLog", message, !(error instanceof ForwardCancelException) ? error : null);
            }
        }
    }

    /**
     * Each value is wrapped in quotes and followed by a comma, so a null value is written as
     * "null" in quotes, unlike the unquoted result number. Returns the same builder for chaining,
     * or PatchProxy's replacement builder.
     */
    public static final StringBuilder appendField(StringBuilder sb, String name, String value) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(sb, name, value, (Object) null, ShareDebugLogKt.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (StringBuilder) applyThreeRefs;
        }
        sb.append('\"');
        sb.append(name);
        sb.append("\":\"");
        sb.append(value);
        sb.append("\",");
        return sb;
    }
}
