/*
 * Keeps a locally cached SPL payload fresh and parses it into entries. loadSpl is the entry point:
 * under the instance lock it asks needUpdateSpl whether the saved fetch time is older than the
 * stored interval. If it is, refreshSpl encrypts the statistics JSON, fetches it over HTTP through
 * fetchSpl, decrypts the reply and stores it with a new timestamp. Refresh or not, the cached body
 * is then read back and parsed by SplDataLoader. The parser's expiry time is written to
 * SP_EXPIRED_TIME for the next check, and failures surface as a null return with resultCode set.
 */
package cn.telvotec.mobile.opensdk.policy;

import android.content.Context;
import android.text.TextUtils;

import cn.telvotec.mobile.opensdk.internal.spl.CryptoUtils;
import cn.telvotec.mobile.opensdk.internal.spl.SplDataLoader;
import cn.telvotec.mobile.opensdk.internal.spl.SplParser;
import cn.telvotec.mobile.opensdk.internal.config.ConfigProvider;
import cn.telvotec.mobile.opensdk.core.common.DebugLog2;
import cn.telvotec.mobile.opensdk.core.common.TeID_RespParams;
import app.log10.TimeFormatter;
import cn.telvotec.mobile.opensdk.core.http.HttpClient;
import cn.telvotec.mobile.opensdk.core.http.RespParams;

import java.util.ArrayList;

public class SplManager {

	public Context context;

	/**
	 * Holds the parser error code as text ("1" or "2") after a failed loadSpl; successful loads
	 * leave the previous value in place.
	 */
	public String resultCode;

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultCode() {
		return resultCode;
	}

	/*
		single
	 */

	public static volatile SplManager instance;

	/**
	 * Same double-checked singleton as LocalDataStore: only the first Context passed is used.
	 */
	public static SplManager getInstance(Context context) {

		if (instance == null) {
			synchronized (SplManager.class) {
				if (instance == null) {
					instance = new SplManager(context);
				}
			}
		}

		return instance;
	}

	public SplManager(Context ctx) {

		// Stores the application context so the long-lived singleton does not keep an Activity
		// alive.
		context = ctx.getApplicationContext();
	}

	public static boolean needUpdateSpl(Context ctx) {

		LocalDataStore lds = LocalDataStore.getInstance(ctx);

		String savedTime = lds.getString("SP_SAVED_TIME", "");

		// No saved fetch time means nothing has been cached yet, so an update is due.
		if (TextUtils.isEmpty(savedTime)) {

			DebugLog2.logMessage("needUpdateSPL - SP_SAVED_TIME is empty");

			return true;
		}

		DebugLog2.logMessage("needUpdateSPL - savedTime = " + savedTime);

		// The saved value is epoch milliseconds as written by refreshSpl; a non-numeric value
		// throws a NumberFormatException out of this method.
		long savedTimeM = Long.parseLong(savedTime, 10);

		// 更新间隔，单位为秒
		String updateInternal = lds.getString("SP_EXPIRED_TIME", "86400");

		DebugLog2.logMessage("needUpdateSPL - updateInternal = " + updateInternal);

		// The interval is stored in seconds, default 86400. That gives 86,400,000 ms, so a fetch
		// saved at 1,000,000 ms is due again from 87,400,000 ms on.
		long updateInternalM = Long.parseLong(updateInternal, 10) * 1000;

		long nowM = System.currentTimeMillis();
		DebugLog2.logMessage("needUpdateSPL - currentTimeInMilis = " + nowM);
		DebugLog2.logMessage("needUpdateSPL - currentTimeInMilis = " + TimeFormatter.formatTime(nowM));
		DebugLog2.logMessage("needUpdateSPL - savedTimeInMillis = " + savedTimeM);
		DebugLog2.logMessage("needUpdateSPL - savedTimeInMillis = " + TimeFormatter.formatTime(savedTimeM));
		DebugLog2.logMessage("needUpdateSPL - currentTimeInMilis - savedTimeInMillis = " + (nowM - savedTimeM));
		DebugLog2.logMessage("needUpdateSPL - updateInternalInMillis = " + updateInternalM);

		return (nowM - savedTimeM) >= updateInternalM;
	}

	/**
	 * Synchronized on the instance; loadSpl calls it while already holding the same monitor, which
	 * works because Java monitors are reentrant.
	 */
	public synchronized boolean refreshSpl() {

		LocalDataStore lds = LocalDataStore.getInstance(context);

		String attachMent;

		try {

			// Encryption failure ends the refresh with false before any network call.
			String launchOB = SdkUtils.buildStatisticsJson(context);

			String e_str = "";

			attachMent = CryptoUtils.encrypt(launchOB, e_str);

		} catch (Exception e) {

			DebugLog2.logMessage("doSPL - encrypt failed：" + e.getMessage());

			return false;
		}

		DebugLog2.logMessage("");

		String key = "";

		String url = ConfigProvider.getInstance(context).getConfig().getValue("");

		if (TextUtils.isEmpty(url)) {

			url = "";
		}

		DebugLog2.logMessage("" + url);

		String yourPubKey = "";

		// On success the encrypted reply is in r1.more; on failure more carries the error message.
		TeID_RespParams r1 = fetchSpl(context, url, key, attachMent);

		if (!r1.isOK) {

			DebugLog2.logMessage("" + r1.more);

			return false;
		}

		// An empty decryption result counts as failure and leaves the previous cached body and
		// saved time untouched.
		String splBody = CryptoUtils.decrypt(r1.more, yourPubKey);

		if (TextUtils.isEmpty(splBody)) {

			DebugLog2.logMessage("doSPL - parse failed!");

			return false;
		}

		// Both writes happen only after a successful decrypt, so needUpdateSpl restarts its
		// interval from this moment.
		String value = String.valueOf(System.currentTimeMillis());

		lds.putString2("SP_SAVED_TIME", value);

		lds.putString2("", splBody);

		return true;
	}

	public ArrayList<SplParser> loadSpl(String splString, String privateKey, boolean checkSign) {

		LocalDataStore lds = LocalDataStore.getInstance(context);

		synchronized (this) {

			// A failed refresh is only logged; the method goes on to parse whatever body is
			// already cached.
			boolean needUpdateSpl = needUpdateSpl(context); // 先进行判断是否需要更新

			DebugLog2.logMessage("handleSPL - isNeedUpdate = " + needUpdateSpl);

			if (needUpdateSpl) {

				long startTime = System.currentTimeMillis();

				DebugLog2.logMessage("");

				if (!refreshSpl()) {

					long elapsed = (System.currentTimeMillis() - startTime) / 1000L;

					DebugLog2.logMessage("handleSPL - doSPL END and failed / elapse = " + elapsed + "");

				} else {

					long elapsed = (System.currentTimeMillis() - startTime) / 1000L;

					DebugLog2.logMessage("handleSPL - pullSPL END and success / elapse = " + elapsed + "");
				}

			} else {

				DebugLog2.logMessage("handleSPL - isNeedUpdate is FALSE and read from SP");
			}

			String splData = lds.getString("", "");

			SplDataLoader ls = SplDataLoader.getInstance(context);

			// Codes 1 and 2 stop with null; any other value goes on to read the version, times and
			// entries.
			long errorCode = ls.parse(splString, splData, privateKey, checkSign);

			if (errorCode == 1) {

				DebugLog2.logMessage("SPL数据解析出错 = " + ls.getErrorMessage());
				setResultCode(""+errorCode);
				return null;

			} else if (errorCode == 2) {

				DebugLog2.logMessage("");
				setResultCode(""+errorCode);
				return null;
			}

			DebugLog2.logMessage("handleSPL - version = " + ls.getVersion());
			DebugLog2.logMessage("handleSPL - updatedTime = " + ls.getUpdatedTime());

			String expiredTime = ls.getExpiredTime();

			DebugLog2.logMessage("handleSPL - expiredTime = " + expiredTime);

			// The next needUpdateSpl parses this value as its interval in seconds, so it must be a
			// decimal number.
			lds.putString2("SP_EXPIRED_TIME", expiredTime);

			return ls.getEntries();
		}
	}

	public TeID_RespParams fetchSpl(Context ctx, String url, String key, String attachMent) {

		DebugLog2.logMessage("pullSPL - url = " + url);
		DebugLog2.logMessage("pullSPL - key = " + key);
		DebugLog2.logMessage("pullSPL - attachMent = " + attachMent);

		TeID_RespParams ret = new TeID_RespParams();

		/*
			无网络
		 */

		if (!SdkUtils.isNetworkAvailable(ctx)) {

			// Without an active network, returns a failed result without attempting the request.
			ret.build(false, "");

			DebugLog2.logMessage("");

			return ret;
		}

		/*
			有网络
		 */

		String fullURL = String.format("", url, key, SdkUtils.toUrlEncoded(attachMent));

		DebugLog2.logMessage("pullSPL - fullURL = " + fullURL);

		// The HTTP outcome is copied over: isOK and the more text become the TeID_RespParams
		// result.
		RespParams respParams = HttpClient.getInstance().get(fullURL);

		if (!respParams.isOK) {

			String errorMessage = respParams.more;

			ret.build(false, errorMessage);

			DebugLog2.logMessage("pullSPL - result = " + errorMessage);

		} else {

			ret.build(true, respParams.more);
		}

		return ret;
	}
}
