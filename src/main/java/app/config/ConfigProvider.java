package app.config;

import com.google.gson.Gson;

import java.io.File;

import app.dns.DnsService;

/**
 * What the host app hands to its components: the DNS service, the shared Gson and folders under
 * the app's root dir.
 */
public interface ConfigProvider {
    DnsService getUserService();

    Gson getGson();

    File getDirInRoot(String subPath);
}
