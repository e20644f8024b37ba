/*
 * Computes the short process name that SwitchStreamLog puts in its diagnostic messages. The main
 * process gets "main", other processes of the app get the suffix after "<package>:", and anything
 * else gets "unknow". A non-marker PatchProxy result for ProcessNameHelper takes precedence over
 * all of these.
 */
package app.switchlog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import text.KotlinStrings;

import appcontext.AppContextHolder;

import kotlin.jvm.functions.Function0;

import archive.ProcessNameHelper;

public final class ProcessNameProvider implements Function0 {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    @Override
    public final Object invoke() {
        Object apply = PatchProxy.applyWithListener(null, SwitchStreamLog.class, "22");
        String processName;
        if (apply != PatchProxyResult.class) {
            processName = (String) apply;
        } else {
            Object helperApply = PatchProxy.apply(ProcessNameHelper.INSTANCE, ProcessNameHelper.class, "1");
            if (helperApply != PatchProxyResult.class) {
                processName = (String) helperApply;
            } else if (SystemUtil.isInMainProcess(AppContextHolder.getAppContext())) {
                processName = "main";
            } else {
                String fullName = SystemUtil.getProcessName(AppContextHolder.getAppContext());
                // For example, with package com.example.app and process com.example.app:push, the
                // case-sensitive prefix com.example.app: matches, so the substring from index 16
                // gives push. A null, empty or differently prefixed name gives unknow.
                if (fullName == null || fullName.length() == 0
                        || !KotlinStrings.startsWith(fullName,
                        AppContextHolder.getAppContext().getPackageName() + ":", false, 2, null)) {
                    processName = "unknow";
                } else {
                    // strip the "<package>:" prefix
                    processName = fullName.substring(AppContextHolder.getAppContext().getPackageName().length() + 1);
                }
            }
            PatchProxy.onMethodExit(SwitchStreamLog.class, "22");
        }
        return processName;
    }
}
