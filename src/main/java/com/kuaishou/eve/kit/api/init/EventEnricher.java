/*
 * Adds context to outgoing event messages: given one protobuf lite event, it checks the concrete
 * type and returns a rebuilt copy with extra fields, or the input unchanged when the type is not
 * handled. Click, show, play and page events get the current session id plus latitude and
 * longitude from LocationManager. AFK events get only the session id, and custom events get the
 * page last recorded as entered in PageEventTracker. Page events also have their action derived
 * from the sub-action and their last and refer page taken from PageEventTracker.pageNames. Each
 * branch first offers its input to PatchProxy under its own key, and a patched result replaces
 * that branch's built-in logic.
 */
package com.kuaishou.eve.kit.api.init;

import kotlin.jvm.functions.Function1;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.AFKEvent;
import com.kwai.sdk.eve.proto.ClickEvent;
import com.kwai.sdk.eve.proto.CustomEvent;
import com.kwai.sdk.eve.proto.PageEvent;
import com.kwai.sdk.eve.proto.PlayEvent;
import com.kwai.sdk.eve.proto.ShowEvent;

import java.util.Objects;

import app.eve3.PageEventTracker;
import location.LocationManager;
import session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import eve.wrapper.EveManagerWrapper;

/**
 * Stateless singleton used as a Kotlin one-argument function; argument and result are typed
 * Object, so a caller passing anything other than a GeneratedMessageLite fails with
 * ClassCastException on entry.
 */
public final class EventEnricher implements Function1 {
    public static final EventEnricher INSTANCE = new EventEnricher();

    @Override
    public final Object invoke(Object p0) {
        ClickEvent clickEventCopy;
        // Despite its name, clickEvent holds whatever event type was passed; each branch reassigns
        // it to the enriched copy, so it is also the return value.
        GeneratedMessageLite clickEvent = (GeneratedMessageLite) p0;
        EveManagerWrapper wrapper = EveManagerWrapper.INSTANCE;
        // a hotfix patch may replace the whole method body
        Object patch = PatchProxy.applyOneRefsWithListener(clickEvent, null, EveManagerWrapper.class, "35");
        if (patch != PatchProxyResult.class) {
            return (GeneratedMessageLite) patch;
        }
        // Rejects a null event with a Kotlin null-check exception before the type dispatch.
        Intrinsics.checkNotNullParameter(clickEvent, "it");
        // Dispatch is by message class; a message matching none of the six types skips every
        // branch and is returned as received.
        if (clickEvent instanceof ClickEvent) {
            PageEventTracker tracker = PageEventTracker.INSTANCE;
            Objects.requireNonNull(tracker);
            // Each event type has its own patch key on PageEventTracker ("5" click, "6" show, "7"
            // play, "4" page, "8" AFK, "9" custom); a non-sentinel result is used as the enriched
            // event and none of the fields below are set.
            Object patch2 = PatchProxy.applyOneRefs(clickEvent, tracker, PageEventTracker.class, "5");
            if (patch2 != PatchProxyResult.class) {
                clickEventCopy = (ClickEvent) patch2;
            } else {
                Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                // toBuilder copies the immutable message, so the caller's event is left untouched
                // and only the returned copy carries the new fields.
                ClickEvent.Builder builder = (ClickEvent.Builder) clickEvent.toBuilder();
                // The session id is read at enrichment time, so an event created before a session
                // change but enriched after it carries the new session.
                builder.setSessionId(SessionManager.Companion.getSessionId());
                // Location arrives as strings and is parsed here, for example "39.9" becomes 39.9;
                // Double.parseDouble throws NumberFormatException on non-numeric text and
                // NullPointerException on null, which propagates out of invoke.
                builder.setLatitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLatitude()));
                builder.setLongitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLongitude()));
                GeneratedMessageLite enriched = builder.build();
                Intrinsics.checkNotNullExpressionValue(enriched, "builder.build()");
                clickEventCopy = (ClickEvent) enriched;
            }
            clickEvent = clickEventCopy;
        } else if (clickEvent instanceof ShowEvent) {
            // Same enrichment as the click branch: session id, latitude and longitude, with the
            // same parse failures.
            PageEventTracker tracker = PageEventTracker.INSTANCE;
            Objects.requireNonNull(tracker);
            Object patch3 = PatchProxy.applyOneRefs(clickEvent, tracker, PageEventTracker.class, "6");
            if (patch3 != PatchProxyResult.class) {
                clickEvent = (ShowEvent) patch3;
            } else {
                Intrinsics.checkNotNullParameter(clickEvent, "showEvent");
                ShowEvent.Builder builder2 = (ShowEvent.Builder) clickEvent.toBuilder();
                builder2.setSessionId(SessionManager.Companion.getSessionId());
                builder2.setLatitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLatitude()));
                builder2.setLongitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLongitude()));
                GeneratedMessageLite enriched = builder2.build();
                Intrinsics.checkNotNullExpressionValue(enriched, "builder.build()");
                clickEvent = (ShowEvent) enriched;
            }
        } else if (clickEvent instanceof PlayEvent) {
            PageEventTracker tracker = PageEventTracker.INSTANCE;
            Objects.requireNonNull(tracker);
            Object patch4 = PatchProxy.applyOneRefs(clickEvent, tracker, PageEventTracker.class, "7");
            if (patch4 != PatchProxyResult.class) {
                clickEvent = (PlayEvent) patch4;
            } else {
                Intrinsics.checkNotNullParameter(clickEvent, "playEvent");
                PlayEvent.Builder builder3 = (PlayEvent.Builder) clickEvent.toBuilder();
                builder3.setSessionId(SessionManager.Companion.getSessionId());
                builder3.setLatitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLatitude()));
                builder3.setLongitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLongitude()));
                GeneratedMessageLite enriched = builder3.build();
                Intrinsics.checkNotNullExpressionValue(enriched, "builder.build()");
                clickEvent = (PlayEvent) enriched;
            }
        } else {
            if (clickEvent instanceof PageEvent) {
                PageEvent pageEvent = (PageEvent) clickEvent;
                PageEventTracker tracker = PageEventTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                Object patch5 = PatchProxy.applyOneRefs(pageEvent, tracker, PageEventTracker.class, "4");
                if (patch5 != PatchProxyResult.class) {
                    clickEvent = (PageEvent) patch5;
                } else {
                    Intrinsics.checkNotNullParameter(pageEvent, "pageEvent");
                    PageEvent.Builder builder4 = pageEvent.toBuilder();
                    // sub-actions map onto a plain enter or leave action
                    switch (pageEvent.getSubAction() == null ? -1 : PageEventTracker.WhenMappings.$SwitchMap$com$kwai$sdk$eve$proto$PageEvent$SubAction[pageEvent.getSubAction().ordinal()]) {
                        // The switch map turns the sub-action's ordinal into a case number; a null
                        // sub-action maps to -1 and, like any case outside 1 to 4, leaves the
                        // event's existing action unchanged.
                        case 1:
                        case 2:
                            builder4.setAction(PageEvent.Action.ENTER);
                            break;
                        case 3:
                        case 4:
                            builder4.setAction(PageEvent.Action.LEAVE);
                            break;
                    }
                    // pageNames is keyed by the event message itself, so a hit needs an equal
                    // PageEvent to have been stored; a miss leaves lastPage as it was.
                    String pageName = PageEventTracker.pageNames.get(pageEvent);
                    if (pageName != null) {
                        builder4.setLastPage(pageName);
                    }
                    // The same lookup is repeated, and only the value "LAUNCH" overwrites
                    // referPage, so a launch page name lands in both lastPage and referPage;
                    // putting the constant first handles a null lookup.
                    if ("LAUNCH".equals(PageEventTracker.pageNames.get(pageEvent))) {
                        builder4.setReferPage("LAUNCH");
                    }
                    builder4.setSessionId(SessionManager.Companion.getSessionId());
                    builder4.setLatitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLatitude()));
                    builder4.setLongitude(Double.parseDouble(LocationManager.Companion.getInstance().getLocation().getLongitude()));
                    GeneratedMessageLite enriched = builder4.build();
                    Intrinsics.checkNotNullExpressionValue(enriched, "builder.build()");
                    clickEvent = (PageEvent) enriched;
                }
            } else if (clickEvent instanceof AFKEvent) {
                PageEventTracker tracker = PageEventTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                Object patch6 = PatchProxy.applyOneRefs(clickEvent, tracker, PageEventTracker.class, "8");
                if (patch6 != PatchProxyResult.class) {
                    clickEvent = (AFKEvent) patch6;
                } else {
                    // AFK events receive only the session id; no location is parsed, so a bad
                    // location string cannot fail this branch.
                    Intrinsics.checkNotNullParameter(clickEvent, "afkEvent");
                    AFKEvent.Builder builder5 = (AFKEvent.Builder) clickEvent.toBuilder();
                    builder5.setSessionId(SessionManager.Companion.getSessionId());
                    GeneratedMessageLite enriched = builder5.build();
                    Intrinsics.checkNotNullExpressionValue(enriched, "builder.build()");
                    clickEvent = (AFKEvent) enriched;
                }
            } else if (clickEvent instanceof CustomEvent) {
                PageEventTracker tracker = PageEventTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                Object patch7 = PatchProxy.applyOneRefs(clickEvent, tracker, PageEventTracker.class, "9");
                if (patch7 != PatchProxyResult.class) {
                    clickEvent = (CustomEvent) patch7;
                } else {
                    Intrinsics.checkNotNullParameter(clickEvent, "customEvent");
                    CustomEvent.Builder builder6 = (CustomEvent.Builder) clickEvent.toBuilder();
                    // The page comes from PageEventTracker.lastEnterPage at enrichment time,
                    // overwriting any page already on the event; neither session nor location is
                    // added.
                    builder6.setPage(PageEventTracker.lastEnterPage);
                    GeneratedMessageLite enriched = builder6.build();
                    Intrinsics.checkNotNullExpressionValue(enriched, "builder.build()");
                    clickEvent = (CustomEvent) enriched;
                }
            }
        }
        // Reached on every non-patched path, including pass-through of unhandled types.
        PatchProxy.onMethodExit(EveManagerWrapper.class, "35");
        return clickEvent;
    }
}
