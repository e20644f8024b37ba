package app.share.weibo;

/**
 * 初始化回调
 */
public interface InitCallback {

    /**
     * 初始化结果回调
     * @param success 是否初始化成功
     */
    void onInitResult(boolean success);
}
