/*
 * Holds the network client config supplier together with default helper objects. The constructor
 * stores a ValueSupplier and wraps it in configLazy, so the supplier's get runs only when the
 * config is first read. Four non-null fields get fresh default implementations, while the four
 * nullable fields stay null and initialized stays false.
 */
package app.velvara;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.CacheState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.renbetor.EventLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.log8.LoggerFactory;
import app.log8.LoggerSupplier;
import soloader2.NativeLibraryLoader;
import soloader2.SystemNativeLibraryLoader;
import app.network5.ClientConfig;
import app.sdkconfig.SdkConfig;
import supplier.ValueSupplier;
import app.upload.UploadState;
import download.DownloadController;
import prefs.PrefsFactory;
import prefs.PrefsFactoryBase;

public final class NetworkHolder {
    @NotNull
    public final Lazy configLazy;

    @NotNull
    public SdkConfig trafficState;

    @NotNull
    public LoggerSupplier dnsState;

    @NotNull
    public NativeLibraryLoader retryState;

    @NotNull
    public PrefsFactoryBase timeoutState;

    @Nullable
    public EventLogger serviceConfig;

    @Nullable
    public CacheState cacheState;

    @Nullable
    public DownloadController requestState;

    @Nullable
    public UploadState uploadState;

    public boolean initialized;

    public final ValueSupplier<ClientConfig> networkConfigSupplier;

    public NetworkHolder(@NotNull ValueSupplier<ClientConfig> networkConfigSupplier) {
        Intrinsics.checkNotNullParameter(networkConfigSupplier, "networkConfigSupplier");
        this.networkConfigSupplier = networkConfigSupplier;
        // Reads the client config from the supplier on first access
        final class NetworkConfigSupplier extends Lambda<ClientConfig> implements Function0<ClientConfig> {
            @Override
            public final ClientConfig invoke() {
                return NetworkHolder.this.networkConfigSupplier.get();
            }

            public NetworkConfigSupplier() {
                super(0);
            }
        }
        // Assigned after networkConfigSupplier, so the lambda never reads a null field. The lazy
        // keeps its first result, so the supplier is consulted once and later changes it would
        // return are not seen.
        this.configLazy = LazyKt.lazy(new NetworkConfigSupplier());
        this.trafficState = new SdkConfig();
        // These fields are public and non-final, so the defaults set here can be replaced after
        // construction.
        this.dnsState = new LoggerFactory();
        this.retryState = new SystemNativeLibraryLoader();
        this.timeoutState = new PrefsFactory();
    }
}
