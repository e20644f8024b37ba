/*
 * Stores string key-value pairs in a private SharedPreferences file for callers marked as native,
 * and reports the current wifi and cellular network handles to KlpPullClient.UpdateNetworkHandle.
 * init must succeed first: it sets isLoaded only after it has both the preferences and the
 * ConnectivityManager. Until then getValue, putValue and network listening do nothing. Once
 * loaded, every init, getValue and putValue call tries to start network listening, which registers
 * both callbacks at most once. All shared state is static and guarded by the atomic flags plus the
 * class lock.
 */
package com.ks.klppullclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;

import com.ks.klppullclient.annotations.CalledFromNative;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicBoolean;

public class KlpSharedPrefsUtil {
  /**
   * Assigned only inside init, and non-null whenever isLoaded is true, so readers check isLoaded
   * instead of testing this for null.
   */
  public static SharedPreferences mPref;
  /**
   * Becomes true only after init has obtained both mPref and mConnectivityManager. A failed init
   * leaves it false, so a later init call tries again.
   */
  public static final AtomicBoolean isLoaded = new AtomicBoolean(false);
  /**
   * Set once startNetworkHandleListening returns without throwing, which includes its early return
   * on old SDKs, so those devices are not retried on every call.
   */
  public static final AtomicBoolean isNetworkListened = new AtomicBoolean(false);
  public static ConnectivityManager mConnectivityManager;

  /**
   * Volatile so the double-checked lazy creation below publishes a fully built callback to threads
   * that skip the lock.
   */
  public static volatile ConnectivityManager.NetworkCallback mWifiListenedCallback;
  public static volatile ConnectivityManager.NetworkCallback mMobileListenedCallback;

  // The first argument of UpdateNetworkHandle selects the transport: 0 = wifi, 1 = mobile.
  public static ConnectivityManager.NetworkCallback getWifiListenedCallback() {
    // A result other than PatchProxyResult.class replaces the method body and is returned as is;
    // the same check opens every method and callback here.
    Object apply = PatchProxy.apply(null, KlpSharedPrefsUtil.class, "1");
    if (apply != PatchProxyResult.class) {
      return (ConnectivityManager.NetworkCallback) apply;
    }

    // Double-checked creation: the unlocked test avoids locking after the first call, and the
    // locked re-test stops two threads each building a callback.
    if (mWifiListenedCallback == null) {
      synchronized (KlpSharedPrefsUtil.class) {
        if (mWifiListenedCallback == null) {
          mWifiListenedCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
              if (PatchProxy.applyVoidOneRefs(network, this, getClass(), "1")) {
                return;
              }
              super.onAvailable(network);
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil wifi onAvailable, network handle = " + network.getNetworkHandle());
              // Transport 0 gets the handle of the wifi network that just satisfied the request.
              KlpPullClient.UpdateNetworkHandle(0, network.getNetworkHandle());
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
              if (PatchProxy.applyVoidTwoRefs(network, networkCapabilities, this, getClass(), "2")) {
                return;
              }
              super.onCapabilitiesChanged(network, networkCapabilities);
              // For wifi a capability change is only logged; the handle reported in onAvailable
              // stays in place.
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil wifi onCapabilitiesChanged, network handle = " + network.getNetworkHandle());
            }

            @Override
            public void onUnavailable() {
              if (PatchProxy.applyVoid(this, getClass(), "3")) {
                return;
              }
              super.onUnavailable();
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil wifi onUnavailable");
              // Zero is passed as the handle meaning no usable wifi network. onUnavailable,
              // onLosing and onLost all clear it the same way.
              KlpPullClient.UpdateNetworkHandle(0, 0);
            }

            @Override
            public void onLosing(@NonNull Network network, int maxMsToLive) {
              if (PatchProxy.applyVoidObjectInt(getClass(), "4", this, network, maxMsToLive)) {
                return;
              }
              super.onLosing(network, maxMsToLive);
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil wifi onLosing, networkHandle = " + network.getNetworkHandle());
              // The handle is cleared as soon as loss is announced, without waiting maxMsToLive
              // for the network to go away.
              KlpPullClient.UpdateNetworkHandle(0, 0);
            }

            @Override
            public void onLost(@NonNull Network network) {
              if (PatchProxy.applyVoidOneRefs(network, this, getClass(), "5")) {
                return;
              }
              super.onLost(network);
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil wifi onLost, networkHandle = " + network.getNetworkHandle());
              KlpPullClient.UpdateNetworkHandle(0, 0);
            }
          };
        }
      }
    }

    return mWifiListenedCallback;
  }

  /**
   * Built the same way as the wifi callback, but it reports through transport 1 and also reacts to
   * capability changes.
   */
  public static ConnectivityManager.NetworkCallback getMobileListenedCallback() {
    Object apply = PatchProxy.apply(null, KlpSharedPrefsUtil.class, "2");
    if (apply != PatchProxyResult.class) {
      return (ConnectivityManager.NetworkCallback) apply;
    }

    if (mMobileListenedCallback == null) {
      synchronized (KlpSharedPrefsUtil.class) {
        if (mMobileListenedCallback == null) {
          mMobileListenedCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
              if (PatchProxy.applyVoidOneRefs(network, this, getClass(), "1")) {
                return;
              }
              super.onAvailable(network);
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil mobile onAvailable, network handle = " + network.getNetworkHandle());
              KlpPullClient.UpdateNetworkHandle(1, network.getNetworkHandle());
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
              if (PatchProxy.applyVoidTwoRefs(network, networkCapabilities, this, getClass(), "2")) {
                return;
              }
              super.onCapabilitiesChanged(network, networkCapabilities);
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil mobile onCapabilitiesChanged, network handle = " + network.getNetworkHandle()
                + ", has INTERNET Capability = " + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
              // The handle is re-reported only while the network has INTERNET capability. Without
              // it nothing is sent, so the last reported handle stays in place.
              if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                KlpPullClient.UpdateNetworkHandle(1, network.getNetworkHandle());
              }
            }

            @Override
            public void onUnavailable() {
              if (PatchProxy.applyVoid(this, getClass(), "3")) {
                return;
              }
              super.onUnavailable();
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil mobile onUnavailable");
              KlpPullClient.UpdateNetworkHandle(1, 0);
            }

            @Override
            public void onLosing(@NonNull Network network, int maxMsToLive) {
              if (PatchProxy.applyVoidObjectInt(getClass(), "4", this, network, maxMsToLive)) {
                return;
              }
              super.onLosing(network, maxMsToLive);
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil mobile onLosing, networkHandle = " + network.getNetworkHandle());
              KlpPullClient.UpdateNetworkHandle(1, 0);
            }

            @Override
            public void onLost(@NonNull Network network) {
              if (PatchProxy.applyVoidOneRefs(network, this, getClass(), "5")) {
                return;
              }
              super.onLost(network);
              KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil mobile onLost, networkHandle = " + network.getNetworkHandle());
              KlpPullClient.UpdateNetworkHandle(1, 0);
            }
          };
        }
      }
    }

    return mMobileListenedCallback;
  }

  @CalledFromNative
  public static boolean isReady() {
    Object apply = PatchProxy.apply(null, KlpSharedPrefsUtil.class, "4");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }

    KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Debug, "KlpSharedPrefsUtil isReady");
    return isLoaded.get();
  }

  /**
   * Cheap unlocked checks first, then a re-check under the class lock. Another thread may have
   * registered the callbacks or changed state between the two.
   */
  public static void tryListenNetwork() {
    if (PatchProxy.applyVoid(null, KlpSharedPrefsUtil.class, "7")) {
      return;
    }

    if (isNetworkListened.get()) {
      return;
    }

    if (!isLoaded.get()) {
      return;
    }

    synchronized (KlpSharedPrefsUtil.class) {
      if (isNetworkListened.get() || !isLoaded.get()) {
        return;
      }

      try {
        // If this throws, the flag stays false and the exception is only logged, so the next
        // tryListenNetwork call tries registering again.
        startNetworkHandleListening();
        isNetworkListened.set(true);
      } catch (Exception e) {
        KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil " + e.toString());
      }
    }

  }

  /**
   * Relies on isLoaded to guarantee mConnectivityManager is non-null before any use below.
   */
  public static void startNetworkHandleListening() {
    if (PatchProxy.applyVoid(null, KlpSharedPrefsUtil.class, "8")) {
      return;
    }

    if (!isLoaded.get()) {
      KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil before mConnectivityManager");
      return;
    }

    // Network.getNetworkHandle, which the callbacks report, needs API 23 (M), so older devices
    // return without registering anything.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil sdk version not support, current Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
      return;
    }

    KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil startNetworkHandleListening");

    // Drop any earlier registration of the callbacks before requesting the networks again.
    try {
      // Unregistering a callback that was never registered throws on this platform, which is
      // expected on the first run and only logged; each transport is wrapped separately so one
      // failure does not skip the other.
      mConnectivityManager.unregisterNetworkCallback(getMobileListenedCallback());
    } catch (Exception e) {
      KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil mobile " + e.toString());
    }

    try {
      mConnectivityManager.unregisterNetworkCallback(getWifiListenedCallback());
    } catch (Exception e) {
      KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil wifi " + e.toString());
    }

    // requestNetwork asks the system to satisfy each request, so a cellular network with internet
    // can be reported even when wifi is also up. Exceptions here propagate to tryListenNetwork.
    mConnectivityManager.requestNetwork(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), getMobileListenedCallback());
    mConnectivityManager.requestNetwork(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), getWifiListenedCallback());
  }

  /**
   * Loads state once. A repeat call after success only retries network listening, while a failed
   * call returns early and leaves the state unloaded.
   */
  public static void init(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, null, KlpSharedPrefsUtil.class, "3")) {
      return;
    }

    if (isLoaded.get()) {
      tryListenNetwork();
      return;
    }

    synchronized (KlpSharedPrefsUtil.class) {
      // Re-tested under the lock because another thread may have finished loading while this one
      // waited.
      if (isLoaded.get()) {
        return;
      }

      // Stored before the null test, so a null context clears the field and leaves isLoaded false.
      mContext = context;
      if (mContext == null) {
        return;
      }

      mPref = SharedPrefsProvider.getSharedPreferences(mContext, "KlpSharedPrefsUtil", Context.MODE_PRIVATE);
      if (mPref == null) {
        KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Error, "KlpSharedPrefsUtil mPref");
        return;
      }

      mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (mConnectivityManager == null) {
        KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Error, "KlpSharedPrefsUtil mConnectivityManager");
        return;
      }

      // Set last, after both resources are in place, so no reader that sees true can find mPref or
      // mConnectivityManager null.
      isLoaded.set(true);
      KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil init");

    }

    // Runs outside the synchronized block; tryListenNetwork takes the class lock itself.
    tryListenNetwork();
  }

  /**
   * Holds the last context passed to init, including a null one.
   */
  public static Context mContext;

  @CalledFromNative
  public static String getValue(String key, String defaultVal) {
    Object apply = PatchProxy.applyTwoRefs(key, defaultVal, null, KlpSharedPrefsUtil.class, "6");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }

    if (!isLoaded.get()) {
      KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Error, "KlpSharedPrefsUtil mContext empty when get " + key);
      return defaultVal;
    }

    tryListenNetwork();
    KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil get " + key);
    return mPref.getString(key, defaultVal);
  }

  @CalledFromNative
  public static boolean putValue(String key, String val) {
    Object apply = PatchProxy.applyTwoRefs(key, val, null, KlpSharedPrefsUtil.class, "5");
    if (apply != PatchProxyResult.class) {
      return (Boolean) apply;
    }

    if (!isLoaded.get()) {
      KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Error, "KlpSharedPrefsUtil mContext empty when put " + key);
      return false;
    }

    tryListenNetwork();

    KlpPullClient.postLog(KlpLogLevel.KlpLogLevel_Info, "KlpSharedPrefsUtil put " + key);
    SharedPreferences.Editor editor = mPref.edit();
    editor.putString(key, val);
    EditorCommitter.commit(editor);

    return true;
  }
}
