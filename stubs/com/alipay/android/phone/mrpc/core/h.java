// Stands in for the Alipay mobile RPC client (obfuscated as com.alipay.android.phone.mrpc.core.h): each call of a service interface is posted to the gateway as its operation type and JSON arguments, and the JSON answer becomes the method's result.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class h implements w_2 {
    private static final Gson GSON = new Gson();

    public final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa_2 settings) {
        Object caller = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return service.getName() + "@" + settings.gatewayUrl;
                }
            }
            return call(settings.gatewayUrl, service.getName() + "." + method.getName(), args, method);
        });
        return service.cast(caller);
    }

    private static Object call(String gatewayUrl, String operationType, Object[] args, Method method) throws IOException {
        if (gatewayUrl == null) {
            throw new IOException("no gateway url");
        }
        String body = "operationType=" + URLEncoder.encode(operationType, "UTF-8")
                + "&requestData=" + URLEncoder.encode(GSON.toJson(args == null ? new Object[0] : args), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(gatewayUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Operation-Type", operationType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("rpc " + operationType + " failed: HTTP " + code);
            }
            String answer;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                answer = bytes.toString("UTF-8");
            }
            Type resultType = method.getGenericReturnType();
            if (resultType == void.class) {
                return null;
            }
            if (resultType == String.class) {
                return answer;
            }
            return GSON.fromJson(answer, resultType);
        } finally {
            connection.disconnect();
        }
    }
}
