/*
 * Each method is a static wrapper around one Android location, Wi-Fi, telephony, network-address
 * or permission call, taking the receiver object, the platform call's own arguments and a pid
 * string. Every wrapper first offers its arguments to PatchProxy and returns that answer when it
 * differs from the PatchProxyResult.class sentinel (void wrappers instead stop when PatchProxy
 * reports true). Otherwise it hands PrivacyInvocationFactory.create the "location" category, an
 * API name, a lambda that performs the real platform call, a value of the method's result type,
 * pid, a mode string and an optional argument array, and returns whatever invoke() yields. The
 * class keeps no mutable state, so the wrappers can be called in any order and independently of
 * one another.
 */
package com.kwai.privacykit.proxy.generate;

import app.privacy.PrivacyInvocationFactory;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.GnssAntennaInfo;
import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.NetworkScan;
import android.telephony.NetworkScanRequest;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.TelephonyScanManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.annotation.Keep;
import androidx.core.content.PermissionChecker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

@SuppressLint({"MissingPermission", "NewApi", "QueryPermissionsNeeded", "CheckResult", "HardwareIds"})
@Keep
public final class LocationProxy {
    // Each constant holds the "Type#method" name that the matching wrapper passes to the factory.
    // The method bodies repeat these strings as literals rather than referencing the constants, so
    // an edit to one must be copied to the other by hand.
    public static final String FUN_LOCATIONMANAGER_GETGPSSTATUS = "LocationManager#getGpsStatus";
    public static final String FUN_LOCATIONMANAGER_GETLASTKNOWNLOCATION = "LocationManager#getLastKnownLocation";
    public static final String FUN_TELEPHONYMANAGER_GETCELLLOCATION = "TelephonyManager#getCellLocation";
    public static final String FUN_WIFIMANAGER_GETCONNECTIONINFO = "WifiManager#getConnectionInfo";
    // Names ending in ForLocationSdk are not platform method names; they label a second wrapper
    // around the same platform call so the factory receives a distinct name for it.
    public static final String FUN_WIFIMANAGER_GETCONNECTIONINFOFORLOCATIONSDK = "WifiManager#getConnectionInfoForLocationSdk";
    public static final String FUN_WIFIMANAGER_GETDHCPINFO = "WifiManager#getDhcpInfo";
    public static final String FUN_INET4ADDRESS_GETADDRESS = "Inet4Address#getAddress";
    public static final String FUN_TELEPHONYMANAGER_GETALLCELLINFO = "TelephonyManager#getAllCellInfo";
    public static final String FUN_WIFIINFO_GETBSSID = "WifiInfo#getBSSID";
    public static final String FUN_WIFIINFO_GETBSSIDFORLOCATIONSDK = "WifiInfo#getBSSIDForLocationSdk";
    public static final String FUN_CDMACELLLOCATION_GETBASESTATIONLATITUDE = "CdmaCellLocation#getBaseStationLatitude";
    public static final String FUN_CDMACELLLOCATION_GETBASESTATIONLONGITUDE = "CdmaCellLocation#getBaseStationLongitude";
    public static final String FUN_GSMCELLLOCATION_GETCID = "GsmCellLocation#getCid";
    public static final String FUN_WIFIMANAGER_GETCONFIGUREDNETWORKS = "WifiManager#getConfiguredNetworks";
    public static final String FUN_WIFIINFO_GETHIDDENSSID = "WifiInfo#getHiddenSSID";
    public static final String FUN_INET4ADDRESS_GETHOSTADDRESS = "Inet4Address#getHostAddress";
    public static final String FUN_WIFIINFO_GETIPADDRESS = "WifiInfo#getIpAddress";
    public static final String FUN_GSMCELLLOCATION_GETLAC = "GsmCellLocation#getLac";
    public static final String FUN_ADDRESS_GETLATITUDE = "Address#getLatitude";
    public static final String FUN_ADDRESS_GETLONGITUDE = "Address#getLongitude";
    public static final String FUN_WIFIINFO_GETMACADDRESS = "WifiInfo#getMacAddress";
    public static final String FUN_WIFIINFO_GETMACADDRESSFORLOCATIONSDK = "WifiInfo#getMacAddressForLocationSdk";
    public static final String FUN_TELEPHONYMANAGER_GETNETWORKTYPE = "TelephonyManager#getNetworkType";
    public static final String FUN_GSMCELLLOCATION_GETPSC = "GsmCellLocation#getPsc";
    public static final String FUN_WIFIINFO_GETRSSI = "WifiInfo#getRssi";
    public static final String FUN_WIFIINFO_GETRSSIFORLOCATIONSDK = "WifiInfo#getRssiForLocationSdk";
    public static final String FUN_WIFIINFO_GETSSID = "WifiInfo#getSSID";
    public static final String FUN_WIFIINFO_GETSSIDFORLOCATIONSDK = "WifiInfo#getSSIDForLocationSdk";
    public static final String FUN_WIFIMANAGER_GETSCANRESULTS = "WifiManager#getScanResults";
    public static final String FUN_TELEPHONYMANAGER_GETSERVICESTATE = "TelephonyManager#getServiceState";
    public static final String FUN_WIFIMANAGER_STARTSCAN = "WifiManager#startScan";
    public static final String FUN_INET6ADDRESS_GETADDRESS = "Inet6Address#getAddress";
    public static final String FUN_INET6ADDRESS_GETHOSTADDRESS = "Inet6Address#getHostAddress";
    public static final String FUN_LOCATIONMANAGER_ADDGPSSTATUSLISTENER = "LocationManager#addGpsStatusListener";
    public static final String FUN_LOCATIONMANAGER_ADDNMEALISTENER = "LocationManager#addNmeaListener";
    // The only entry whose call is a static helper (PermissionChecker) rather than a method on the
    // receiver, although it is still filed under the "location" category.
    public static final String FUN_PERMISSIONCHECKER_CHECKSELFPERMISSION = "PermissionChecker#checkSelfPermission";
    public static final String FUN_LOCATIONMANAGER_REGISTERGNSSSTATUSCALLBACK = "LocationManager#registerGnssStatusCallback";
    public static final String FUN_LOCATIONMANAGER_REGISTERGNSSNAVIGATIONMESSAGECALLBACK = "LocationManager#registerGnssNavigationMessageCallback";
    public static final String FUN_LOCATIONMANAGER_REGISTERGNSSMEASUREMENTSCALLBACK = "LocationManager#registerGnssMeasurementsCallback";
    public static final String FUN_LOCATIONMANAGER_REGISTERANTENNAINFOLISTENER = "LocationManager#registerAntennaInfoListener";
    public static final String FUN_TELEPHONYMANAGER_REQUESTCELLINFOUPDATE = "TelephonyManager#requestCellInfoUpdate";
    public static final String FUN_LOCATIONMANAGER_SENDEXTRACOMMAND = "LocationManager#sendExtraCommand";
    public static final String FUN_TELEPHONYMANAGER_REQUESTNETWORKSCAN = "TelephonyManager#requestNetworkScan";
    public static final String FUN_LOCATIONMANAGER_GETCURRENTLOCATION = "LocationManager#getCurrentLocation";
    public static final String FUN_LOCATIONMANAGER_REQUESTLOCATIONUPDATES = "LocationManager#requestLocationUpdates";
    // Several overloads share one name here: addNmeaListener, registerGnss*,
    // requestLocationUpdates and requestSingleUpdate each pass a single string for all their
    // variants, so the name alone does not tell the overloads apart.
    public static final String FUN_LOCATIONMANAGER_REQUESTSINGLEUPDATE = "LocationManager#requestSingleUpdate";

    // Returns the device's cell location through the factory. The PatchProxy answer wins whenever
    // it is anything other than the sentinel, including null, which is then returned as a null
    // CellLocation.
    public static CellLocation getCellLocation(final TelephonyManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "6");
        // Identity comparison with the Class object is enough because the sentinel is one Class
        // instance; any other returned object is taken as the final answer and cast.
        if (o != PatchProxyResult.class) {
            return (CellLocation) o;
        }
        // The fourth argument is null because CellLocation is a reference type; the mode string
        // here is "LICENSE" and no argument array is supplied.
        return PrivacyInvocationFactory.create("location",
          "TelephonyManager#getCellLocation",
          () -> self.getCellLocation(),
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Wraps getGpsStatus; status is captured by the lambda and reaches the platform call
    // unchanged, so it is used only if the lambda runs.
    public static GpsStatus getGpsStatus(final LocationManager self,
                                         final GpsStatus status,
                                         final String pid) {
        // Three-ref form because three objects (receiver, status, pid) are offered to PatchProxy,
        // in the same order as the parameters.
        Object o = PatchProxy.applyThreeRefs(self, status, pid, null, LocationProxy.class, "1");
        if (o != PatchProxyResult.class) {
            return (GpsStatus) o;
        }
        return PrivacyInvocationFactory.create("location",
          "LocationManager#getGpsStatus",
          () -> self.getGpsStatus(status),
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Wraps getLastKnownLocation for one provider string. A null answer from PatchProxy is
    // returned as a null Location rather than falling through.
    public static Location getLastKnownLocation(final LocationManager self,
                                                final String provider,
                                                final String pid) {
        Object o = PatchProxy.applyThreeRefs(self, provider, pid, null, LocationProxy.class, "2");
        if (o != PatchProxyResult.class) {
            return (Location) o;
        }
        return PrivacyInvocationFactory.create("location",
          "LocationManager#getLastKnownLocation",
          () -> self.getLastKnownLocation(provider),
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Plain Wi-Fi connection lookup, passed to the factory with mode "DISABLE".
    // getConnectionInfoForLocationSdk makes the identical platform call; the two differ only in
    // the API name and the mode string ("LICENSE" there).
    public static WifiInfo getConnectionInfo(final WifiManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "4");
        if (o != PatchProxyResult.class) {
            return (WifiInfo) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiManager#getConnectionInfo",
          () -> self.getConnectionInfo(),
          null,
          pid,
          "DISABLE",
          null
          ).invoke();
    }

    // Same lambda as getConnectionInfo, but named "...ForLocationSdk" and given mode "LICENSE", so
    // the factory can treat the two callers separately.
    public static WifiInfo getConnectionInfoForLocationSdk(final WifiManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "5");
        if (o != PatchProxyResult.class) {
            return (WifiInfo) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiManager#getConnectionInfoForLocationSdk",
          () -> self.getConnectionInfo(),
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Wraps getDhcpInfo; DhcpInfo is a reference type, so null is the value handed to the factory
    // alongside the lambda.
    public static DhcpInfo getDhcpInfo(final WifiManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "3");
        if (o != PatchProxyResult.class) {
            return (DhcpInfo) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiManager#getDhcpInfo",
          () -> self.getDhcpInfo(),
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // IPv4 raw address bytes. A fresh zero-length array is built on every call as the factory's
    // value for this result type, so no array instance is shared between calls through it.
    public static byte[] getAddress(final Inet4Address self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "27");
        if (o != PatchProxyResult.class) {
            return (byte[]) o;
        }
        // Category "location" applies even though the receiver is a java.net address, not an
        // Android location object.
        return PrivacyInvocationFactory.create("location",
          "Inet4Address#getAddress",
          () -> self.getAddress(),
          new byte[0],
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Returns all visible cell info. The casts to List<CellInfo> check only that the object is a
    // List; a PatchProxy answer of another type fails here with ClassCastException, while element
    // types are not checked.
    public static List<CellInfo> getAllCellInfo(final TelephonyManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "51");
        if (o != PatchProxyResult.class) {
            return (List<CellInfo>) o;
        }
        // Collections.emptyList() is an immutable shared instance, so if it ever reaches a caller,
        // adding to it throws UnsupportedOperationException.
        return (List<CellInfo>) PrivacyInvocationFactory.create("location",
          "TelephonyManager#getAllCellInfo",
          () -> self.getAllCellInfo(),
          Collections.emptyList(),
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // BSSID of the current Wi-Fi connection with mode "DISABLE"; the empty string is the value
    // passed for this String result.
    public static String getBSSID(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "41");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiInfo#getBSSID",
          () -> self.getBSSID(),
          "",
          pid,
          "DISABLE",
          null
          ).invoke();
    }

    // Same platform call as getBSSID, distinguished only by its "...ForLocationSdk" name and mode
    // "LICENSE".
    public static String getBSSIDForLocationSdk(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "42");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiInfo#getBSSIDForLocationSdk",
          () -> self.getBSSID(),
          "",
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // CDMA base station latitude. A PatchProxy answer is read through Number.intValue, so any
    // numeric box works: a Long 12L yields 12 and a Double 3.7 yields 3.
    public static int getBaseStationLatitude(final CdmaCellLocation self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "32");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // The (int) cast unboxes the factory's result; 0 is autoboxed to Integer before being
        // passed as this method's value.
        return (int) PrivacyInvocationFactory.create("location",
          "CdmaCellLocation#getBaseStationLatitude",
          () -> self.getBaseStationLatitude(),
          0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Longitude counterpart of getBaseStationLatitude, with the same Number.intValue conversion
    // and the same 0 value.
    public static int getBaseStationLongitude(final CdmaCellLocation self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "33");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) PrivacyInvocationFactory.create("location",
          "CdmaCellLocation#getBaseStationLongitude",
          () -> self.getBaseStationLongitude(),
          0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // GSM cell id; numeric PatchProxy answers are narrowed with intValue, so a Long 70000L gives
    // 70000 unchanged while values beyond int range wrap.
    public static int getCid(final GsmCellLocation self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "34");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) PrivacyInvocationFactory.create("location",
          "GsmCellLocation#getCid",
          () -> self.getCid(),
          0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Wraps getConfiguredNetworks; the list casts are unchecked in the same way as getAllCellInfo,
    // and the value given is the shared immutable empty list.
    public static List<WifiConfiguration> getConfiguredNetworks(final WifiManager self,
                                                                String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "50");
        if (o != PatchProxyResult.class) {
            return (List<WifiConfiguration>) o;
        }
        return (List<WifiConfiguration>) PrivacyInvocationFactory.create("location",
          "WifiManager#getConfiguredNetworks",
          () -> self.getConfiguredNetworks(),
          Collections.emptyList(),
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Hidden-SSID flag. The PatchProxy answer is cast to Boolean and unboxed, so it must be a
    // Boolean; a null answer would throw NullPointerException on unboxing.
    public static boolean getHiddenSSID(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "14");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "WifiInfo#getHiddenSSID",
          () -> self.getHiddenSSID(),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Textual IPv4 address; the empty string is the value supplied for this String result.
    public static String getHostAddress(final Inet4Address self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "43");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "Inet4Address#getHostAddress",
          () -> self.getHostAddress(),
          "",
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Wi-Fi IPv4 address as an int, with the same Number.intValue handling of PatchProxy answers
    // and 0 as the value given.
    public static int getIpAddress(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "35");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) PrivacyInvocationFactory.create("location",
          "WifiInfo#getIpAddress",
          () -> self.getIpAddress(),
          0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // GSM location area code; numeric PatchProxy answers pass through intValue and 0 is the int
    // value given.
    public static int getLac(final GsmCellLocation self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "36");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) PrivacyInvocationFactory.create("location",
          "GsmCellLocation#getLac",
          () -> self.getLac(),
          0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Address latitude. PatchProxy answers are read with doubleValue, so an Integer 5 becomes 5.0;
    // 0.0 is autoboxed to Double for the factory.
    public static double getLatitude(final Address self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "29");
        if (o != PatchProxyResult.class) {
            return ((Number) o).doubleValue();
        }
        return (double) PrivacyInvocationFactory.create("location",
          "Address#getLatitude",
          () -> self.getLatitude(),
          0.0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Longitude counterpart of getLatitude, with the same doubleValue conversion and 0.0 value.
    public static double getLongitude(final Address self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "30");
        if (o != PatchProxyResult.class) {
            return ((Number) o).doubleValue();
        }
        return (double) PrivacyInvocationFactory.create("location",
          "Address#getLongitude",
          () -> self.getLongitude(),
          0.0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // MAC address of the Wi-Fi interface with mode "DISABLE"; the "...ForLocationSdk" variant
    // makes the same call under mode "LICENSE".
    public static String getMacAddress(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "45");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiInfo#getMacAddress",
          () -> self.getMacAddress(),
          "",
          pid,
          "DISABLE",
          null
          ).invoke();
    }

    // Same platform call as getMacAddress, separated only by name and mode so the factory can tell
    // the callers apart.
    public static String getMacAddressForLocationSdk(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "46");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiInfo#getMacAddressForLocationSdk",
          () -> self.getMacAddress(),
          "",
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Network type with mode "REPLACE". This is one of only four wrappers that pass a non-null
    // argument array; it carries the receiver, the same object the lambda uses.
    public static int getNetworkType(final TelephonyManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "37");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // 0 is the int value supplied; the array {self} is built on every call, before the factory
        // decides anything.
        return (int) PrivacyInvocationFactory.create("location",
          "TelephonyManager#getNetworkType",
          () -> self.getNetworkType(),
          0,
          pid,
          "REPLACE",
          new Object[]{self}
          ).invoke();
    }

    // GSM primary scrambling code; numeric PatchProxy answers go through intValue and 0 is the
    // value supplied.
    public static int getPsc(final GsmCellLocation self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "38");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) PrivacyInvocationFactory.create("location",
          "GsmCellLocation#getPsc",
          () -> self.getPsc(),
          0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Signal strength with mode "REPLACE" and the receiver in the argument array, like
    // getNetworkType.
    public static int getRssi(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "39");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) PrivacyInvocationFactory.create("location",
          "WifiInfo#getRssi",
          () -> self.getRssi(),
          0,
          pid,
          "REPLACE",
          new Object[]{self}
          ).invoke();
    }

    // Same getRssi platform call, but named "...ForLocationSdk", mode "LICENSE" and with no
    // argument array.
    public static int getRssiForLocationSdk(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "40");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        return (int) PrivacyInvocationFactory.create("location",
          "WifiInfo#getRssiForLocationSdk",
          () -> self.getRssi(),
          0,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // SSID with mode "DISABLE"; paired with getSSIDForLocationSdk, which uses mode "LICENSE" for
    // the identical call.
    public static String getSSID(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "47");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiInfo#getSSID",
          () -> self.getSSID(),
          "",
          pid,
          "DISABLE",
          null
          ).invoke();
    }

    // Same platform call as getSSID, distinguished by name and mode only.
    public static String getSSIDForLocationSdk(final WifiInfo self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "48");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "WifiInfo#getSSIDForLocationSdk",
          () -> self.getSSID(),
          "",
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Wi-Fi scan results; the unchecked list casts and the shared immutable empty list behave as
    // in getAllCellInfo.
    public static List<ScanResult> getScanResults(final WifiManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "49");
        if (o != PatchProxyResult.class) {
            return (List<ScanResult>) o;
        }
        return (List<ScanResult>) PrivacyInvocationFactory.create("location",
          "WifiManager#getScanResults",
          () -> self.getScanResults(),
          Collections.emptyList(),
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Service state with mode "REPLACE", the receiver in the argument array and null as the value
    // because ServiceState is a reference type.
    public static ServiceState getServiceState(final TelephonyManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "8");
        if (o != PatchProxyResult.class) {
            return (ServiceState) o;
        }
        return PrivacyInvocationFactory.create("location",
          "TelephonyManager#getServiceState",
          () -> self.getServiceState(),
          null,
          pid,
          "REPLACE",
          new Object[]{self}
          ).invoke();
    }

    // Triggers a Wi-Fi scan; false is the value supplied, and a PatchProxy answer must be a
    // Boolean to unbox.
    public static boolean startScan(final WifiManager self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "26");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "WifiManager#startScan",
          () -> self.startScan(),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // IPv6 raw address bytes; like the IPv4 overload, a new empty array is built on each call.
    public static byte[] getAddress(final Inet6Address self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "28");
        if (o != PatchProxyResult.class) {
            return (byte[]) o;
        }
        return PrivacyInvocationFactory.create("location",
          "Inet6Address#getAddress",
          () -> self.getAddress(),
          new byte[0],
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Textual IPv6 address; the overload is picked at compile time from the receiver's static
    // type, Inet4Address or Inet6Address.
    public static String getHostAddress(final Inet6Address self, String pid) {
        Object o = PatchProxy.applyTwoRefs(self, pid, null, LocationProxy.class, "44");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return PrivacyInvocationFactory.create("location",
          "Inet6Address#getHostAddress",
          () -> self.getHostAddress(),
          "",
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Registers a legacy GpsStatus listener; the boolean result is whatever PatchProxy or invoke()
    // returns, with false as the value supplied.
    public static boolean addGpsStatusListener(final LocationManager self,
                                               final GpsStatus.Listener listener, final String pid) {
        Object o = PatchProxy.applyThreeRefs(self, listener, pid, null, LocationProxy.class, "9");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#addGpsStatusListener",
          () -> self.addGpsStatusListener(listener),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Legacy NMEA listener overload. It shares the "LocationManager#addNmeaListener" name with
    // three other overloads that take OnNmeaMessageListener.
    public static boolean addNmeaListener(final LocationManager self,
                                          final GpsStatus.NmeaListener listener, final String pid) {
        Object o = PatchProxy.applyThreeRefs(self, listener, pid, null, LocationProxy.class, "10");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#addNmeaListener",
          () -> self.addNmeaListener(listener),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Permission check routed through the static PermissionChecker helper rather than a method on
    // self. Mode is "REPLACE" and the argument array carries both self and permission, the same
    // two values the lambda uses.
    public static int checkSelfPermission(final Context self, final String permission,
                                          String pid) {
        Object o = PatchProxy.applyThreeRefs(self, permission, pid, null, LocationProxy.class, "31");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // PERMISSION_DENIED is the int value supplied, so the value given for this call is a
        // denial rather than 0, which PermissionChecker uses for PERMISSION_GRANTED.
        return (int) PrivacyInvocationFactory.create("location",
          "PermissionChecker#checkSelfPermission",
          () -> PermissionChecker.checkSelfPermission(self, permission),
          PermissionChecker.PERMISSION_DENIED,
          pid,
          "REPLACE",
          new Object[]{self, permission}
          ).invoke();
    }

    // GNSS status callback, single-argument overload; the Handler and Executor overloads use the
    // same name string.
    public static boolean registerGnssStatusCallback(final LocationManager self,
                                                     final GnssStatus.Callback callback,
                                                     final String pid) {
        Object o = PatchProxy.applyThreeRefs(self, callback, pid, null, LocationProxy.class, "22");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssStatusCallback",
          () -> self.registerGnssStatusCallback(callback),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // GNSS navigation message callback, single-argument overload with false as the value supplied.
    public static boolean registerGnssNavigationMessageCallback(final LocationManager self,
                                                                final GnssNavigationMessage.Callback callback,
                                                                final String pid) {
        Object o = PatchProxy.applyThreeRefs(self, callback, pid, null, LocationProxy.class, "19");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssNavigationMessageCallback",
          () -> self.registerGnssNavigationMessageCallback(callback),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // GNSS measurements callback, single-argument overload; the Handler and Executor forms follow
    // further down.
    public static boolean registerGnssMeasurementsCallback(final LocationManager self,
                                                           final GnssMeasurementsEvent.Callback callback,
                                                           final String pid) {
        Object o = PatchProxy.applyThreeRefs(self, callback, pid, null, LocationProxy.class, "16");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssMeasurementsCallback",
          () -> self.registerGnssMeasurementsCallback(callback),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Antenna info listener; four objects go to PatchProxy, so the four-ref form is used, in
    // parameter order executor then listener.
    public static boolean registerAntennaInfoListener(final LocationManager self,
                                                      final Executor executor,
                                                      final GnssAntennaInfo.Listener listener,
                                                      final String pid) {
        Object o = PatchProxy.applyFourRefs(self, executor, listener, pid, null, LocationProxy.class, "15");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerAntennaInfoListener",
          () -> self.registerAntennaInfoListener(executor, listener),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Void wrapper: applyVoidFourRefs returns true when PatchProxy handled the call, and the
    // method then returns without touching the factory.
    public static void requestCellInfoUpdate(final TelephonyManager self,
                                             final Executor executor,
                                             final TelephonyManager.CellInfoCallback callback,
                                             final String pid) {
        if (PatchProxy.applyVoidFourRefs(self, executor, callback, pid, null, LocationProxy.class, "53")) {
            return;
        }
        // The block lambda returns null so a void platform call fits a value-returning function
        // type; the factory's result is discarded.
        PrivacyInvocationFactory.create("location",
          "TelephonyManager#requestCellInfoUpdate",
          () -> { self.requestCellInfoUpdate(executor, callback); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Five objects exceed the fixed-arity helpers used elsewhere, which take at most four, so the
    // generic array form is used instead.
    public static boolean sendExtraCommand(final LocationManager self, final String provider,
                                           final String command, final Bundle extras,
                                           final String pid) {
        // isSupport is checked first, so the Object array is built only when PatchProxy reports
        // support for this class.
        if (PatchProxy.isSupport(LocationProxy.class)) {
            Object o = PatchProxy.apply(new Object[]{self, provider, command, extras, pid}, null,
                    LocationProxy.class, "25");
            if (o != PatchProxyResult.class) {
                return (Boolean) o;
            }
        }
        // Provider, command and extras are captured by the lambda and passed to sendExtraCommand
        // unchanged; false is the value supplied.
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#sendExtraCommand",
          () -> self.sendExtraCommand(provider, command, extras),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Starts a telephony network scan; like sendExtraCommand it has five objects and uses the
    // isSupport plus array path.
    public static NetworkScan requestNetworkScan(final TelephonyManager self,
                                                 final NetworkScanRequest request,
                                                 final Executor executor,
                                                 final TelephonyScanManager.NetworkScanCallback callback,
                                                 final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class)) {
            Object o = PatchProxy.apply(new Object[]{self, request, executor, callback, pid}, null,
                    LocationProxy.class, "7");
            if (o != PatchProxyResult.class) {
                return (NetworkScan) o;
            }
        }
        // NetworkScan is a reference type, so null is the value supplied; a null answer from
        // either path is returned as is.
        return PrivacyInvocationFactory.create("location",
          "TelephonyManager#requestNetworkScan",
          () -> self.requestNetworkScan(request, executor, callback),
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // OnNmeaMessageListener overload without a Handler or Executor; same name string as the other
    // NMEA overloads.
    public static boolean addNmeaListener(final LocationManager self,
                                          final OnNmeaMessageListener listener,
                                          final String pid) {
        Object o = PatchProxy.applyThreeRefs(self, listener, pid, null, LocationProxy.class, "11");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#addNmeaListener",
          () -> self.addNmeaListener(listener),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Handler variant; PatchProxy receives listener before handler, matching this method's
    // parameter order.
    public static boolean addNmeaListener(final LocationManager self,
                                          final OnNmeaMessageListener listener, final Handler handler,
                                          final String pid) {
        Object o = PatchProxy.applyFourRefs(self, listener, handler, pid, null, LocationProxy.class, "12");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#addNmeaListener",
          () -> self.addNmeaListener(listener, handler),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Executor variant; here executor precedes listener, both in the parameters and in the
    // PatchProxy call.
    public static boolean addNmeaListener(final LocationManager self, final Executor executor,
                                          final OnNmeaMessageListener listener, final String pid) {
        Object o = PatchProxy.applyFourRefs(self, executor, listener, pid, null, LocationProxy.class, "13");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#addNmeaListener",
          () -> self.addNmeaListener(executor, listener),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Handler variant of registerGnssStatusCallback; argument order callback then handler is kept
    // in both the PatchProxy call and the lambda.
    public static boolean registerGnssStatusCallback(final LocationManager self,
                                                     final GnssStatus.Callback callback,
                                                     final Handler handler, final String pid) {
        Object o = PatchProxy.applyFourRefs(self, callback, handler, pid, null, LocationProxy.class, "23");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssStatusCallback",
          () -> self.registerGnssStatusCallback(callback, handler),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Executor variant of registerGnssStatusCallback, executor first.
    public static boolean registerGnssStatusCallback(final LocationManager self,
                                                     final Executor executor,
                                                     final GnssStatus.Callback callback,
                                                     final String pid) {
        Object o = PatchProxy.applyFourRefs(self, executor, callback, pid, null, LocationProxy.class, "24");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssStatusCallback",
          () -> self.registerGnssStatusCallback(executor, callback),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Executor variant of the navigation message callback, executor first.
    public static boolean registerGnssNavigationMessageCallback(final LocationManager self,
                                                                final Executor executor,
                                                                final GnssNavigationMessage.Callback callback,
                                                                final String pid) {
        Object o = PatchProxy.applyFourRefs(self, executor, callback, pid, null, LocationProxy.class, "21");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssNavigationMessageCallback",
          () -> self.registerGnssNavigationMessageCallback(executor, callback),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Handler variant of the navigation message callback, callback first.
    public static boolean registerGnssNavigationMessageCallback(final LocationManager self,
                                                                final GnssNavigationMessage.Callback callback,
                                                                final Handler handler,
                                                                final String pid) {
        Object o = PatchProxy.applyFourRefs(self, callback, handler, pid, null, LocationProxy.class, "20");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssNavigationMessageCallback",
          () -> self.registerGnssNavigationMessageCallback(callback, handler),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Executor variant of the measurements callback, executor first.
    public static boolean registerGnssMeasurementsCallback(final LocationManager self,
                                                           final Executor executor,
                                                           final GnssMeasurementsEvent.Callback callback,
                                                           final String pid) {
        Object o = PatchProxy.applyFourRefs(self, executor, callback, pid, null, LocationProxy.class, "18");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssMeasurementsCallback",
          () -> self.registerGnssMeasurementsCallback(executor, callback),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Handler variant of the measurements callback, callback first.
    public static boolean registerGnssMeasurementsCallback(final LocationManager self,
                                                           final GnssMeasurementsEvent.Callback callback,
                                                           final Handler handler,
                                                           final String pid) {
        Object o = PatchProxy.applyFourRefs(self, callback, handler, pid, null, LocationProxy.class, "17");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return (boolean) PrivacyInvocationFactory.create("location",
          "LocationManager#registerGnssMeasurementsCallback",
          () -> self.registerGnssMeasurementsCallback(callback, handler),
          false,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // One-shot current location delivered to consumer on executor; the raw Consumer type is passed
    // straight through. Six objects go to PatchProxy through the array form.
    public static void getCurrentLocation(final LocationManager self, final String provider,
                                          final CancellationSignal cancellationSignal,
                                          final Executor executor, final Consumer consumer,
                                          final String pid) {
        // The && short-circuits, so the array is built and applyVoid is called only when isSupport
        // is true; the method returns early only if applyVoid also returns true.
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self, provider,
                cancellationSignal, executor, consumer, pid}, null, LocationProxy.class, "52")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#getCurrentLocation",
          () -> { self.getCurrentLocation(provider, cancellationSignal, executor, consumer); return null;
          },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // minTime and minDistance are primitives, so they are boxed with Long.valueOf and
    // Float.valueOf to fit in the Object array given to PatchProxy; the lambda still uses the
    // unboxed values.
    public static void requestLocationUpdates(final LocationManager self, final String provider,
                                              final long minTime, final float minDistance,
                                              final PendingIntent intent, final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self, provider,
                Long.valueOf(minTime), Float.valueOf(minDistance), intent, pid}, null, LocationProxy.class, "54")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestLocationUpdates",
          () -> { self.requestLocationUpdates(provider, minTime, minDistance, intent); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // LocationListener form of the provider overload; the boxing and early-return rule match the
    // PendingIntent form above.
    public static void requestLocationUpdates(final LocationManager self, final String provider,
                                              final long minTime, final float minDistance,
                                              final LocationListener listener, final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self, provider,
                Long.valueOf(minTime), Float.valueOf(minDistance), listener, pid}, null, LocationProxy.class, "55")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestLocationUpdates",
          () -> { self.requestLocationUpdates(provider, minTime, minDistance, listener); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Criteria-based overload with a PendingIntent; no provider string, so the array starts with
    // the boxed minTime.
    public static void requestLocationUpdates(final LocationManager self, final long minTime,
                                              final float minDistance, final Criteria criteria,
                                              final PendingIntent intent, final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self,
                Long.valueOf(minTime), Float.valueOf(minDistance), criteria, intent, pid}, null, LocationProxy.class,
                "58")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestLocationUpdates",
          () -> { self.requestLocationUpdates(minTime, minDistance, criteria, intent); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Criteria overload with listener and looper, seven objects in the PatchProxy array including
    // pid.
    public static void requestLocationUpdates(final LocationManager self, final long minTime,
                                              final float minDistance, final Criteria criteria,
                                              final LocationListener listener, final Looper looper,
                                              final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self,
                Long.valueOf(minTime), Float.valueOf(minDistance), criteria, listener, looper, pid}, null,
                LocationProxy.class, "59")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestLocationUpdates",
          () -> { self.requestLocationUpdates(minTime, minDistance, criteria, listener, looper); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Criteria overload with executor and listener; the array and lambda keep executor before
    // listener.
    public static void requestLocationUpdates(final LocationManager self, final long minTime,
                                              final float minDistance, final Criteria criteria,
                                              final Executor executor, final LocationListener listener,
                                              final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self,
                Long.valueOf(minTime), Float.valueOf(minDistance), criteria, executor, listener, pid}, null,
                LocationProxy.class, "60")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestLocationUpdates",
          () -> { self.requestLocationUpdates(minTime, minDistance, criteria, executor, listener); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Provider overload with listener and looper; same boxing of minTime and minDistance as the
    // other overloads.
    public static void requestLocationUpdates(final LocationManager self, final String provider,
                                              final long minTime, final float minDistance,
                                              final LocationListener listener, final Looper looper,
                                              final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self, provider,
                Long.valueOf(minTime), Float.valueOf(minDistance), listener, looper, pid}, null,
                LocationProxy.class, "56")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestLocationUpdates",
          () -> { self.requestLocationUpdates(provider, minTime, minDistance, listener, looper); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Provider overload with executor and listener, the last of the seven requestLocationUpdates
    // wrappers that share one name string.
    public static void requestLocationUpdates(final LocationManager self, final String provider,
                                              final long minTime, final float minDistance,
                                              final Executor executor,
                                              final LocationListener listener, final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self, provider,
                Long.valueOf(minTime), Float.valueOf(minDistance), executor, listener, pid}, null,
                LocationProxy.class, "57")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestLocationUpdates",
          () -> { self.requestLocationUpdates(provider, minTime, minDistance, executor, listener); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Single update chosen by Criteria and delivered to listener on looper; five objects use the
    // isSupport plus array path.
    public static void requestSingleUpdate(final LocationManager self, final Criteria criteria,
                                           final LocationListener listener, final Looper looper,
                                           final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self, criteria, listener,
                looper, pid}, null, LocationProxy.class, "62")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestSingleUpdate",
          () -> { self.requestSingleUpdate(criteria, listener, looper); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Provider-string form of the listener and looper single update.
    public static void requestSingleUpdate(final LocationManager self, final String provider,
                                           final LocationListener listener, final Looper looper,
                                           final String pid) {
        if (PatchProxy.isSupport(LocationProxy.class) && PatchProxy.applyVoid(new Object[]{self, provider, listener,
                looper, pid}, null, LocationProxy.class, "64")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestSingleUpdate",
          () -> { self.requestSingleUpdate(provider, listener, looper); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Only four objects here, so the fixed four-ref void helper replaces the isSupport plus array
    // path used by the listener overloads.
    public static void requestSingleUpdate(final LocationManager self, final Criteria criteria,
                                           final PendingIntent intent, final String pid) {
        if (PatchProxy.applyVoidFourRefs(self, criteria, intent, pid, null, LocationProxy.class, "61")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestSingleUpdate",
          () -> { self.requestSingleUpdate(criteria, intent); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }

    // Provider-string form of the PendingIntent single update, also handled through the four-ref
    // void helper.
    public static void requestSingleUpdate(final LocationManager self, final String provider,
                                           final PendingIntent intent, final String pid) {
        if (PatchProxy.applyVoidFourRefs(self, provider, intent, pid, null, LocationProxy.class, "63")) {
            return;
        }
        PrivacyInvocationFactory.create("location",
          "LocationManager#requestSingleUpdate",
          () -> { self.requestSingleUpdate(provider, intent); return null; },
          null,
          pid,
          "LICENSE",
          null
          ).invoke();
    }
}
