/*
 * Collects nearby Wi-Fi networks and sends them as a Wi-Fi stat event through the EvmeroClient
 * singleton. scanWifi asks the system to start a scan when permitted and then reports at once, so
 * the report uses whatever results the system holds at that moment, since Android scans run
 * asynchronously. reportWifiStats copies scan results into ScanResultEntry objects, marks the one
 * whose BSSID matches the connected network, and converts each with buildWifiPackage. Each method
 * first lets a PatchProxy hook take over.
 */
package app.evmero.stat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.evmero.EvmeroClient;
import com.kwai.privacykit.proxy.generate.LocationProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;

import java.util.ArrayList;
import java.util.List;

public class WifiStatCollector {

    /**
     * Holder idiom: INSTANCE is created only when InstanceHolder is first used, and class
     * initialization runs once even under concurrent first use.
     */
    public static class InstanceHolder {
        public static final WifiStatCollector INSTANCE = new WifiStatCollector();
    }

    @SuppressLint({"MissingPermission"})
    public void scanWifi() {
        if (PatchProxy.applyVoid(this, WifiStatCollector.class, "4")) {
            return;
        }
        Context context = AppEnvironment2.INSTANCE.getContext();
        // Before Android M permissions are granted at install, so the runtime check is made only
        // on M and later; without CHANGE_WIFI_STATE no scan starts but the report still runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission("android.permission.CHANGE_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                try {
                    // A failure to start the scan is swallowed so the report below still runs on
                    // the results already held.
                    LocationProxy.startScan(wifiManager, "dqn0lybk/mbpbu/k/h");
                } catch (Exception unused) {
                }
            }
        }
        reportWifiStats();
    }

    public final void reportWifiStats() {
        List<WifiScanUtil.ScanResultEntry> currentWifiList;
        if (PatchProxy.applyVoid(this, WifiStatCollector.class, "2")) {
            return;
        }
        Context context = AppEnvironment2.INSTANCE.getContext();
        // patch hook for building the scanned wifi list
        Object apply = PatchProxy.applyOneRefs(context, null, WifiScanUtil.class, "1");
        if (apply != PatchProxyResult.class) {
            currentWifiList = (List<WifiScanUtil.ScanResultEntry>) apply;
        } else {
            // With no patched list, each system ScanResult is copied field by field into an entry;
            // a null result list leaves this list empty.
            currentWifiList = new ArrayList<>();
            List<ScanResult> scanResults = WifiScanUtil.getScanResults(context);
            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    WifiScanUtil.ScanResultEntry scanResultEntry = new WifiScanUtil.ScanResultEntry();
                    scanResultEntry.ssid = scanResult.SSID;
                    scanResultEntry.bssid = scanResult.BSSID;
                    scanResultEntry.capabilities = scanResult.capabilities;
                    scanResultEntry.level = scanResult.level;
                    scanResultEntry.frequency = scanResult.frequency;
                    scanResultEntry.timestamp = scanResult.timestamp;
                    currentWifiList.add(scanResultEntry);
                }
            }
        }
        WifiScanUtil.ScanResultEntry connectedWifi = WifiScanUtil.getConnectedWifi(context);
        ClientStat.WiFiStatEvent wiFiStatEvent = null;
        // A non-empty scan list wins: each entry becomes one package at the same index, so a list
        // of 3 gives an array of 3.
        if (currentWifiList != null && !currentWifiList.isEmpty()) {
            wiFiStatEvent = new ClientStat.WiFiStatEvent();
            ClientStat.WiFiPackage[] wiFiPackageArr = new ClientStat.WiFiPackage[currentWifiList.size()];
            for (int i = 0; i < currentWifiList.size(); i++) {
                WifiScanUtil.ScanResultEntry entry = currentWifiList.get(i);
                String connectedBssid;
                // Example: if the connected BSSID equals entry 2's BSSID, only index 2 is marked
                // connected; a null connected entry or null BSSID marks none.
                boolean connected = connectedWifi != null && (connectedBssid = connectedWifi.bssid) != null && connectedBssid.equals(entry.bssid);
                wiFiPackageArr[i] = buildWifiPackage(entry, connected);
            }
            wiFiStatEvent.wifi = wiFiPackageArr;
        } else if (connectedWifi != null) {
            wiFiStatEvent = new ClientStat.WiFiStatEvent();
            wiFiStatEvent.wifi = new ClientStat.WiFiPackage[]{buildWifiPackage(connectedWifi, true)};
        }
        // When there are neither scan entries nor a connected network, nothing is sent.
        if (wiFiStatEvent != null) {
            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.wifiStatEvent = wiFiStatEvent;
            EvmeroClient.getInstance().sendStatPackage(statPackage);
        }
    }

    /**
     * Copies an entry into a WiFiPackage with the given connected flag; null BSSID, SSID and
     * capabilities become empty strings so those proto fields are set, while numbers are copied
     * unchanged.
     */
    public final ClientStat.WiFiPackage buildWifiPackage(WifiScanUtil.ScanResultEntry scanResultEntry, boolean connected) {
        Object apply = PatchProxy.applyObjectBoolean(WifiStatCollector.class, "3", this, scanResultEntry, connected);
        if (apply != PatchProxyResult.class) {
            return (ClientStat.WiFiPackage) apply;
        }
        ClientStat.WiFiPackage wiFiPackage = new ClientStat.WiFiPackage();
        String bssid = scanResultEntry.bssid;
        if (bssid == null) {
            bssid = "";
        }
        wiFiPackage.bssid = bssid;
        String ssid = scanResultEntry.ssid;
        if (ssid == null) {
            ssid = "";
        }
        wiFiPackage.ssid = ssid;
        String capabilities = scanResultEntry.capabilities;
        wiFiPackage.capabilities = capabilities != null ? capabilities : "";
        wiFiPackage.frequency = scanResultEntry.frequency;
        wiFiPackage.level = scanResultEntry.level;
        wiFiPackage.connected = connected;
        wiFiPackage.timestamp = scanResultEntry.timestamp;
        return wiFiPackage;
    }
}
