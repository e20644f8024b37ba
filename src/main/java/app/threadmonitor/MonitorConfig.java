/*
 * Immutable settings for a thread monitor, produced by the nested MonitorConfigBuilder. The
 * builder starts from defaults, callers change its public fields or use its chained setters, and
 * build() copies the current values into a new MonitorConfig through the 24-parameter constructor.
 * The config's fields are all final, so once built they can't be reassigned, and later edits to
 * the builder only affect configs built afterwards. When no log helper is supplied,
 * DefaultLogHelper fills that slot.
 */
package app.threadmonitor;

import com.kwai.performance.overhead.thread.monitor.ThreadMonitor;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import monitor.BaseConfig;

/**
 * 线程监控配置信息
 */
public final class MonitorConfig extends BaseConfig<ThreadMonitor> {

    /**
     * 线程监控打开开关
     */
    @JvmField
    public final boolean enableDump;
    /**
     * 线程监控阻塞检测参数
     */
    @JvmField
    public final int enableDeadlockCheck;
    /**
     * 线程监控泄露检测开关
     */
    @JvmField
    public final boolean enableLeakCheck;
    /**
     * Trace抓取开关
     */
    @JvmField
    public final boolean enableTrace;
    /**
     * 线程Traces上报开关
     */
    @JvmField
    public final boolean enableReport;
    /**
     * 线程覆盖率开关
     */
    public final boolean enableCoverage;
    /**
     * 上报阈值
     */
    @JvmField
    public final int reportThreshold;
    /**
     * 线程上限
     */
    @JvmField
    public final int maxThreadCount;
    /**
     * 上报间隔（毫秒）
     */
    @JvmField
    public final long reportIntervalMs;
    /**
     * 采样次数
     */
    @JvmField
    public final int sampleCount;
    /**
     * 最小采样次数
     */
    @JvmField
    public final int minSampleCount;
    /**
     * 检测栈的深度
     */
    @JvmField
    public final int maxStackDepth;
    /**
     * 累计最多抓取次数
     */
    @JvmField
    public final int maxTraceCount;
    /**
     * Trace限制
     */
    @JvmField
    public final int traceLimit;
    /**
     * 上报线程堆栈
     */
    @JvmField
    public final boolean enableStackDump;
    /**
     * 检测间隔（毫秒）
     */
    @JvmField
    public final long checkIntervalMs;
    /**
     * 包含系统线程
     */
    @JvmField
    public final boolean includeSystemThreads;
    /**
     * 抓取的线程
     */
    @NotNull
    @JvmField
    public final String catchThread;
    /**
     * 进程名称
     */
    @NotNull
    @JvmField
    public final String procName;
    /**
     * 处理优先级
     */
    @JvmField
    public final int priority;
    /**
     * 日志配置
     */
    @NotNull
    @JvmField
    public final LogHelper logHelper;
    /**
     * 降频系数
     */
    @JvmField
    public final float rateFactor;
    /**
     * 任务超时时间
     */
    @JvmField
    public final long timeoutMs;
    /**
     * 是否启用线程池检测
     */
    @JvmField
    public final boolean enableThreadPoolCheck;

    /**
     * Stores each argument as it is. checkInterval is the only parameter whose name differs from
     * its field, checkIntervalMs. No value is validated, so zero or negative intervals, counts and
     * factors pass through unchanged, and the non-null strings and helper are guaranteed only by
     * their annotations.
     */
    public MonitorConfig(long checkInterval,
                         int maxThreadCount,
                         boolean enableTrace,
                         boolean enableLeakCheck,
                         boolean enableThreadPoolCheck,
                         boolean enableStackDump,
                         int enableDeadlockCheck,
                         long reportIntervalMs,
                         int sampleCount,
                         int minSampleCount,
                         int maxStackDepth,
                         int maxTraceCount,
                         int traceLimit,
                         int reportThreshold,
                         boolean includeSystemThreads,
                         @NotNull String catchThread,
                         @NotNull String procName,
                         int priority,
                         float rateFactor,
                         long timeoutMs,
                         @NotNull LogHelper logHelper,
                         boolean enableDump,
                         boolean enableReport,
                         boolean enableCoverage) {
        this.checkIntervalMs = checkInterval;
        this.maxThreadCount = maxThreadCount;
        this.enableTrace = enableTrace;
        this.enableLeakCheck = enableLeakCheck;
        this.enableThreadPoolCheck = enableThreadPoolCheck;
        this.enableStackDump = enableStackDump;
        this.enableDeadlockCheck = enableDeadlockCheck;
        this.reportIntervalMs = reportIntervalMs;
        this.sampleCount = sampleCount;
        this.minSampleCount = minSampleCount;
        this.maxStackDepth = maxStackDepth;
        this.maxTraceCount = maxTraceCount;
        this.traceLimit = traceLimit;
        this.reportThreshold = reportThreshold;
        this.includeSystemThreads = includeSystemThreads;
        this.catchThread = catchThread;
        this.procName = procName;
        this.priority = priority;
        this.rateFactor = rateFactor;
        this.timeoutMs = timeoutMs;
        this.logHelper = logHelper;
        this.enableDump = enableDump;
        this.enableReport = enableReport;
        this.enableCoverage = enableCoverage;
    }

    /**
     * 构建配置信息的Builder
     */
    public static final class MonitorConfigBuilder implements BaseConfig.BaseConfigBuilder<MonitorConfig> {
        /**
         * 阻塞检测参数
         */
        public int reportIntervalMs;
        /**
         * 最大线程数量，默认Integer.MAX_VALUE
         */
        public int maxThreads;
        /**
         * 是否进行Trace抓取
         */
        public boolean enableTrace;
        /**
         * 是否进行采样
         */
        public boolean enableStackSample;
        /**
         * 是否进行泄露检测
         */
        public boolean enableLeakCheck;
        /**
         * 是否进行阻塞检测
         */
        public boolean enableDeadlockCheck;
        /**
         * 最大栈深度
         */
        public int maxStackDepth;
        /**
         * 最大Trace保存次数
         */
        public int maxTraceCount;
        /**
         * 检测间隔，默认5000ms
         */
        public long intervalMs;
        /**
         * 线程抓取延迟，默认60000ms
         */
        public long delayMs;
        /**
         * 采样次数
         */
        public int sampleCount;
        /**
         * Trace的调用最低限制
         */
        public int traceLimit;
        /**
         * Trace上报最低限制
         */
        public int reportThreshold;
        /**
         * 最大抓取的堆栈个数
         */
        public int maxDumpCount;
        /**
         * 是否包含系统线程
         */
        public boolean skipMainThread;
        /**
         * 进程名称，默认为Unknow
         */
        public String procName;
        /**
         * 线程名称，抓取该线程的堆栈，默认为空
         */
        public String catchThread;
        /**
         * 线程优先级，默认为5
         */
        public int threadPriority;
        /**
         * 降频系数，默认为1.0
         */
        public float rateFactor;
        /**
         * 记录日志的Helper类
         */
        @NotNull
        public LogHelper logHelper;
        /**
         * 监控开关
         */
        public boolean enableDump;
        /**
         * Trace上报的开关
         */
        public boolean enableReport;
        /**
         * 超时时长，默认为5秒
         */
        public long timeoutMs;
        /**
         * 覆盖率检测
         */
        public boolean enableCoverage;

        /**
         * 默认的日志配置
         */
        public static final class DefaultLogHelper implements LogHelper {

            /**
             * 获取日志Tag
             */
            @Override
            @NotNull
            public String getLogTag() {
                // The default helper reports a placeholder tag and a placeholder directory instead
                // of null, which keeps the @NotNull contract.
                return "UNKNOWN";
            }

            /**
             * 日志地址
             */
            @Override
            @NotNull
            public String getLogDir() {
                return "UNKNOWN";
            }

            /**
             * 是否开启线程监控
             */
            @Override
            public boolean isEnabled() {
                // Returning true means that a config built with the default helper reports
                // monitoring as enabled.
                return true;
            }
        }

        /**
         * Sets only the non-zero defaults: a 5000 ms interval, an uncapped thread count, a 60000
         * ms delay, priority 5, a rate factor of 1.0 and a 5000 ms timeout. Every other flag
         * starts false and every other count starts at 0, as Java defaults.
         */
        public MonitorConfigBuilder() {
            this.intervalMs = 5000L;
            this.maxThreads = Integer.MAX_VALUE;
            this.delayMs = 60000L;
            this.procName = "Unknow";
            this.threadPriority = 5;
            this.rateFactor = 1.0f;
            this.timeoutMs = 5000L;
            // catchThread starts as an empty string rather than null, which keeps the @NotNull
            // contract on the built config.
            this.catchThread = "";
            // A helper is created up front so that build() never passes a null logHelper, even if
            // the caller never sets one.
            this.logHelper = new DefaultLogHelper();
        }

        @NotNull
        public MonitorConfigBuilder setEnableCoverage(boolean enable) {
            this.enableCoverage = enable;
            return this;
        }

        /**
         * @return 启动采样排查
         */
        @NotNull
        public MonitorConfigBuilder enableSampling() {
            // Only switches sampling on. No method here switches it back off, although the public
            // field can still be reset directly.
            this.enableStackSample = true;
            return this;
        }

        @Override
        @NotNull
        public MonitorConfig build() {
            // Each field is read into a local when build() is called, so the result is a snapshot.
            // The builder can be reused, and each call returns a new config.
            long intervalMs = this.intervalMs;
            int maxThreads = this.maxThreads;
            boolean enableTrace = this.enableTrace;
            boolean enableLeakCheck = this.enableLeakCheck;
            boolean enableStackSample = this.enableStackSample;
            boolean enableDeadlockCheck = this.enableDeadlockCheck;
            int reportIntervalMs = this.reportIntervalMs;
            long delayMs = this.delayMs;
            int sampleCount = this.sampleCount;
            int maxDumpCount = this.maxDumpCount;
            int maxStackDepth = this.maxStackDepth;
            int maxTraceCount = this.maxTraceCount;
            int traceLimit = this.traceLimit;
            int reportThreshold = this.reportThreshold;
            boolean skipMainThread = this.skipMainThread;
            String catchThread = this.catchThread;
            String procName = this.procName;
            int threadPriority = this.threadPriority;
            float rateFactor = this.rateFactor;
            long timeoutMs = this.timeoutMs;
            // Arguments bind to the constructor purely by position, and many neighbouring
            // parameters share a type. The compiler won't flag an argument in the wrong place, so
            // check every position against the constructor's parameter list when editing either
            // one.
            return new MonitorConfig(intervalMs, maxThreads, enableTrace, enableLeakCheck, enableStackSample, enableDeadlockCheck, reportIntervalMs, delayMs, sampleCount, maxDumpCount, maxStackDepth, maxTraceCount, traceLimit, reportThreshold, skipMainThread, catchThread, procName, threadPriority, rateFactor, timeoutMs, this.logHelper, this.enableDump, this.enableReport, this.enableCoverage);
        }
    }
}
