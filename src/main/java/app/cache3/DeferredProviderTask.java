/*
 * When run, this Runnable hands its held ExceptionProvider to the static
 * ExceptionProvider.throwException, so the failure is raised on whatever thread executes the task.
 */
package app.cache3;

import com.kwai.framework.exceptionhandler.ExceptionProvider;

/**
 * 在 Runnable 中让 ExceptionProvider 抛出异常。
 */
public final class DeferredProviderTask implements Runnable {
    public final ExceptionProvider provider;

    public DeferredProviderTask(ExceptionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void run() {
        // throwException 不会正常返回
        ExceptionProvider.throwException(provider);
        throw null;
    }
}
