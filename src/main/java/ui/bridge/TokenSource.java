package ui.bridge;

import java.util.Map;

import plugin3.Service2;

/**
 * Token 提供接口。
 */
public interface TokenSource extends Service2 {
    /**
     * 获取当前 Token
     *
     * @return Token 键值对
     */
    Map<String, Object> getToken();
}
