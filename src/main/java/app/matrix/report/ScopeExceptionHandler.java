/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so coroutines whose
 * context holds it send uncaught exceptions here; its shared instance is the entire context of
 * ErrorScope.
 */
package app.matrix.report;

import app.velvara.AppEnvironment2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @org.jetbrains.annotations.NotNull
    public static final app.matrix.report.ScopeExceptionHandler instance = new app.matrix.report.ScopeExceptionHandler();
    
    public ScopeExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
    
    @java.lang.Override
    public void handleException(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.CoroutineContext context, @org.jetbrains.annotations.NotNull
    java.lang.Throwable exception) {
        // The exception is only logged under tag scopeContext and is not rethrown.
        AppEnvironment2.INSTANCE.getLogger().e("scopeContext", "error", exception);
    }
}
