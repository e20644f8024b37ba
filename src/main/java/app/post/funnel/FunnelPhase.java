package app.post.funnel;

/**
 * 漏斗阶段接口
 */
public interface FunnelPhase {

    /**
     * 开始
     */
    void begin();

    /**
     * 结束
     */
    void finish();

    /**
     * 取消
     */
    void cancel();

    /**
     * 暂停
     */
    void pause();

    /**
     * 恢复
     */
    void resume();
}
