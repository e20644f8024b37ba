/*
 * Holds the shared networking defaults that ClientBuilder.build falls back to: base URLs, a
 * router, an extractor factory, interceptors added before each builder's own, and extra hooks. The
 * constructor fills interceptors with an empty list and creates an ExtractorFactory, so build can
 * use both without null checks. The environment starts as online.
 */
package app.network5;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import netconfig.AegonProcessor;
import netconfig.ExtractorFactory;
import netconfig.ResponseProcessor;
import netconfig.UrlExtractor;

import routing.Router;

public final class ClientConfig {
    @NotNull
    public final UrlExtractor extractor;
    @NotNull
    public String environment;
    @Nullable
    public List<String> baseUrls;
    @Nullable
    public Router router;
    @NotNull
    public List<Interceptor> interceptors;
    @NotNull
    public ExtractorFactory extractorFactory;
    @Nullable
    public AegonProcessor talvenixProcessor;
    @Nullable
    public ResponseProcessor extraProcessor;

    @NotNull
    public final UrlExtractor getExtractor() {
        return this.extractor;
    }

    @Nullable
    public final ResponseProcessor getExtraProcessor() {
        return this.extraProcessor;
    }

    @Nullable
    public final Router getRouter() {
        return this.router;
    }

    public ClientConfig(@NotNull UrlExtractor urlExtractor) {
        this.extractor = urlExtractor;
        this.environment = "online";
        this.interceptors = new ArrayList<>();
        this.extractorFactory = new ExtractorFactory();
    }
}
