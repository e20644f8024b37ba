/*
 * ServiceConnection that, when shouldUnbind is true, unbinds itself as soon as the service
 * connects; with false it keeps the binding and both callbacks do nothing.
 */
package app.matrix.report;

/**
 * 连接成功后按需立即解绑服务
 */
public class ServiceUnbinder implements android.content.ServiceConnection {
    @org.jetbrains.annotations.NotNull
    public final android.content.Context appContext;
    public final boolean shouldUnbind;
    
    public ServiceUnbinder(@org.jetbrains.annotations.NotNull
    android.content.Context appContext, boolean shouldUnbind) {
        super();
        this.appContext = appContext;
        this.shouldUnbind = shouldUnbind;
    }
    
    @java.lang.Override
    public void onServiceDisconnected(@org.jetbrains.annotations.Nullable
    android.content.ComponentName name) {
    }
    
    @java.lang.Override
    public void onServiceConnected(@org.jetbrains.annotations.Nullable
    android.content.ComponentName name, @org.jetbrains.annotations.Nullable
    android.os.IBinder service) {
        if (shouldUnbind) {
            try {
                // unbindService needs the same connection object that was bound, which this
                // satisfies; any exception, such as for an unregistered connection, is swallowed.
                appContext.unbindService(this);
            } catch (Throwable ignored) {
            }
        }
    }
}
