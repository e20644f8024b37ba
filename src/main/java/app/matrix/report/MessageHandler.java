package app.matrix.report;

/**
 * 消息处理回调
 */
@kotlin.e_2
public abstract interface MessageHandler {
    
    public abstract void handleMessage(@org.jetbrains.annotations.NotNull
    android.os.Message msg);
}
