/*
 * Implemented by NetworkMetricsListener, which keeps the stamp per request or per listener.
 */
package image.network;

public interface SubmitListener {

    /**
     * 记录请求提交的时间点。
     */
    void markSubmitted();
}
