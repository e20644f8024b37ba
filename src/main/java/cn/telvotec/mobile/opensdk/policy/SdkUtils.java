/*
 * Static, stateless helpers for the policy layer. They cover device and manufacturer checks,
 * classification of ability-tag values, channel type tests, and network and NFC probes. They also
 * build keys and service ids and run channel selection through a SolsaLiaManager.
 * buildStatisticsJson reads the SP_HIT_* values kept in LocalDataStore and adds build details.
 * SplManager encrypts that JSON, and toUrlEncoded prepares the encrypted payload for a request
 * URL.
 */
package cn.telvotec.mobile.opensdk.policy;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.text.TextUtils;

import cn.telvotec.mobile.opensdk.internal.local.LocalChannel;
import cn.telvotec.mobile.opensdk.internal.local.channel.LocalChannelA;
import cn.telvotec.mobile.opensdk.internal.local.channel.LocalChannelB;
import cn.telvotec.mobile.opensdk.internal.local.channel.LocalChannelC;
import cn.telvotec.mobile.opensdk.internal.local.channel.LocalChannelD;
import cn.telvotec.mobile.opensdk.internal.remote.RemoteChannel;
import cn.telvotec.mobile.opensdk.internal.remote.channel.RemoteChannelA;
import cn.telvotec.mobile.opensdk.internal.remote.channel.RemoteChannelB;
import cn.telvotec.mobile.opensdk.internal.remote.channel.RemoteChannelC;
import cn.telvotec.mobile.opensdk.internal.remote.channel.RemoteChannelD;
import cn.telvotec.mobile.opensdk.authapi.TeIDAbilitiesTag;
import cn.telvotec.mobile.opensdk.core.common.ApduUtils;
import cn.telvotec.mobile.opensdk.core.common.DebugLog2;
import cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaManager;
import cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode;
import cn.telvotec.mobile.opensdk.openapi.resp.StringResult;
import cn.telvotec.mobile.opensdk.openapi.resp.TeIDChannelList;

import com.kwai.sdk.privacy.interceptors.ActivityManagerInterceptor;

import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONObject;
import org.solsalia.sdk.defines.SolsaLiaChannelSelectPolicy;

public class SdkUtils {

	/**
	 * 是否运行在荣耀设备上
	 */

	public static boolean isHonorManufacturer(String lowerCaseManufacturer) {

		// Compares without regard to case, so callers may pass raw or lowercased names;
		// getManufacturer already returns lowercase.
		return "".equalsIgnoreCase(lowerCaseManufacturer)
				|| "honor".equalsIgnoreCase(lowerCaseManufacturer);
	}

	/**
	 * 当前厂商名称
	 */

	public static String getManufacturer() {

		String manufacturer = Build.MANUFACTURER;

		// Lowercases with Locale.US so the result does not depend on the device locale, and
		// removes every space, so "Some Brand" becomes "somebrand".
		manufacturer = manufacturer.toLowerCase(Locale.US).replaceAll(" ", "");

		DebugLog2.logMessage("getManufacturer - manufacturer = \"" + manufacturer + "\"");

		return manufacturer;
	}

	/**
	 * 能力标记是否表示eID可用
	 */

	public static boolean hasEidAbility(long abilities) {

		// Uses exact equality against each tag index, not a bit test: a value that combines
		// several tags matches only if it equals one of these three indices.
		return TeIDAbilitiesTag.TEID_AVAILABLE_EID_DIGITAL_ID_AND_EID.getIndex() == abilities
				|| TeIDAbilitiesTag.TEID_AVAILABLE_SUPPORT_EID.getIndex() == abilities
				|| TeIDAbilitiesTag.TEID_AVAILABLE_EID.getIndex() == abilities;
	}

	/**
	 * 能力标记是否包含eID或数字身份
	 */

	public static boolean hasDigitalIdAbility(long abilities) {

		// Accepts five indices, including all three that hasEidAbility accepts, so every value
		// passing hasEidAbility also passes here.
		return TeIDAbilitiesTag.TEID_AVAILABLE_SUPPORT_EID_DIGITAL_ID.getIndex() == abilities
				|| TeIDAbilitiesTag.TEID_AVAILABLE_EID_DIGITAL_ID.getIndex() == abilities

				|| TeIDAbilitiesTag.TEID_AVAILABLE_EID_DIGITAL_ID_AND_EID.getIndex() == abilities

				|| TeIDAbilitiesTag.TEID_AVAILABLE_EID.getIndex() == abilities
				|| TeIDAbilitiesTag.TEID_AVAILABLE_SUPPORT_EID.getIndex() == abilities;
	}

	/**
	 * 是否不支持eID
	 */

	public static boolean isEidNotSupported(long abilities) {

		// TEID_AVAILABLE_EID_DIGITAL_ID is listed both here and in hasDigitalIdAbility, so that
		// value counts as lacking eID yet still passes the digital-identity check.
		return TeIDAbilitiesTag.TEID_NOT_AVAILABLE_SUPPORT_ALL.getIndex() == abilities
				|| TeIDAbilitiesTag.TEID_AVAILABLE_EID_DIGITAL_ID.getIndex() == abilities
				|| TeIDAbilitiesTag.TEID_NOT_AVAILABLE_SUPPORT_EID.getIndex() == abilities;
	}

	/**
	 * 是否是本地通道
	 */

	public static boolean isLocalChannel(LocalChannel localChannel) {

		if (null == localChannel) {

			return false;
		}

		// Only these four concrete classes count; any other LocalChannel subtype returns false, as
		// does null.
		return localChannel instanceof LocalChannelA ||
				localChannel instanceof LocalChannelD ||
				localChannel instanceof LocalChannelB ||
				localChannel instanceof LocalChannelC;
	}

	/**
	 * 是否是远程通道
	 */

	public static boolean isRemoteChannel(RemoteChannel remoteChannel) {

		if (null == remoteChannel) {

			return false;
		}

		// Mirrors isLocalChannel: null and any RemoteChannel subtype other than these four return
		// false.
		return remoteChannel instanceof RemoteChannelA ||
				remoteChannel instanceof RemoteChannelD ||
				remoteChannel instanceof RemoteChannelB ||
				remoteChannel instanceof RemoteChannelC;
	}

	/**
	 * 是否支持NFC
	 */

	public static boolean isNfcSupported(Context context) {

		// getDefaultAdapter returns null on devices without NFC hardware; an adapter that exists
		// but is switched off still counts as supported here.
		return null != NfcAdapter.getDefaultAdapter(context);
	}

	/**
	 * 是否有网络
	 */

	public static boolean isNetworkAvailable(Context context) {

		// A null context, a missing ConnectivityManager or no active network all lead to false;
		// only the active network is checked, not other networks.
		if (null != context) {

			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (null == connectivityManager) {

				return false;
			}

			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

			if (null != activeNetworkInfo) {

				return activeNetworkInfo.isAvailable();
			}
		}

		return false;
	}

	/**
	 * 组装SP的key
	 */

	public static String makeKey(String spId, String spAppId) {

		// A null or empty part yields an empty string instead of a key, so callers can test the
		// result with TextUtils.isEmpty. Otherwise the parts are joined with no separator, so spId
		// "sp1" and spAppId "app9" give "sp1app9".
		if (TextUtils.isEmpty(spId) || TextUtils.isEmpty(spAppId)) {

			DebugLog2.logMessage("makeKey failed aince -> null == issuer and null == idcarrier");

			return "";

		} else {

			return spId + spAppId;
		}
	}

	/**
	 * 获取当前进程名
	 */

	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public static String getCurrentProcessName(Context context) {

		// Finds this process's name by matching its pid in the running-process list obtained
		// through ActivityManagerInterceptor, and returns an empty string when no entry matches.
		int pid = android.os.Process.myPid();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		boolean found = false;
		String processName = "";

		for (ActivityManager.RunningAppProcessInfo appProcess : ActivityManagerInterceptor.getRunningAppProcesses(activityManager)) {

			// Checked at the top of the next iteration, so scanning stops right after the first
			// entry with this pid and that entry wins.
			if (found) break;

			if (appProcess.pid == pid) {

				processName = appProcess.processName;

				found = true;
			}
		}

		return processName;
	}

	/**
	 * 返回当前客户端程序identifier
	 */

	public static String makeServiceId(Context context, String clientBizId) {

		String currentPackageName = getCurrentProcessName(context);

		DebugLog2.logMessage("makeServiceId - currentPackageName = \"" + currentPackageName + "\"");

		// The process name wins unless it equals clientBizId apart from letter case, in which case
		// the caller's spelling is returned. A null clientBizId throws a NullPointerException
		// here.
		if (clientBizId.equalsIgnoreCase(currentPackageName)) {

			return clientBizId;
		}

		return currentPackageName;
	}

	/**
	 * 释放全部通道
	 */

	public static void releaseChannel(SolsaLiaManager s) {

		// A null manager is logged and ignored; otherwise the release is delegated to the
		// manager's close.
		if (null == s) {

			DebugLog2.logMessage("releaseChannel - router = null");

			return;
		}

		DebugLog2.logMessage("releaseChannel BEGIN");

		s.close();

		DebugLog2.logMessage("releaseChannel END");
	}

	/**
	 * if isSelectSuccess == true and channels not empty, that's available.
	 */

	public static boolean isLocalChannelAvailable(SolsaLiaChannelSelectPolicy solsaliaChannelSelectPolicy, SolsaLiaManager solsaLiaManager, StringResult result) {

		TeIDChannelList teIDChannelList = new TeIDChannelList();

		// selectChannel fills teIDChannelList, and its return code picks the error path or the
		// success path below.
		long resultCode = solsaLiaManager.selectChannel(solsaliaChannelSelectPolicy, teIDChannelList);

		// Any code other than RC_00 is a failure: the manager's getName value is both logged and
		// placed in result.data as the message.
		if (resultCode != SolsaLiaResultCode.RC_00.getIndex()) {

			String msgDesc = solsaLiaManager.getName();

			DebugLog2.logMessage("localChannelAvailable - error = " + msgDesc);

			result.data = msgDesc;

			return false;

		} else {

			// Success clears result.data, and availability then needs at least one selected
			// channel, so RC_00 with an empty list still returns false.
			result.data = "";

			return !teIDChannelList.channels.isEmpty();
		}
	}

	/**
	 * 组装统计信息
	 */

	public static String buildStatisticsJson(Context context) {

		try {

			JSONObject launchOB = new JSONObject();

			// Missing keys fall back to defaults: empty strings, priority -1, state false and
			// abilities tag 0xFF.
			LocalDataStore lds = LocalDataStore.getInstance(context);

			String h0, h1, h2, h4;
			int h3;
			boolean h5;
			long h6;

			h0 = lds.getString("SP_HIT_APP_NAME", "");
			h1 = lds.getString("SP_HIT_PKG_NAME", "");
			h2 = lds.getString("SP_HIT_SERVICE_NAME", "");
			h3 = lds.getInt("SP_HIT_PRIORITY", -1);
			h4 = lds.getString("SP_HIT_CHANNEL", "");
			h5 = lds.getBoolean("SP_HIT_EID_STATE", false);
			h6 = lds.getLong("SP_HIT_EID_ABILITIES_TAG", 0xFF);

			launchOB.put("hit_app_name", h0);
			launchOB.put("hit_pkg_name", h1);
			launchOB.put("hit_service_name", h2);
			// Numbers and booleans are stored as strings, so consumers see "-1" and "false" rather
			// than JSON numbers or booleans.
			launchOB.put("hit_priority", String.valueOf(h3));
			launchOB.put("hit_channel", h4);
			launchOB.put("hit_eid_available", String.valueOf(h5));
			launchOB.put("hit_eid_abilitiesTag", String.valueOf(h6));
			launchOB.put("model", Build.MODEL);
			launchOB.put("brand", Build.BRAND);
			launchOB.put("release", Build.VERSION.RELEASE);
			launchOB.put("version_name", "v3.1.15.5-build-2021-0115-1");
			launchOB.put("version_code", "1");
			launchOB.put("current_time", ApduUtils.getCurrentTime());

			return launchOB.toString();

		} catch (Exception e) {

			// Any exception, including a JSONException from put, is logged and turned into an
			// empty string instead of propagating.
			DebugLog2.logMessage("buildStatisticsInfo异常：" + e.toString());

			return "";
		}
	}

	/**
	 * URL编码
	 */

	public static String toUrlEncoded(String attachMent) {

		// Null or empty input returns an empty string without calling the encoder.
		if (TextUtils.isEmpty(attachMent)) {

			DebugLog2.logMessage("toURLEncoded - input为空");

			return ("");
		}

		try {

			// getBytes uses the platform default charset, which is UTF-8 on Android, so decoding
			// the bytes as UTF-8 gives back the same text. URLEncoder then turns, for example, "a
			// b&c" into "a+b%26c".
			byte[] bytes = attachMent.getBytes();

			String data = new String(bytes, "UTF-8");

			return URLEncoder.encode(data, "UTF-8");

		} catch (Exception e) {

			DebugLog2.logMessage("toURLEncoded error = " + e.toString());

			return "";
		}
	}
}
