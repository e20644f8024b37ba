/*
 * Static forwarding helpers, each making exactly one call on the supplied LogManager and keeping
 * no state. Arguments a wrapper does not expose are filled with fixed values: an empty string
 * where a name is omitted, false for omitted booleans, 0 for an omitted index, and null for
 * omitted content, params, page context or View. Wrappers without a PageLogContext that still
 * reach a page-level LogManager call pass null as the context. lm is dereferenced directly and
 * must not be null.
 */
package app.log;

import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.gifshow.log.model.CommonParams;

import logmodel.LogEventItem;
import logmodel.LogRecordItem;

public final class EventLogUtils {
    public static void logFixAppEvent(LogManager lm, ClientEvent.FixAppEvent event) {
        lm.logFixAppEvent("", event);
    }

    /**
     * The index goes first with an empty string second; logNamedIndex instead sends a named event
     * and an index through logCustomEventWithParams.
     */
    public static void logIndex(LogManager lm, int index) {
        lm.logAction(index, "");
    }

    public static void logException(LogManager lm, ClientEvent.ExceptionEvent event) {
        lm.logExceptionEvent("", event);
    }

    @Deprecated
    public static void logClick(LogManager lm, ClientEvent.ClickEvent event) {
        lm.logClickEvent(event, false);
    }

    /**
     * Differs from logException by going through logExceptionEventExtra with false and null,
     * rather than logExceptionEvent with an empty name.
     */
    public static void logExceptionQuiet(LogManager lm, ClientEvent.ExceptionEvent event) {
        lm.logExceptionEventExtra(event, false, null);
    }

    @Deprecated
    public static void logLaunch(LogManager lm, ClientEvent.LaunchEvent event) {
        lm.logLaunchEvent("", event);
    }

    @Deprecated
    public static void logOdot(LogManager lm, ClientEvent.ODOTEvent event) {
        lm.logOdotEvent("", event);
    }

    @Deprecated
    public static void logShare(LogManager lm, ClientEvent.ShareEvent event) {
        lm.logShareEvent(event, null);
    }

    @Deprecated
    public static void logShow(LogManager lm, ClientEvent.ShowEvent event) {
        lm.logShowEvent(event, false);
    }

    @Deprecated
    public static void logStat(LogManager lm, ClientStat.StatPackage stat) {
        lm.logStatPackage(stat, false);
    }

    @Deprecated
    public static void logItem(LogManager lm, LogEventItem item) {
        lm.logItemEvent("", item, null);
    }

    @Deprecated
    public static void logRecord(LogManager lm, LogRecordItem record) {
        lm.logRecordEvent("", record, null);
    }

    /**
     * Same LogManager call as logExceptionParams, but here the caller names the event, while the
     * boolean is fixed at false and CommonParams at null.
     */
    public static void logExceptionNamed(LogManager lm, String eventName, ClientEvent.ExceptionEvent event) {
        lm.logExceptionEventWithParams(eventName, event, false, null);
    }

    /**
     * Reaches the content-carrying share call with null content; logShareContent does the reverse,
     * with an empty name and caller content.
     */
    public static void logShareNamed(LogManager lm, String eventName, ClientEvent.ShareEvent event) {
        lm.logShareEventWithContent(eventName, event, null);
    }

    @Deprecated
    public static void logEventPackage(LogManager lm, String eventName, ClientEvent.EventPackage event) {
        lm.logEventPackage(eventName, "", event, null);
    }

    /**
     * The caller's flag is passed through unchanged, and a further boolean is fixed at false.
     */
    public static void logNamedFlag(LogManager lm, String eventName, boolean flag) {
        lm.logFlagEvent(eventName, flag, false);
    }

    /**
     * The key and value go to logCustomEvent behind an empty first argument.
     */
    @Deprecated
    public static void logPair(LogManager lm, String key, String value) {
        lm.logCustomEvent("", key, value);
    }

    @Deprecated
    public static void logClickFlag(LogManager lm, ClientEvent.ClickEvent event, boolean active) {
        lm.logClickEventExtra(event, active, null);
    }

    @Deprecated
    public static void logFirstLaunch(LogManager lm, ClientEvent.FirstLaunchEvent event, CommonParams params) {
        lm.logFirstLaunchEvent("", event, params);
    }

    @Deprecated
    public static void logShareContent(LogManager lm, ClientEvent.ShareEvent event, ClientContentWrapper.ContentWrapper content) {
        lm.logShareEventWithContent("", event, content);
    }

    @Deprecated
    public static void logShowFlag(LogManager lm, ClientEvent.ShowEvent event, boolean active) {
        lm.logShowEventExtra(event, active, null);
    }

    /**
     * Same page-level call as logStatInPageFlag, with an empty name and a null PageLogContext.
     */
    @Deprecated
    public static void logStatFlag(LogManager lm, ClientStat.StatPackage stat, boolean active) {
        lm.logPageStatPackageExtra("", stat, null, active, null);
    }

    /**
     * Base page-scoped show wrapper with the boolean fixed at false; logShowInPageFlag,
     * logShowInPageContent and logShowInPageFull expose the flag, the content and CommonParams in
     * turn.
     */
    public static void logShowInPage(LogManager lm, String eventName, ClientEvent.ShowEvent event, PageLogContext ctx) {
        lm.logPageShowEvent(eventName, event, ctx, false);
    }

    /**
     * Stat counterpart of logShowInPage; logStatInPageFlag exposes the boolean, and logStatFlag
     * reaches the same Extra call without a name or context.
     */
    public static void logStatInPage(LogManager lm, String eventName, ClientStat.StatPackage stat, PageLogContext ctx) {
        lm.logPageStatPackage(eventName, stat, ctx, false);
    }

    /**
     * The int becomes the index argument; logNamedParams uses the same LogManager call with index
     * 0 and caller CommonParams.
     */
    public static void logNamedIndex(LogManager lm, String eventName, String name, int index) {
        lm.logCustomEventWithParams(eventName, name, index, null);
    }

    @Deprecated
    public static void logNamedParams(LogManager lm, String eventName, String value, CommonParams params) {
        lm.logCustomEventWithParams(eventName, value, 0, params);
    }

    @Deprecated
    public static void logClickContent(LogManager lm, ClientEvent.ClickEvent event, boolean active, ClientContentWrapper.ContentWrapper content) {
        lm.logClickEventWithContent(event, active, content, null);
    }

    @Deprecated
    public static void logExceptionParams(LogManager lm, ClientEvent.ExceptionEvent event, boolean quiet, CommonParams params) {
        lm.logExceptionEventWithParams("", event, quiet, params);
    }

    @Deprecated
    public static void logShowContent(LogManager lm, ClientEvent.ShowEvent event, boolean active, ClientContentWrapper.ContentWrapper content) {
        lm.logShowEventWithContent(event, active, content, null);
    }

    /**
     * Page-scoped click wrapper with the boolean fixed at false; logClickInPageFlag,
     * logClickInPageContent and logClickInPageFull each expose more of the arguments.
     */
    public static void logClickInPage(LogManager lm, String eventName, ClientEvent.ClickEvent event, PageLogContext ctx) {
        lm.logPageClickEvent(eventName, event, ctx, false);
    }

    public static void logShowInPageFlag(LogManager lm, String eventName, ClientEvent.ShowEvent event, PageLogContext ctx, boolean active) {
        lm.logPageShowEventExtra(eventName, event, ctx, active, null);
    }

    public static void logStatInPageFlag(LogManager lm, String eventName, ClientStat.StatPackage stat, PageLogContext ctx, boolean active) {
        lm.logPageStatPackageExtra(eventName, stat, ctx, active, null);
    }

    /**
     * Goes through the non-page click call; logClickWithView reaches the page-level call with the
     * same event, flag, content and params.
     */
    @Deprecated
    public static void logClickFull(LogManager lm, ClientEvent.ClickEvent event, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        lm.logClickEventWithParams(event, active, content, params, null);
    }

    /**
     * Takes no name or context yet uses the page-level show call, matching logShowInPageFull with
     * an empty name and a null PageLogContext.
     */
    @Deprecated
    public static void logShowFull(LogManager lm, ClientEvent.ShowEvent event, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        lm.logPageShowEventWithParams("", event, null, active, content, params, null);
    }

    public static void logClickInPageFlag(LogManager lm, String eventName, ClientEvent.ClickEvent event, PageLogContext ctx, boolean active) {
        lm.logPageClickEventExtra(eventName, event, ctx, active, null);
    }

    public static void logClickInPageContent(LogManager lm, String eventName, ClientEvent.ClickEvent event, PageLogContext ctx, boolean active, ClientContentWrapper.ContentWrapper content) {
        lm.logPageClickEventWithContent(eventName, event, ctx, active, content, null);
    }

    public static void logShowInPageContent(LogManager lm, String eventName, ClientEvent.ShowEvent event, PageLogContext ctx, boolean active, ClientContentWrapper.ContentWrapper content) {
        lm.logPageShowEventWithContent(eventName, event, ctx, active, content, null);
    }

    /**
     * Matches logClickInPageFull with an empty name and a null context, except that the caller's
     * View replaces the null last argument.
     */
    @Deprecated
    public static void logClickWithView(LogManager lm, ClientEvent.ClickEvent event, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
        lm.logPageClickEventWithParams("", event, null, active, content, params, view);
    }

    public static void logClickInPageFull(LogManager lm, String eventName, ClientEvent.ClickEvent event, PageLogContext ctx, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        lm.logPageClickEventWithParams(eventName, event, ctx, active, content, params, null);
    }

    public static void logShowInPageFull(LogManager lm, String eventName, ClientEvent.ShowEvent event, PageLogContext ctx, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        lm.logPageShowEventWithParams(eventName, event, ctx, active, content, params, null);
    }
}
