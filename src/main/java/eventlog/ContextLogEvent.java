/*
 * Takes a snapshot of app context at the moment create() runs and wraps it as a "context" event
 * whose data is a list of typed items. create() builds four items in a fixed order: network,
 * visitor, app and stick. Each item is tagged by its subtype, and the list keeps that order in the
 * JSON. Values come from global holders read once per call. Events built at different times can
 * therefore differ in network state, login flag, clocks and registered events.
 */
package eventlog;

import kotlin.jvm.JvmStatic;

import com.google.gson.annotations.SerializedName;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feature.JsonFeature;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import childlock.ChildLockChecker;
import app.engine.event.EngineEventRegistry;
import appcontext.AppContextHolder;
import util.NetworkUtils2;
import app.ntp.sync.ServerTime;
import terminate.TerminateGate;
import theme.ThemeUtil;

public final class ContextLogEvent extends JsonFeature {

    public static final class ContextFactory {

        @JvmStatic
        @NotNull
        public final ContextLogEvent create() {
            List items;
            // When PatchProxy.apply returns anything but the PatchProxyResult.class marker, that
            // value is the whole result and nothing below runs.
            Object apply = PatchProxy.apply(this, ContextFactory.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ContextLogEvent) apply;
            }
            // A second marker check may supply the item list itself, skipping the four default
            // items.
            Object apply2 = PatchProxy.apply(this, ContextFactory.class, "2");
            if (apply2 != PatchProxyResult.class) {
                items = (ArrayList) apply2;
            } else {
                List list = new ArrayList();
                // checkNotNullExpressionValue throws if the network type name comes back null, so
                // a null never reaches NetworkContextItem.
                String networkType = NetworkUtils2.getActiveNetworkTypeName(AppContextHolder.APP);
                Intrinsics.checkNotNullExpressionValue(networkType, "getActiveNetworkTypeName(AppContextHolder.APP)");
                list.add(new NetworkContextItem(networkType));
                String visitorMode = ThemeUtil.getVisitorMode();
                // VisitorContextItem rejects null, so getVisitorMode must return a string here or
                // create() throws.
                list.add(new VisitorContextItem(visitorMode));
                String kpn = AppContextHolder.KPN;
                Intrinsics.checkNotNullExpressionValue(kpn, "KPN");
                boolean childLock = ChildLockChecker.isChildLockEnabled();
                // The app item reads login state and both clocks in its constructor, so its times
                // mark this create() call.
                list.add(new AppContextItem(kpn, childLock));

                ContextItem stickItem = new EventMapContextItem();
                list.add(stickItem);

                items = list;
            }
            return new ContextLogEvent(items);
        }

        /**
         * subtype names the item kind in the JSON, so items of different classes can share one
         * list.
         */
        public static abstract class ContextItem {

            @NotNull
            @SerializedName("subtype")
            public final String subtype;

            public ContextItem(@NotNull String subtype) {
                Intrinsics.checkNotNullParameter(subtype, "subtype");
                this.subtype = subtype;
            }
        }

        public static final class NetworkContextItem extends ContextItem {

            @NotNull
            @SerializedName("status")
            public final String status;

            public NetworkContextItem(@NotNull String status) {
                super("network");
                Intrinsics.checkNotNullParameter(status, "status");
                this.status = status;
            }
        }

        public static final class VisitorContextItem extends ContextItem {

            @NotNull
            @SerializedName("visitor_mode")
            public final String visitorMode;

            public VisitorContextItem(@NotNull String visitorMode) {
                super("visitor");
                Intrinsics.checkNotNullParameter(visitorMode, "visitorMode");
                this.visitorMode = visitorMode;
            }
        }

        public static final class AppContextItem extends ContextItem {

            @NotNull
            @SerializedName("kpn")
            public final String kpn;

            @SerializedName("child_lock")
            public final int childLock;
            @SerializedName("is_login")
            public final int isLogin;
            @SerializedName("client_time")
            public final long clientTime;
            @SerializedName("server_time")
            public final long serverTime;
            @SerializedName("app_start_time")
            public final long appStartTime;

            /**
             * The no-argument form uses a fixed product name with child lock off.
             */
            public AppContextItem() {
                this("KUAISHOU", false);
            }

            public AppContextItem(@NotNull String product, boolean isChildLockMode) {
                super("app");
                Intrinsics.checkNotNullParameter(product, "product");
                this.kpn = product;
                // Booleans are logged as ints: child lock on gives 1 and off gives 0, and isLogin
                // follows the same rule.
                this.childLock = isChildLockMode ? 1 : 0;
                this.isLogin = QCurrentUser.ME.isLogined() ? 1 : 0;
                // clientTime is the device clock and serverTime comes from ServerTime, both in
                // milliseconds, so the two can be compared for the same instant.
                this.clientTime = System.currentTimeMillis();
                this.serverTime = ServerTime.currentServerTimeMillis();
                // requireNonNull throws if TerminateGate has no instance yet, even though
                // appStartTime is then read as a static field.
                Objects.requireNonNull(TerminateGate.instance);
                this.appStartTime = TerminateGate.appStartTime;
            }
        }

        public static final class EventMapContextItem extends ContextItem {

            @NotNull
            @SerializedName("event_map")
            public final Map<String, String> eventMap;

            public EventMapContextItem() {
                super("stick");
                Map<String, String> newMap = new LinkedHashMap<>();

                // The same guard applies to EngineEventRegistry before its static events map is
                // read.
                Objects.requireNonNull(EngineEventRegistry.instance);

                Map pendingEvents = EngineEventRegistry.events;
                // Keeps only the first value of each registered event pair.
                Map firstValues = new LinkedHashMap<>(MapsKt.mapCapacity(pendingEvents.size()));
                for (Map.Entry entry : (Set<Map.Entry>) pendingEvents.entrySet()) {
                    // Every value in events must be a Pair whose first element is a String;
                    // anything else throws ClassCastException here.
                    firstValues.put(entry.getKey(), (String) ((Pair) entry.getValue()).getFirst());
                }
                // LinkedHashMap keeps the registry's iteration order, so event_map lists events in
                // that order.
                newMap.putAll(firstValues);

                this.eventMap = newMap;
            }
        }
    }

    /**
     * Shared factory; call factory.create() for each new snapshot.
     */
    @NotNull
    public static final ContextFactory factory = new ContextFactory();

    @NotNull
    @SerializedName("data")
    public final List<ContextFactory.ContextItem> data;

    public ContextLogEvent(@NotNull List<? extends ContextFactory.ContextItem> contextItems) {
        super("context");
        Intrinsics.checkNotNullParameter(contextItems, "data");
        // The caller's list is stored as is, so later changes to it appear in data.
        this.data = (List<ContextFactory.ContextItem>) contextItems;
    }
}
