package corona.state;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * token 信息
 */
public final class TokenInfo implements Serializable {
    /**
     * Null until setToken is called. The accessors store and return the reference unchanged.
     */
    @Nullable
    public String token;

    /**
     * 获取token的值
     * @return token 的值
     */
    @Nullable
    public final String getToken() {
        return this.token;
    }

    /**
     * 设置token的值
     * @param token 传入的字符串
     */
    public final void setToken(@Nullable String token) {
        this.token = token;
    }
}
