package ui.bridge;

import plugin3.Service2;

/**
 * 激活/关闭生命周期接口。
 */
public interface Activatable extends Service2 {
    /**
     * 激活
     */
    void activate();
    /**
     * 关闭
     */
    void close();
}
