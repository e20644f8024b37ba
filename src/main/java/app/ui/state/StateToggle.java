package app.ui.state;

import androidx.annotation.NonNull;

/**
 * 状态开关接口
 */
public interface StateToggle {
    
    /**
     * 状态变化通知
     * 
     * @param state 新的状态值
     * @param reason 状态变化原因描述
     */
    void notifyState(boolean state, @NonNull String reason);

    /**
     * 当前状态
     * 
     * @return 是否启用
     */
    boolean isEnabled();
}
