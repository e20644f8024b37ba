/*
 * Collects device and environment facts as strings: free internal and external storage, airplane
 * mode, audio volumes as JSON, the first CPU line, locale, boot time, serial number, network type,
 * wlan0 MAC and first IPv4 address. Every method is static, and the INSTANCE singleton carries
 * only public fields. Most getters wrap their work in a catch of Throwable and fall back to a
 * fixed default such as "0", "" or a preset MAC string. Storage, serial, MAC and IP reads go
 * through MediaProxy, DeviceProxy and NetworkInterceptor instead of the platform calls directly.
 */
package app.device3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.kwai.privacykit.proxy.generate.DeviceProxy;
import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.sdk.privacy.interceptors.NetworkInterceptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import util.text2.StringUtils;

public final class DeviceInfo {

    public static DeviceInfo INSTANCE = new DeviceInfo();
    public long cachedMemory = 0;
    public long cachedStorage = 0;
    public long cachedSerial = 0;
    public String networkType;
    public String airplaneMode;
    public long cachedVolume = 0;
    public String volumeInfo;
    public String cpuInfo;

    /**
     * True when the epoch-millisecond timestamp ms is less than 3,600,000 ms (one hour) before
     * now; a future timestamp gives a negative difference and also counts.
     */
    public static boolean isWithinAnHour(long ms) {
        return System.currentTimeMillis() - ms < 3600000L;
    }

    /**
     * Checks the app's own package, and any result other than PERMISSION_GRANTED counts as
     * lacking; getNetworkType checks this before touching ConnectivityManager, and that check sits
     * outside its try.
     */
    public static boolean lacksPermission(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) !=
                PackageManager.PERMISSION_GRANTED;
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Free bytes on the data partition are available blocks times block size, e.g. 250,000 blocks
     * of 4,096 bytes give "1024000000"; any failure leaves "0".
     */
    public static String getInternalStorageAvailable() {
        long availableExternalMemorySize = 0;
        try {
            File path = android.os.Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = MediaProxy.getBlockSize(stat, "dqn0bnjrb{/uem/o/x/d");
            long availableBlocks = MediaProxy.getAvailableBlocks(stat, "dqn0bnjrb{/uem/o/x/d");
            availableExternalMemorySize = availableBlocks * blockSize;
        } catch (Throwable t) {

        }
        return String.valueOf(availableExternalMemorySize);
    }

    public static String getExternalStorageAvailable() {
        long availableSize = 0;
        try {
            // Measured only when the external storage state is MEDIA_MOUNTED; unmounted, removed
            // or failing storage reports "0".
            if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
                File sdcardDir = android.os.Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = MediaProxy.getBlockSize(sf, "dqn0bnjrb{/uem/o/x/d");
                long availableBlocks = MediaProxy.getAvailableBlocks(sf, "dqn0bnjrb{/uem/o/x/d");
                availableSize = blockSize * availableBlocks;
            }
        } catch (Throwable t) {

        }
        return String.valueOf(availableSize);
    }

    public static String getAirplaneMode(Context context) {
        int enter = 0;
        try {
            // A missing setting defaults to 0 and only the value 1 yields "1", so a read failure
            // reports "0".
            enter = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        } catch (Throwable t) {

        }
        return (enter == 1) ? "1" : "0";
    }

    /**
     * Produces a JSON object whose values are strings, such as "call":"4"; ringermode is "1" only
     * for RINGER_MODE_SILENT, not vibrate. A failure partway keeps the keys already added, and an
     * immediate failure yields "{}".
     */
    public static String getVolumeInfo(Context context) {
        JSONObject o = new JSONObject();
        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            boolean isSilence = am.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
            int call = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            int system = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
            int ring = am.getStreamVolume(AudioManager.STREAM_RING);
            int music = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            int alarm = am.getStreamVolume(AudioManager.STREAM_ALARM);
            o.put("ringermode", String.valueOf(isSilence ? 1 : 0));
            o.put("call", String.valueOf(call));
            o.put("system", String.valueOf(system));
            o.put("ring", String.valueOf(ring));
            o.put("music", String.valueOf(music));
            o.put("alarm", String.valueOf(alarm));
        } catch (Throwable t) {
        }
        return o.toString();
    }

    /**
     * Reads only the first line of /proc/cpuinfo and returns the text after the first colon plus
     * whitespace, e.g. "processor\t: 0" gives "0". A line lacking that separator, an empty file
     * (null line) or a read error gives "".
     */
    public static String getCpuInfo() {
        FileReader fr = null;
        BufferedReader reader = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fr);
            String text = reader.readLine();
            String[] array = text.split(":\\s+", 2);
            if ((array != null) && (array.length > 1)) {
                return array[1];
            }
        } catch (Throwable e) {
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (Throwable th) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable th2) {
                }
            }
        }
        return "";
    }

    /**
     * Gives the default locale's toString form, such as "en_US"; a failure or null becomes "".
     */
    public static String getLocale() {
        String result = "";
        try {
            result = Locale.getDefault().toString();
        } catch (Throwable e) {
        }
        if (result == null) {
            result = "";
        }
        return result;
    }

    public static String getBootTime() {
        try {
            // Boot time is the wall clock now minus the elapsed time since boot, which includes
            // deep sleep; e.g. 1,700,000,123,456 minus 123,000,789 is 1,699,877,122,667, returned
            // as "1699877122000". Changing the wall clock shifts the result.
            long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            // truncated to whole seconds
            return "" + (bootTime - bootTime % 1000L);
        } catch (Throwable e) {
        }
        return "";
    }

    public static String getSerialNumber(Context context) {
        String serialNumber = "";
        // The serial is read only below Android Q, so from Q on the result stays "". On O through
        // P with a targetSdkVersion of at least P it comes from DeviceProxy.getSerial, and
        // otherwise from Build.SERIAL; null or failure yields "".
        int targetSDKVersion = context.getApplicationInfo().targetSdkVersion;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && targetSDKVersion >= Build.VERSION_CODES.P) {
                    serialNumber = DeviceProxy.getSerial("dqn0bnjrb{/uem/o/x/d");
                } else {
                    serialNumber = Build.SERIAL;
                }
            }
        } catch (Throwable throwable) {
        }
        if (serialNumber == null) {
            serialNumber = "";
        }
        return serialNumber;
    }

    public static String getNetworkSummary(Context context) {
        try {
            String networkType = getNetworkType(context);
            String iP = getIpAddress();
            if (StringUtils.isNotBlank(networkType) && StringUtils.isNotBlank(iP)) {
                networkType = networkType + ":" + getIpAddress();
            } else {
                networkType = "";
            }
            return networkType;
        } catch (Throwable e) {

        }
        return "";
    }

    /**
     * Returns "" without the network-state permission, null when there is no ConnectivityManager
     * or no active network, "WIFI" for Wi-Fi, a generation label for mobile, and null for any
     * other transport such as Ethernet.
     */
    public static String getNetworkType(Context context) {
        if (lacksPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return "";
        }
        String result = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return result;
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return result;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                result = "WIFI";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = networkInfo.getSubtype();
                // Only LTE maps to "4G"; any mobile subtype not listed, such as NR, falls to the
                // default "UNKNOW".
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        result = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        result = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        result = "4G";
                        break;
                    default:
                        result = "UNKNOW";
                }
            }
        } catch (Throwable t) {

        }
        return result;
    }

    /**
     * Looks only at the interface named wlan0, ignoring case, and returns its hardware address as
     * colon-separated upper-case hex, e.g. {0x0A, (byte)0xFF} gives "0A:FF". No wlan0, a null
     * address or any exception returns the preset default string, and an empty address array gives
     * "".
     */
    public static String getMacAddress() {
        String result = "02:00:00:00:00:00";
        try {
            List<NetworkInterface> netInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            if (netInterfaces == null) {
                return result;
            }
            for (NetworkInterface anInterface : netInterfaces) {
                if (anInterface == null) {
                    continue;
                }
                if (anInterface.getName() == null) {
                    continue;
                }
                if (!anInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                // Raw MAC
                byte[] byteMac = NetworkInterceptor.getHardwareAddress(anInterface);
                if (byteMac == null) {
                    return "02:00:00:00:00:00";
                }
                // Raw MAC to String MAC
                StringBuilder strBuilder = new StringBuilder();
                for (byte aByte : byteMac) {
                    // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as
                    // "FF" rather than a sign-extended value.
                    strBuilder.append(String.format("%02X:", aByte & 0xFF));
                }
                // Drops the colon left after the last pair.
                if (strBuilder.length() > 0) {
                    strBuilder.deleteCharAt(strBuilder.length() - 1);
                }
                result = strBuilder.toString();
                break;
            }
        } catch (Throwable th) {

        }
        return result;
    }

    public static String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {

                Enumeration<InetAddress> enIp = NetworkInterceptor.getInetAddresses(en.nextElement());
                while (enIp.hasMoreElements()) {
                    InetAddress inet = enIp.nextElement();
                    if (!inet.isLoopbackAddress() && (inet instanceof Inet4Address)) {
                        return inet.getHostAddress().toString();
                    }
                }
            }
        } catch (Throwable e) {

        }
        return "";
    }
}
