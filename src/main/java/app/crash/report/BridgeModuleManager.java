package app.crash.report;

/**
 * Settings of the caught-exception report; forceReport reports every exception instead of a sample.
 */
public final class BridgeModuleManager {
    public boolean forceReport;

    /** Providers read by CrashReportHandler when it fills a crash event; each may be left null. */
    public kotlin.jvm.functions.Function0<String> extraProvider;
    public kotlin.jvm.functions.Function1<Integer, java.util.Map<String, Object>> customMsgProvider;
    public kotlin.jvm.functions.Function0<String> robustIdProvider;
    public kotlin.jvm.functions.Function0<String> robustPatchIdProvider;
    public kotlin.jvm.functions.Function0<String> robustPatchId2Provider;
    public kotlin.jvm.functions.Function0<Object> launchedProvider;
    public kotlin.jvm.functions.Function0<Long> usageTimeProvider;
}
