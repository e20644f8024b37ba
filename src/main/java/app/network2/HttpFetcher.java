/*
 * Downloads a URL's body as UTF-8 text over a URLConnection. fetchText opens the connection
 * through openConnection2, which sets Accept-Language, User-Agent and keep-alive headers, a 10 s
 * connect and 60 s read timeout, and turns caching off. A null connection, meaning the URL was
 * malformed, becomes a MalformedURLException. Both methods first let PatchProxy supply a result.
 */
package app.network2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import network.core.NetworkParams;

import plugin3.ServiceLocator;

import ioutil.IoUtils;

import org.apache.commons.io.Charsets;

public class HttpFetcher {

    public static String fetchText(final String url) throws IOException {
        Object patchedResult = PatchProxy.applyOneRefs(url, (Object) null, HttpFetcher.class, "3");
        if (patchedResult != PatchProxyResult.class) {
            return (String) patchedResult;
        } else {
            URLConnection connection = null;
            InputStream inputStream = null;

            String text;
            // The stream and connection are released in finally whether the read succeeds or
            // throws. Disconnect is skipped when opening failed and left the connection null.
            try {
                connection = HttpFetcher.openConnection2(url);
                if (connection == null) {
                    throw new MalformedURLException(url);
                }
                inputStream = connection.getInputStream();
                char delimiter = IOUtils.DIR_SEPARATOR;
                // The whole body is read into memory and decoded as UTF-8, regardless of any
                // charset the server declares.
                text = IOUtils.toString(inputStream, Charsets.toCharset("UTF-8"));
            } finally {
                IoUtils.closeQuietly(inputStream);
                if (connection != null) {
                    IoUtils.disconnect(connection);
                }

            }

            return text;
        }
    }

    public static URLConnection openConnection2(final String url)
            throws IOException {
        Object patchedResult = PatchProxy.applyOneRefs(url, (Object) null, HttpFetcher.class, "1");
        if (patchedResult != PatchProxyResult.class) {
            return (URLConnection) patchedResult;
        }

        // This second patch point is consulted only when PatchProxy.isSupport allows it, and it is
        // passed the URL with 10000, 60000 and false.
        if (PatchProxy.isSupport(HttpFetcher.class)) {
            patchedResult = PatchProxy.applyFourRefs(url, 10000, 60000, false, (Object) null, HttpFetcher.class, "2");
            if (patchedResult != PatchProxyResult.class) {
                return (URLConnection) patchedResult;
            }
        }

        URLConnection connection = null;

        try {
            // Only MalformedURLException is caught, which returns null. Other IOExceptions from
            // opening propagate to the caller.
            connection = new URL(url).openConnection();
            // The Accept-Language value comes from the NetworkParams service that ServiceLocator
            // returns for a numeric id.
            connection.setRequestProperty(
                    "Accept-Language",
                    ((NetworkParams) ServiceLocator.get(-1479227965)).getAcceptLanguage());
            // Timeouts are in milliseconds: 10 s to connect and 60 s for each read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestProperty("User-Agent", "kwai-android");
            connection.setRequestProperty("Connection", "keep-alive");
        } catch (MalformedURLException e) {
            // A malformed URL yields a null connection.
        }

        return connection;
    }

}
