/*
 * Keeps a logged-in account's user id, its service tokens and sid, a quick-login token with its
 * expiry, and two security values, each mapped by Gson to an account_ or native_ key. toString
 * masks every token and secret with *** so that printing an instance does not show them. The
 * setters return this for chaining and ignore null. Most of them also ignore empty strings, but
 * setSecurityToken and setSecuritySecret do accept an empty string. toJson writes out every field
 * through GsonConfig.GSON.
 */
package account2

import app.data.gson.GsonConfig
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 账号实体的网络模式
 */
data class LoginUserData(@JvmField @SerializedName("account_uid") internal var userId: String = "0",
                         @JvmField @SerializedName("account_token") internal var token: String = "",
                         @JvmField @SerializedName("account_token_client_salt") internal var tokenClientSalt: String = "",
                         @JvmField @SerializedName("account_api_service_token") internal var apiServiceToken: String = "",
                         @JvmField @SerializedName("account_h5_service_token") internal var h5ServiceToken: String = "",
                         @JvmField @SerializedName("account_pass_token") internal var passToken: String = "",
                         @JvmField @SerializedName("account_sid") internal var sid: String = "",
                         /*快速登录token*/
                         @JvmField @SerializedName("account_quick_login_token") internal var quickLoginToken: String = "",
                         /*快速登录token的失效时间*/
                         @JvmField @SerializedName("account_quick_login_token_expire") internal var quickLoginExpireTime: Long = 0,
                         /*安全秘钥token，参数来自native*/
                         @JvmField @SerializedName("native_security_token") internal var securityToken: String = "",
                         /*安全加密秘钥，参数来自native*/
                         @JvmField @SerializedName("native_security_secret") internal var securitySecret: String = "")
    : Serializable {


    /**
     * Only userId, sid and quickLoginExpireTime appear with their real values. equals and hashCode
     * still use the hidden values.
     */
    override fun toString(): String =
            "LoginUserData(userId=$userId, token=***, tokenClientSalt=***, apiServiceToken=***, h5ServiceToken=***, passToken=***, sid=$sid, quickLoginToken=***, quickLoginExpireTime=$quickLoginExpireTime, securityToken=***, securitySecret=***)"


    override fun hashCode(): Int {
        // No property is nullable, so there are no null branches here. The fold follows
        // constructor order, and the Long expiry adds Long.hashCode, which is 0 for the default 0.
        var result = userId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + tokenClientSalt.hashCode()
        result = 31 * result + apiServiceToken.hashCode()
        result = 31 * result + h5ServiceToken.hashCode()
        result = 31 * result + passToken.hashCode()
        result = 31 * result + sid.hashCode()
        result = 31 * result + quickLoginToken.hashCode()
        result = 31 * result + quickLoginExpireTime.hashCode()
        result = 31 * result + securityToken.hashCode()
        result = 31 * result + securitySecret.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginUserData) return false

        // Every field is compared, tokens and secrets included, so two instances that differ only
        // in a masked value print the same but are not equal.
        if (this.userId != other.userId) return false
        if (this.token != other.token) return false
        if (this.tokenClientSalt != other.tokenClientSalt) return false
        if (this.apiServiceToken != other.apiServiceToken) return false
        if (this.h5ServiceToken != other.h5ServiceToken) return false
        if (this.passToken != other.passToken) return false
        if (this.sid != other.sid) return false
        if (this.quickLoginToken != other.quickLoginToken) return false
        if (this.quickLoginExpireTime != other.quickLoginExpireTime) return false
        if (this.securityToken != other.securityToken) return false
        if (this.securitySecret != other.securitySecret) return false

        return true
    }


    /**
     * 清理掉服务端相关的认证数据
     * 安全令牌的数据不在此处清理
     */
    fun clear() {
        // This resets the fields to their constructor defaults. quickLoginToken,
        // quickLoginExpireTime and both security fields keep their values.
        userId = "0"
        token = ""
        tokenClientSalt = ""
        apiServiceToken = ""
        h5ServiceToken = ""
        passToken = ""
        sid = ""
    }


    /**
     * Unlike toString, the JSON holds the real token and secret values under their account_ and
     * native_ keys.
     */
    fun toJson(): String = GsonConfig.GSON.toJson(this)


    /**
     *  设置登录账号用户的UserId
     */
    fun setId(userId: String?): LoginUserData {
        // A null or empty id keeps the current value. setId("") on a fresh instance leaves "0", so
        // only clear() sets the id back.
        if (userId != null && userId.isNotEmpty()) {
            this.userId = userId
        }
        return this
    }

    /**
     * 设置登录账号用户的Token
     *
     * @param token 账号用户Token
     * @return this 链式调用*/
    fun setToken(token: String?): LoginUserData {
        // This uses the same null-or-empty guard as setId: setToken("") leaves an earlier token in
        // place, so among these methods only clear() can empty it.
        if (null != token && token.isNotEmpty()) {
            this.token = token
        }
        return this
    }

    /**
     * 设置用户密钥的加盐
     *
     * @param salt 账号用户加盐
     * @return this 链式调用*/
    fun setTokenClientSalt(salt: String?): LoginUserData {
        if (null != salt && salt.isNotEmpty()) {
            this.tokenClientSalt = salt
        }
        return this
    }

    /**
     * 设置登录账号的账号Token
     *
     * @param serviceToken 账号Token
     * @return this 链式调用*/
    fun setApiServiceToken(serviceToken: String?): LoginUserData {
        if (null != serviceToken && serviceToken.isNotEmpty()) {
            this.apiServiceToken = serviceToken
        }
        return this
    }

    /**
     * 设置登录账号用户的权限Token
     *
     * @param serviceToken 账号Token
     * @return this 链式调用*/
    fun setH5ServiceToken(serviceToken: String?): LoginUserData {
        // The same guard applies, so setH5ServiceToken("") leaves the earlier value in place.
        if (null != serviceToken && serviceToken.isNotEmpty()) {
            h5ServiceToken = serviceToken
        }
        return this
    }

    /**
     * 设置登录账号的PassToken
     *
     * @param serviceToken PassToken
     * @return this 链式调用*/
    fun setPassToken(serviceToken: String?): LoginUserData {
        if (null != serviceToken && serviceToken.isNotEmpty()) {
            passToken = serviceToken
        }
        return this
    }

    /**
     * 设置Sid
     *
     * @param sid Sid
     * @return this 链式调用*/
    fun setSid(sid: String?): LoginUserData {
        // An empty sid is ignored, so a sid set earlier survives until clear().
        if (null != sid && sid.isNotEmpty()) {
            this.sid = sid
        }
        return this
    }

    /**
     * 设置安全token
     *
     * @param security_token token
     * @return this 链式调用*/
    fun setSecurityToken(security_token: String?): LoginUserData {
        // Only null is skipped here, so setSecurityToken("") does empty the stored value, unlike
        // the setters above.
        if (null != security_token) {
            this.securityToken = security_token
        }
        return this
    }

    /**
     * 设置安全加密的秘钥
     *
     * @param security_secret 密钥
     * @return this 链式调用*/
    fun setSecuritySecret(security_secret: String?): LoginUserData {
        // This uses the same null-only guard as setSecurityToken. Because clear() leaves this
        // field alone, passing an empty string here empties it, while null keeps it.
        if (null != security_secret) {
            this.securitySecret = security_secret
        }
        return this
    }
}
