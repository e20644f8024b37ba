/*
 * Decides whether an in-app message may be shown, checking rules in a fixed order and stopping at
 * the first decision. A forced message passes before any check; otherwise a showing splash screen,
 * any failing global filter, the local disable switch, or a failing filter for the message's biz
 * type blocks it. Splash and filter blocks are reported through InAppReporter, while the disable
 * switch blocks without a report.
 */
package app.inapp.push;

import java.util.concurrent.ConcurrentHashMap;

import settings.LocalSettings;
import appenv.AppEnvConfig;
import inappapi.InAppFilter;
import message.InAppMessage;
import inappreport.InAppReporter;

public final class InAppPushFilter implements InAppFilter {
    public static final InAppPushFilter instance = new InAppPushFilter();

    @Override
    public final boolean shouldShow(InAppMessage message) {
        if (message.isForceShow()) {
            InAppLogHolder.instance.log("InAppConfigExt", "force show in push");
            return true;
        }

        // Checked before the filters, so a message is reported with code 10013 here even if a
        // filter would also reject it.
        if (AppEnvConfig.splashShowing) {
            String msg = String.format("errorCode={%s}, biz{%s}闪屏页开启状态下拦截", 10013, message.getBizType());
            InAppReporter.reportBlocked(msg, 10013, message);
            return false;
        }

        //任一全局过滤规则不通过即拦截
        boolean showFailed = ((ConcurrentHashMap<String, InAppFilter>) InAppRegistry.globalFilterMapLazy.getValue())
                .values().stream()
                .anyMatch(filter -> !filter.shouldShow(message));
        if (showFailed) {
            String msg = String.format("errorCode={%s}, biz{%s}业务自定义过滤规则拦截", 10009, message.getBizType());
            InAppReporter.reportFiltered(msg, message);
            return false;
        }

        // Runs after the global filters, so a message rejected by both is reported as filtered
        // instead of dropped silently.
        if (LocalSettings.getBoolean("KEY_DISABLE_IN_APP_NOTICE")) {
            return false;
        }

        //按业务类型注册的过滤规则
        InAppFilter customFilter = ((ConcurrentHashMap<String, InAppFilter>) InAppRegistry.filterMapLazy.getValue())
                .get(message.getBizType());
        // A biz type with no registered filter is allowed.
        boolean result = customFilter == null || customFilter.shouldShow(message);
        if (!result) {
            String msg = String.format("errorCode={%s}, biz{%s}业务自定义过滤规则拦截", 10009, message.getBizType());
            InAppReporter.reportFiltered(msg, message);
        }

        return result;
    }
}
