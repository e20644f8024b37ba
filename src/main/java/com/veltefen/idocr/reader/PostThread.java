/*
 * Sends one JSON POST on its own thread and hands the response body or an error code to a
 * ResultCallback. The constructor stores url, body and callback; start() runs post() off the
 * caller's thread, so the callback is invoked on that worker thread, as onResult with the body or
 * onError with a code.
 */
package com.veltefen.idocr.reader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public class PostThread extends Thread{
    public String url;
    public String body;
    public ResultCallback callback;
    @Override
    public void run() {
        post();
    }

    public void post(){
        try {
            URL url = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // Connecting may take up to 2 seconds and each read up to 15 seconds before a
            // SocketTimeoutException.
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(15000);

            conn.setRequestProperty("Content-Type","application/json");

            OutputStream out = conn.getOutputStream();
            // The body is encoded as UTF-8 to match the JSON content type.
            out.write(body.getBytes("utf-8"));
            out.flush();
            out.close();

            conn.connect();

            // getInputStream throws an IOException for HTTP error statuses, so such responses
            // reach onError rather than onResult.
            InputStream in = conn.getInputStream();

            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] bbf = new byte[4096];
            int len = 0;
            try {
                while ((len = in.read(bbf)) != -1){
                    bout.write(bbf, 0, len);
                }
            } finally {
                // The stream and connection are released even when reading fails partway.
                in.close();
                conn.disconnect();
            }
            // Decoded with the platform default charset.
            String result = new String(bout.toByteArray());
            bout.close();
            callback.onResult("", result);
        } catch (SocketTimeoutException e) {
            // Timeouts get their own code; this catch must precede the IOException one because
            // SocketTimeoutException is a subclass of it.
            callback.onError("-22003");
        }catch (IOException e) {
            callback.onError("-20001");
        } catch (Exception e){
            // Any other exception, including one thrown by onResult itself, is reported as "-1".
            callback.onError("-1");
        }
    }


    public PostThread(String url, String body, ResultCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
        Logger2.log("-----旅行证件首条TestHttpConnection------",Logger2.defaultLevel);
    }
}
