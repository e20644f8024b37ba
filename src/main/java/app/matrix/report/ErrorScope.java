/*
 * Long-lived coroutine scope whose context holds only ScopeExceptionHandler, so uncaught failures
 * are logged, and with no Job it is never cancelled.
 */
package app.matrix.report;

/**
 * 处理顶层未捕获异常的协程作用域，作为常驻异常上报兜底。
 */
public final class ErrorScope implements kotlinx.coroutines.CoroutineScope {
    @org.jetbrains.annotations.NotNull
    public static final app.matrix.report.ErrorScope INSTANCE = new app.matrix.report.ErrorScope();
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return ScopeExceptionHandler.instance;
    }
}
