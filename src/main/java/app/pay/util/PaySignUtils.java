/*
 * Signs pay requests and supplies pay Retrofit settings. buildClientSign makes a canonical string
 * from the HTTP method, the path, the sorted parameters and a fresh nonce. It signs that string
 * with the Base64-decoded PayManager service security and returns the encoded signature as a
 * "__clientSign" pair. signRequest only delegates to buildClientSign. The other static accessors
 * return fixed values or show a toast.
 */
package app.pay.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.widget.Toast;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.DefaultPayParams;
import com.velbeno.gateway.pay.api.PayManager;
import com.velbeno.gateway.pay.api.PayRetrofitGlobalConfig;
import com.velbeno.retrofit.RetrofitConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.CollectionUtils;
import common.SignNonce;
import common.SignUtils;

import okhttp3.Request;

import pay.PayRetrofitConfig;

public final class PaySignUtils {
  public static Pair buildClientSign(Request request, Map queryParams, Map postParams, String serviceSecurity) {
    String clientSign;
    // A non-marker result from the proxy is used as the signature string directly, and the
    // canonical string is not built.
    Object patchResult = PatchProxy.applyThreeRefs(request, queryParams, postParams, null, SignUtils.class, "1");
    if (patchResult != PatchProxyResult.class) {
      clientSign = (String) patchResult;
    } else {
      String clientSecurity = PayManager.getInstance().getServiceSecurity();
      // With no service security there is nothing to sign with, so the method ends with a null
      // Pair.
      if (TextUtils.isEmpty(clientSecurity)) {
        clientSign = null;
      } else {
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils.isEmpty(queryParams)) {
          for (Map.Entry value : (Set<Map.Entry>) queryParams.entrySet()) {
            String key = (String) value.getKey();
            // Keys that are empty or start with "__" are left out of the signature. A null or
            // empty value is signed as "key=".
            if (!TextUtils.isEmpty(key) && !key.startsWith("__")) {
              StringBuilder sb = new StringBuilder();
              sb.append(key);
              sb.append("=");
              String paramValue = TextUtils.isEmpty((CharSequence) value.getValue()) ? "" : (String) value.getValue();
              sb.append(paramValue);
              arrayList.add(sb.toString());
            }
          }
        }
        // Post parameters go into the same list as the query parameters, so one sort orders both
        // together.
        if (!CollectionUtils.isEmpty(postParams)) {
          for (Map.Entry entry : (Set<Map.Entry>) postParams.entrySet()) {
            String entryKey = (String) entry.getKey();
            if (!TextUtils.isEmpty(entryKey) && !entryKey.startsWith("__")) {
              StringBuilder builder = new StringBuilder();
              builder.append(entryKey);
              builder.append("=");
              String entryValue = TextUtils.isEmpty((CharSequence) entry.getValue()) ? "" : (String) entry.getValue();
              builder.append(entryValue);
              arrayList.add(builder.toString());
            }
          }
        }
        // Sorting happens before the method and path are inserted, so those two always lead the
        // string in a fixed order.
        Collections.sort(arrayList);
        try {
          // The path is inserted at index 0 and then the method, giving method, path, then params.
          // If reading either throws, the trace is printed, both are left out, and signing goes
          // on.
          String upperCase = request.method().toUpperCase().trim();
          arrayList.add(0, request.url().encodedPath().trim());
          arrayList.add(0, upperCase);
        } catch (Exception e) {
          e.printStackTrace();
        }
        SignNonce nonce = SignNonce.create();
        // The nonce goes last. For example, GET on /p with query b=2 and a=1 joins to
        // "GET&/p&a=1&b=2&" plus the nonce text.
        arrayList.add(nonce.toString().trim());
        String join = TextUtils.join("&", arrayList);
        // The signature bytes are combined with nonce.value() before Base64 encoding, so the
        // result changes on every call, even for identical requests.
        clientSign = Base64.encodeToString(SignUtils.combine(nonce.value(), SignUtils.sign(Base64.decode(clientSecurity, 0), join.getBytes(StandardCharsets.UTF_8))), 11);
      }
    }
    if (TextUtils.isEmpty(clientSign)) {
      return null;
    }
    // The re-encoding decodes the default-charset bytes as UTF-8, which leaves ASCII Base64 text
    // unchanged.
    return new Pair("__clientSign", new String(clientSign.getBytes(), Charset.forName("UTF-8")));
  }

  /**
   * Returns the shared DefaultPayParams.INSTANCE regardless of the config passed in.
   */
  public static RetrofitConfig.Params getAdapterFactory(PayRetrofitGlobalConfig payRetrofitGlobalConfig) {
    return DefaultPayParams.INSTANCE;
  }

  public static List getInterceptorList(PayRetrofitGlobalConfig payRetrofitGlobalConfig) {
    return null;
  }

  public static Map getCommonParams(PayRetrofitGlobalConfig payRetrofitGlobalConfig) {
    return null;
  }

  public static PayRetrofitConfig getErrorHandler(PayRetrofitGlobalConfig payRetrofitGlobalConfig) {
    return null;
  }

  public static String getBaseUrl(PayRetrofitGlobalConfig payRetrofitGlobalConfig) {
    return "";
  }

  public static void showToast(PayRetrofitGlobalConfig payRetrofitGlobalConfig, Context context, String message, int duration) {
    // The toast is built and shown straight away with the caller's context, text and duration.
    Toast.makeText(context, message, duration).show();
  }

  public static RetrofitConfig.Signature createSignature(PayRetrofitGlobalConfig payRetrofitGlobalConfig) {
    return null;
  }

  /**
   * Gives the same result as buildClientSign for the same arguments.
   */
  public static Pair signRequest(Request request, Map queryParams, Map postParams, String serviceSecurity) {
    return buildClientSign(request, queryParams, postParams, serviceSecurity);
  }
}
