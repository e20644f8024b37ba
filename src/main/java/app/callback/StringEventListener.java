package app.callback;

/**
 * A listener that receives an int code and a string.
 * 接收整型码和字符串的监听器。
 */
public interface StringEventListener {

    /**
     * Called with an int code and a string.
     *
     * @param code  Int code. 整型码
     * @param param String parameter. 字符串参数
     */
    void onEvent(int code, String param);
}
