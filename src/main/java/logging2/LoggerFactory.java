/*
 * Supplies Logger2 instances that forward to named loggers held in a process-wide map, so on the
 * normal path each name is backed by one NamedLogger however many wrappers are made. getLogger
 * finds or creates that logger and wraps it in a new anonymous Logger2. The three-argument level
 * methods call the logger directly, while the shorter overloads go through LogUtil and pass the
 * wrapper itself. create uses a fixed default name, and getLoggerWithLevel delegates to
 * LoggerProvider.
 */
package logging2;

import android.annotation.SuppressLint;

import app.log8.LogUtil;
import app.log8.Logger2;
import app.log8.LoggerProvider;
import app.log8.LoggerSupplier;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.BaseLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoggerFactory implements LoggerSupplier {
    /**
     * Shared by every factory instance and keyed by logger name. ConcurrentHashMap rejects null
     * keys, so a null name makes get throw NullPointerException.
     */
    public static final Map<String, NamedLogger> loggers = new ConcurrentHashMap<>();

    @Override
    public Logger2 create() {
        Object apply = PatchProxy.apply(this, LoggerFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Logger2) apply;
        }
        // Every create call shares the logger stored under this fixed name.
        return getLogger("LOG_DEFAULT_SDK_NAME");
    }

    @Override
    @SuppressLint("ObiwanFormat")
    public Logger2 getLogger(String name) {
        Object apply = PatchProxy.applyOneRefs(name, this, LoggerFactory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Logger2) apply;
        }
        // A second hook can supply the logger itself, which is still wrapped below.
        Object cached = PatchProxy.applyOneRefs(name, this, LoggerFactory.class, "3");
        NamedLogger logger;
        if (cached != PatchProxyResult.class) {
            logger = (NamedLogger) cached;
        } else {
            // Fast path without locking; ConcurrentHashMap lets this unlocked read see puts that
            // have completed.
            logger = loggers.get(name);
            if (logger == null) {
                // 缓存，防止多次加载
                synchronized (loggers) {
                    // Checked again under the lock because another thread may have added the name
                    // since the first read. Without this check two loggers could be created and
                    // one overwritten.
                    logger = loggers.get(name);
                    if (logger == null) {
                        // Loggers made here always get a debug flag of false.
                        logger = new NamedLogger(name, false);
                        loggers.put(name, logger);
                    }
                }
            }
        }

        // logger is reassigned above, so an effectively final copy is needed for the anonymous
        // class to capture it.
        NamedLogger finalLogger = logger;

        // A new wrapper is built on every call, so wrappers for the same name are different
        // objects that share only the underlying NamedLogger.
        return new Logger2() {
            @Override
            public void d(String tag, String msg, Throwable throwable) {
                // The hook identifies each method by the anonymous class from getClass() and a key
                // for each level.
                if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, getClass(), "2")) {
                    return;
                }
                finalLogger.debug(tag, msg, throwable);
            }

            @Override
            public void e(String tag, String msg, Throwable throwable) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, getClass(), "5")) {
                    return;
                }
                finalLogger.error(tag, msg, throwable);
            }

            @Override
            public void i(String tag, String msg, Throwable throwable) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, getClass(), "3")) {
                    return;
                }
                finalLogger.info(tag, msg, throwable);
            }

            @Override
            public void v(String tag, String msg, Throwable throwable) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, getClass(), "1")) {
                    return;
                }
                finalLogger.verbose(tag, msg, throwable);
            }

            @Override
            public void w(String tag, String msg, Throwable throwable) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, getClass(), "4")) {
                    return;
                }
                finalLogger.warn(tag, msg, throwable);
            }
            // These shorter overloads skip the patch hook and give LogUtil this wrapper rather
            // than the NamedLogger.
            @Override
            public void verbose(final String tag) {
                LogUtil.verbose(this, tag);
            }

            @Override
            public void info(final String tag) {
                LogUtil.info(this, tag);
            }

            @Override
            public void warn(final String tag) {
                LogUtil.warn(this, tag);
            }

            @Override
            public void d(final String tag) {
                LogUtil.debug(this, tag);
            }

            @Override
            public void d(final String subTag, final String tag) {
                LogUtil.debugTagged(this, subTag, tag);
            }

            @Override
            public void e(final String tag) {
                LogUtil.error(this, tag);
            }

            @Override
            public void e(final String subTag, final String tag) {
                LogUtil.errorTagged(this, subTag, tag);
            }

            @Override
            public void e(final String subTag, final Throwable error) {
                LogUtil.errorWithThrowable(this, subTag, error);
            }

            @Override
            public void errorThrowable(final Throwable error) {
                LogUtil.errorThrowable(this, error);
            }

            @Override
            public void i(final String subTag, final String tag) {
                LogUtil.infoTagged(this, subTag, tag);
            }

            @Override
            public void v(final String subTag, final String tag) {
                LogUtil.verboseTagged(this, subTag, tag);
            }

            @Override
            public void w(final String subTag, final String tag) {
                LogUtil.warnTagged(this, subTag, tag);
            }
        };
    }

    @Override
    public Logger2 getLoggerWithLevel(String tag, int level) {
        // Level-specific loggers come from LoggerProvider, which is passed this factory.
        return LoggerProvider.obtain(this, tag, level);
    }


    /**
     * Thin subclass that exposes BaseLogger's constructor and adds no behaviour.
     */
    public static class NamedLogger extends BaseLogger {

        public NamedLogger(String sdkName, boolean debug) {
            super(sdkName, debug);
        }
    }

}
