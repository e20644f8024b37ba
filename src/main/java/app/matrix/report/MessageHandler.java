/*
 * Callback contract for code that receives Android Message objects through handleMessage.
 */
package app.matrix.report;

import kotlin.Metadata;

/**
 * 消息处理回调
 */
@Metadata
public abstract interface MessageHandler {
    
    public abstract void handleMessage(@org.jetbrains.annotations.NotNull
    android.os.Message msg);
}
