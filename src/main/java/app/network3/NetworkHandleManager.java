/*
 * Tracks whether cellular and Wi-Fi networks with internet capability are usable by registering
 * one ConnectivityManager callback per transport. Each callback logs the event and reports the
 * current network handle, or -1 once the network goes away, through Aegon.b. It then flips the
 * matching AtomicBoolean flag. The flags are written from the callbacks and may be read from other
 * threads. connectivityManager must be assigned before startListening is called, and registration
 * happens only on API 23 and above.
 */
package app.network3;

import androidx.annotation.NonNull;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.HandlerThread;

import app.talvenix.bridge.TalvenixLogger;

import com.kuaishou.aegon.Aegon;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkHandleManager {
    
    /**
     * Volatile so that a reference assigned on one thread is seen by readers on other threads; it
     * starts null.
     */
    public static volatile NetworkHandleManager instance = null;
    public HandlerThread handlerThread;
    public Handler handler;
    public ConnectivityManager connectivityManager;
    /**
     * Atomic because the network callbacks write these flags while other threads may read them;
     * both stay false until a callback reports availability.
     */
    public AtomicBoolean wifiConnected = new AtomicBoolean(false); /* 当前wifi是否可用 */
    public AtomicBoolean mobileConnected = new AtomicBoolean(false); /* 当前移动网络是否可用 */
    
    /**
     * Only creates the named HandlerThread; connectivityManager is left null here, so it must be
     * assigned before startListening.
     */
    public NetworkHandleManager() {
        handlerThread = new HandlerThread("talvenix.network.handle");
    }
    /**
     * Registers the cellular request first and then the Wi-Fi request. Any exception from either
     * registration, including one from an unassigned connectivityManager, is caught and only
     * logged. Callers therefore get no failure signal, and the cellular request may already be
     * registered when the Wi-Fi one fails.
     */
    public void startListening() {
        try {
            TalvenixLogger.logDebug("NetworkHandleManager", "startNetworkHandleListening");
            // Gated on API 23 because Network.getNetworkHandle, used in every handle report, is
            // only available from that level; older devices just log their SDK level.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // requestNetwork keeps the request active and calls back as matching networks come
                // and go, so each callback below may fire many times.
                connectivityManager.requestNetwork(new NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .build(),
                        new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(@NonNull Network network) {
                                super.onAvailable(network);
                                TalvenixLogger.logDebug("NetworkHandleManager", "mobile onAvailable, network handle = "
                                        + network.getNetworkHandle());
                                // Reports this network's handle with a first argument of 2 and
                                // marks cellular as up; the losing, lost and unavailable callbacks
                                // below report -1 with the same first argument instead.
                                Aegon.b(2, network.getNetworkHandle());
                                mobileConnected.set(true);
                            }

                            @Override
                            public void onUnavailable() {
                                super.onUnavailable();
                                TalvenixLogger.logDebug("NetworkHandleManager", "mobile onUnavailable");
                                Aegon.b(2, -1L);
                                mobileConnected.set(false);
                            }

                            // Losing is treated like a loss: the flag drops to false even though
                            // the network may still carry traffic for up to maxMsToLive
                            // milliseconds.
                            @Override
                            public void onLosing(@NonNull Network network, int maxMsToLive) {
                                super.onLosing(network, maxMsToLive);
                                TalvenixLogger.logDebug("NetworkHandleManager", "mobile onLosing, networkHandle = "
                                        + network.getNetworkHandle());
                                Aegon.b(2, -1L);
                                mobileConnected.set(false);
                            }

                            @Override
                            public void onLost(@NonNull Network network) {
                                super.onLost(network);
                                TalvenixLogger.logDebug("NetworkHandleManager", "mobile onLost, networkHandle = "
                                        + network.getNetworkHandle());
                                Aegon.b(2, -1L);
                                mobileConnected.set(false);
                            }

                            @Override
                            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                                super.onCapabilitiesChanged(network, networkCapabilities);
                                boolean hasIntranetCapubility = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                                TalvenixLogger.logDebug("NetworkHandleManager", "mobile onCapabilitiesChanged, network handle = "
                                        + network.getNetworkHandle() + ", has INTERNET Capability = " + hasIntranetCapubility);
                                // Only gaining INTERNET is acted on, by reporting the handle again
                                // and setting the flag true; a change without INTERNET leaves the
                                // flag as it was.
                                if (hasIntranetCapubility) {
                                    Aegon.b(2, network.getNetworkHandle());
                                    mobileConnected.set(true);
                                }
                            }
                        });
                connectivityManager.requestNetwork(new NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .build(),
                        new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(@NonNull Network network) {
                                super.onAvailable(network);
                                TalvenixLogger.logDebug("NetworkHandleManager", "wifi onAvailable, network handle = " + network.getNetworkHandle());
                                // Wi-Fi reports pass NetworkCapabilities.TRANSPORT_WIFI as the
                                // first argument, unlike the literal used for cellular, and
                                // otherwise mirror the cellular callbacks.
                                Aegon.b(NetworkCapabilities.TRANSPORT_WIFI, network.getNetworkHandle());
                                wifiConnected.set(true);
                            }

                            @Override
                            public void onUnavailable() {
                                super.onUnavailable();
                                TalvenixLogger.logDebug("NetworkHandleManager", "wifi onUnavailable");
                                Aegon.b(NetworkCapabilities.TRANSPORT_WIFI, -1L);
                                wifiConnected.set(false);
                            }

                            @Override
                            public void onLosing(@NonNull Network network, int maxMsToLive) {
                                super.onLosing(network, maxMsToLive);
                                TalvenixLogger.logDebug("NetworkHandleManager", "wifi onLosing, networkHandle = " + network.getNetworkHandle());
                                Aegon.b(NetworkCapabilities.TRANSPORT_WIFI, -1L);
                                wifiConnected.set(false);
                            }

                            @Override
                            public void onLost(@NonNull Network network) {
                                super.onLost(network);
                                TalvenixLogger.logDebug("NetworkHandleManager", "wifi onLost, networkHandle = " + network.getNetworkHandle());
                                Aegon.b(NetworkCapabilities.TRANSPORT_WIFI, -1L);
                                wifiConnected.set(false);
                            }

                            // Unlike the cellular callback, Wi-Fi capability changes are only
                            // logged and never touch wifiConnected or the reported handle.
                            @Override
                            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                                super.onCapabilitiesChanged(network, networkCapabilities);
                                TalvenixLogger.logDebug("NetworkHandleManager", "wifi onCapabilitiesChanged, network handle = "
                                        + network.getNetworkHandle());
                            }
                        });
            } else {
                TalvenixLogger.logDebug("NetworkHandleManager", "sdk version not support, current Build.VERSION.SDK_INT = "
                        + android.os.Build.VERSION.SDK_INT);
            }
        } catch (Exception e) {
            TalvenixLogger.logDebug("NetworkHandleManager", "startNetworkHandleListening error, e = " + e.toString());
        }

    }
    
}
