/*
 * BaseLogger for the Model module, with one shared instance and log methods that defer to
 * PatchProxy before the base logic.
 */
package app.touch3;

import com.kwai.robust.PatchProxy;

import logging.BaseLogger;

/**
 * Logger of the "Model" module, shared through a lazily created instance.
 */
public final class ModelLogger extends BaseLogger {
    /**
     * The JVM initializes this holder, and so the instance, once, on the first getInstance call.
     */
    public static final class ModelHolder {
        public static final ModelLogger instance = new ModelLogger();
    }

    public static ModelLogger getInstance() {
        return ModelHolder.instance;
    }


    /**
     * Public, so instances besides the shared one can be made.
     */
    public ModelLogger() {
        super("Model", false);
    }

    @Override
    public void log(String tag, String msg, Object... values) {
        // If PatchProxy reports it handled the call, the base log is skipped; logThrowable does
        // the same.
        if (PatchProxy.applyVoidThreeRefs(tag, msg, values, this, ModelLogger.class, "1")) {
            return;
        }
        super.log(tag, msg, values);
    }

    @Override
    public void logThrowable(String tag, Throwable tr, Object... values) {
        if (PatchProxy.applyVoidThreeRefs(tag, tr, values, this, ModelLogger.class, "2")) {
            return;
        }
        super.logThrowable(tag, tr, values);
    }
}
