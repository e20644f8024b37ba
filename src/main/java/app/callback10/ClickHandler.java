package app.callback10;

/**
 * ClickHandler - OnClickListener 风格的回调接口
 */
public interface ClickHandler {
    /**
     * 处理点击事件
     *
     * @return 是否消费点击事件
     */
    boolean onClick();
}
