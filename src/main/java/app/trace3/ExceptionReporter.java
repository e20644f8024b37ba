/*
 * Reports business exceptions as key-value logs. Each call builds a record of level, biz type,
 * exception type and context, merges in any extra fields, and logs it under one of two keys. Both
 * methods first offer the call to PatchProxy and skip their body when it reports the call as
 * handled.
 */
package app.trace3;

import com.google.gson.JsonObject;
import com.kwai.robust.PatchProxy;

import app.evmero.EvmeroLogger;

import model.PhotoModel;

import util.text2.StringUtils;

public class ExceptionReporter {
    public static void reportException(String bizType, String level, String exceptionType, JsonObject context) {
        if (!PatchProxy.applyVoidFourRefs(bizType, level, exceptionType, context, null, ExceptionReporter.class, "1")) {
            // The public entry passes no extra fields and selects the search_business_exception
            // key.
            reportExceptionInternal(bizType, level, exceptionType, context, null, true);
        }
    }

    public static void reportExceptionInternal(String bizType, String level, String exceptionType, JsonObject context, JsonObject extra, boolean searchException) {
        // The body runs when PatchProxy has no support for this class or declines the call.
        if (!PatchProxy.isSupport(ExceptionReporter.class) || !PatchProxy.applyVoid(new Object[]{bizType, level, exceptionType, context, extra, Boolean.valueOf(searchException)}, null, ExceptionReporter.class, "2")) {
            PhotoModel builder = PhotoModel.create().putString("exception_level", level).putString("biz_type", bizType).putString("exception_type", exceptionType).putJson("exception_context", context);
            if (extra != null) {
                builder.merge(extra);
            }
            // When false, the record goes under LLMERCHANT_SEARCH_BUSINESS_INFO_OFFLINE instead.
            if (searchException) {
                EvmeroLogger.logKeyValue("search_business_exception", builder.build());
            } else {
                StringUtils.equalsText(exceptionType, "scan_qr_succeed_in_area");
                StringUtils.equalsText(exceptionType, "scan_qr_area_detect");
                EvmeroLogger.logKeyValue("LLMERCHANT_SEARCH_BUSINESS_INFO_OFFLINE", builder.build());
            }
        }
    }
}
