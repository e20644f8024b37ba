/*
 * Keeps the signed-in user's account data in one private SharedPreferences file, both as plain
 * JSON and, when a client salt exists and the keystore is supported, as AES-encrypted JSON. The
 * AES key is itself wrapped by KeyStoreUtil and stored with its IV. Setup loads the plain copy,
 * hands two listeners to SwitchConfigManager that store a storage-strategy config and an
 * encryption type, and then tries to decrypt the stored copy. Every write goes through one shared
 * editor, and the set* methods only stage values, so a later apply() commits them. Encrypt and
 * decrypt results are reported with their timings three seconds later.
 */
package account2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import appcontext.AppContextHolder
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.gson.annotations.SerializedName
import com.kwai.sdk.switchconfig.SwitchConfigManager
import com.velbeno.utility.KLogger
import com.velbeno.utility.SystemUtil
import app.crypto.KeyStoreUtil
import app.config.ConfigValue
import app.data.gson.GsonConfig
import json.JsonUtil
import storage.TaggedSharedPreferences
import util.text2.StringUtils
import util.ThreadUtils
import java.io.Serializable

object AccountStore {

    /**
     * Both flags default to true, so a missing or unparsable stored config leaves saving and
     * reading enabled.
     */
    data class NewAccountSpConfig(
        @SerializedName("enableSave") @JvmField
        var enableSave: Boolean = true,

        @SerializedName("enableGet") @JvmField
        var enableGet: Boolean = true,
    ) : Serializable {
        fun toJson(): String {
            return GsonConfig.GSON.toJson(this)
        }
    }

    /**
     * Reads the stored config on each call, but it is only reached through the memoized spConfig
     * below, so in practice it runs once per process.
     */
    private object SpConfigSupplier : Supplier<NewAccountSpConfig> {

        override fun get(): NewAccountSpConfig {
            return spConfig
        }

        private val spConfig: NewAccountSpConfig
            get() {
                // An absent key yields an empty string, and Gson returns null for it, so the elvis
                // below falls back to the default config.
                val spConfigJson: String? = sharedPreferences.getString(KEY_USE_SP_CONFIG, "")
                return try {
                    GsonConfig.GSON.fromJson(spConfigJson, NewAccountSpConfig::class.java)
                        ?: NewAccountSpConfig()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    KLogger.d("帐号日志", "读取AccountSp配置解析失败：$exception")
                    NewAccountSpConfig()
                }
            }
    }

    /**
     * Reacts only to the "userNewAccountSPConfig" key and ignores every other key; a null value is
     * not saved.
     */
    private val spConfigListener = h62.b_2 { key: String, value: ConfigValue? ->
        if (key == "userNewAccountSPConfig") {
            // Parsing falls back to a default NewAccountSpConfig, so a present value always
            // produces a config to save.
            val tmpSpConfig = value?.getValue(NewAccountSpConfig::class.java, NewAccountSpConfig())
            if (tmpSpConfig != null) {
                saveSpConfig(tmpSpConfig)
                KLogger.d("帐号日志", "更新使用SP配置文件策略:$tmpSpConfig")
            }
        }
    }

    @VisibleForTesting
    var loginData: LoginUserData = LoginUserData()
    /**
     * Guava memoize caches the first result, so a config saved later by the listener takes effect
     * only after the object is recreated, which usually means a new process.
     */
    val spConfig: Supplier<NewAccountSpConfig> = Suppliers.memoize(SpConfigSupplier)
    /**
     * This property is declared before the init block, so it is already set when init runs
     * loadAccountData and decryptToken.
     */
    private val sharedPreferences: SharedPreferences = TaggedSharedPreferences.obtain(
        JsonUtil.get("account_main_app_data", Context.MODE_PRIVATE) as SharedPreferences,
        0,
        "AccountMainAppDataStore"
    )

    /**
     * This is the single editor shared by every writer; staged puts are written only when some
     * method calls apply().
     */
    private var editor: SharedPreferences.Editor? = null

    private val experimentListener = HardwareEncryptConfigUpdater

    /**
     * The editor must exist before the listeners can save anything, and decryptToken runs last
     * because it reads the stored secret, IV and experiment value.
     */
    init {
        editor = sharedPreferences.edit()
        loadAccountData()
        SwitchConfigManager.getInstance().x("userNewAccountSPConfig", spConfigListener)
        SwitchConfigManager.getInstance().E(experimentListener)
        decryptToken()
    }

    private object HardwareEncryptConfigUpdater : h62.l {
        override fun a() {
            //加密实验配置
            val type = SwitchConfigManager.getInstance().getIntValue("ugAccountEncryptType", 4)
            KLogger.d("帐号日志", "硬件加密实验配置更新:$type")
            // 保存到SharePreference
            saveSecurityExperiment(type)
        }
    }

    /**
     * Both flags come from the memoized config, so they reflect the value read on first access.
     */
    fun isSpSaveEnabled() = spConfig.get().enableSave

    fun isSpGetEnabled() = spConfig.get().enableGet

    @VisibleForTesting
    fun decryptToken() {
        val isMainProcess = SystemUtil.E(AppContextHolder.getContext())
        KLogger.info(KeyStoreUtil.getTag(), "decryptToken:$isMainProcess")
        // The algorithm level is set from the stored experiment value before the support check, so
        // it is applied even when decryption is skipped.
        KeyStoreUtil.setAlgorithmLevel(getSecurityExperiment())
        // When the keystore is unsupported this returns early, without resetting the stored
        // security fields.
        if (!KeyStoreUtil.isKeyStoreSupported()) {
            return
        }
        // Below API 23 the retry block is skipped entirely and control falls through to
        // resetSecurity(false).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val startElapsedTime: Long = SystemClock.elapsedRealtime()
            val startThreadTime: Long = SystemClock.currentThreadTimeMillis()
            var lastException: Exception? = null
            // Counts attempts from 1. A success on the first try reports 1, and after five
            // failures the loop leaves this at 6, which is the value reported.
            var retryCount = 1
            //最多尝试解密5次
            while (retryCount <= 5) {
                try {
                    val secret: CharSequence = getSecuritySecret()
                    val secretData = getLoginSecurityData()
                    // If nothing encrypted was ever stored, this returns at once without reporting
                    // and without disabling security.
                    if (secret.isEmpty() || secretData.isEmpty()) {
                        KLogger.d(KeyStoreUtil.getTag(), "没有加密数据，无需解密")
                        return
                    }
                    // First unwraps the stored secret with its IV, then uses the result as the AES
                    // key for the stored login data.
                    val decryptSecret = KeyStoreUtil.decrypt(getSecuritySecret(), getAesIv())
                    val plainData = KeyStoreUtil.decryptAes(secretData, decryptSecret)
                    KLogger.d(KeyStoreUtil.getTag(), "解密完成，secret= ${StringUtils.isEqual(decryptSecret, getTokenClientSalt())}, token=${StringUtils.isEqual(plainData, loginData.toJson())}")
                    // An empty key or empty plaintext without an exception counts as a failed
                    // attempt, so the loop tries again.
                    if (!StringUtils.isEmpty(decryptSecret) && !StringUtils.isEmpty(plainData)) {
                        val elapsedTime = SystemClock.elapsedRealtime() - startElapsedTime;
                        val threadTime = SystemClock.currentThreadTimeMillis() - startThreadTime;
                        // The durations are captured before posting, so the 3000 ms delay is not
                        // included in the reported times.
                        ThreadUtils.runDelayed(Runnable {
                            KeyStoreUtil.reportCryptoEvent(
                                elapsedTime,
                                threadTime,
                                "decrypt",
                                0,
                                "",
                                retryCount
                            )
                        }, 3000);
                        return
                    }
                } catch (exception: Exception) {
                    lastException = exception
                    KLogger.e(KeyStoreUtil.getTag(), "解密异常 $retryCount", exception)
                }
                retryCount++
            }
            // Reached only after five failed attempts; it reports code -1 with the last exception
            // message, or an empty string if none was thrown.
            val elapsedTime = SystemClock.elapsedRealtime() - startElapsedTime;
            val threadTime = SystemClock.currentThreadTimeMillis() - startThreadTime;
            ThreadUtils.runDelayed(Runnable {
                KeyStoreUtil.reportCryptoEvent(
                    elapsedTime,
                    threadTime,
                    "decrypt",
                    -1,
                    lastException?.message ?: "",
                    retryCount
                )
            }, 3000);
        }
        // Reached both after exhausted retries and on API levels below 23.
        KLogger.info(KeyStoreUtil.getTag(), "解密失败，禁用硬件加密能力")
        resetSecurity(false)
    }

    /**
     * Stores the enable flag and blanks the encrypted data, wrapped secret and IV, then applies
     * everything in one write.
     */
    fun resetSecurity(enable: Boolean) {
        editor?.putBoolean(KEY_SECURITY_ENABLE, enable)
        setLoginSecurityData("")
        setSecuritySecret("")
        setAesIv("")
        editor?.apply()
    }

    /**
     * An absent, empty or unparsable stored value leaves a fresh LoginUserData instead of
     * throwing.
     */
    private fun loadAccountData() {
        val loginJson: String? = sharedPreferences.getString(KEY_LOGIN_DATA, "")
        loginData = try {
            GsonConfig.GSON.fromJson(loginJson, LoginUserData::class.java) ?: LoginUserData()
        } catch (exception: Exception) {
            exception.printStackTrace()
            KLogger.d("帐号日志", "读取AccountSp数据解析失败：$exception")
            LoginUserData()
        }
    }

    /**
     * Writes to the same preferences file that SpConfigSupplier reads from, but the memoized value
     * is not refreshed.
     */
    private fun saveSpConfig(config: NewAccountSpConfig) {
        editor?.putString(KEY_USE_SP_CONFIG, config.toJson())
        editor?.apply()
    }

    /**
     * Copies the listed fields into the existing loginData rather than replacing the object, and
     * stages the plain JSON copy before any encryption.
     */
    fun saveAccountData(newData: LoginUserData) {
        loginData.apply {
            userId = newData.userId
            token = newData.token
            tokenClientSalt = newData.tokenClientSalt
            apiServiceToken = newData.apiServiceToken
            h5ServiceToken = newData.h5ServiceToken
            passToken = newData.passToken
            sid = newData.sid
            securityToken = newData.securityToken
            securitySecret = newData.securitySecret
        }

        //保存明文数据，用于兜底
        editor?.putString(KEY_LOGIN_DATA, newData.toJson())

        // An empty salt or an unsupported keystore blanks the encrypted fields, so a later
        // decryptToken sees empty data and returns early.
        val clientSalt = getTokenClientSalt()
        if (StringUtils.isEmpty(clientSalt) ||
            (!KeyStoreUtil.isKeyStoreSupported())
        ) {
            //不支持加密，清空数据
            setSecuritySecret("");
            setLoginSecurityData("");
            setAesIv("");
            editor?.apply()
            return;
        }
        val startElapsedTime: Long = SystemClock.elapsedRealtime()
        val startThreadTime: Long = SystemClock.currentThreadTimeMillis()
        // The returned pair holds the wrapped secret first and the IV second, which matches the
        // order decryptToken passes to KeyStoreUtil.decrypt.
        val secureSecret = KeyStoreUtil.encrypt(clientSalt)
        setSecuritySecret(secureSecret.first)
        setAesIv(secureSecret.second)

        // The raw client salt is the AES key here; decryptToken recovers the same key by
        // unwrapping the stored secret.
        val encryptData = KeyStoreUtil.encryptAes(newData.toJson(), clientSalt)
        setLoginSecurityData(encryptData)
        editor?.apply()

        // An empty wrapped secret reports code -100. If only the AES data is empty, the code is
        // -200, and if both are present it reports 0.
        val bool = StringUtils.isEmpty(secureSecret.first)
        if (bool || StringUtils.isEmpty(encryptData)) {
            val elapsedTime = SystemClock.elapsedRealtime() - startElapsedTime;
            val threadTime = SystemClock.currentThreadTimeMillis() - startThreadTime;
            ThreadUtils.runDelayed(Runnable {
                KeyStoreUtil.reportCryptoEvent(
                    elapsedTime,
                    threadTime,
                    "encrypt",
                    if (bool) -100 else -200,
                    "加密失败",
                    0
                )
            }, 3000);
        } else {
            val elapsedTime = SystemClock.elapsedRealtime() - startElapsedTime;
            val threadTime = SystemClock.currentThreadTimeMillis() - startThreadTime;
            ThreadUtils.runDelayed(Runnable {
                KeyStoreUtil.reportCryptoEvent(
                    elapsedTime,
                    threadTime,
                    "encrypt",
                    0,
                    "",
                    0
                )
            }, 3000);
        }
    }

    /**
     * May reload loginData from disk first, so it returns the last stored salt rather than only
     * the in-memory value.
     */
    fun getTokenClientSalt(): String {
        loadIfNeeded()
        return loginData.tokenClientSalt
    }

    /**
     * Reloads from preferences only when SystemUtil.E returns false for the application context.
     */
    fun loadIfNeeded() {
        if (!SystemUtil.E(AppContextHolder.getContext())) {
            loadAccountData()
        }
    }

    private fun saveSecurityExperiment(expValue: Int) {
        editor?.putInt(KEY_SECURITY_EXPERIMENT, expValue)
        editor?.apply()
    }

    /**
     * Defaults to true when the flag was never written.
     */
    fun isSecurityEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_SECURITY_ENABLE, true)
    }

    /**
     * Falls back to 4 until the listener stores a value.
     */
    @VisibleForTesting
    fun getSecurityExperiment(): Int {
        return sharedPreferences.getInt(KEY_SECURITY_EXPERIMENT, 4)
    }

    /**
     * This setter and the two below only stage values on the shared editor; callers must call
     * apply() afterwards for them to persist.
     */
    fun setSecuritySecret(secret: String) {
        editor?.putString(KEY_SECURITY_SECRET, secret)
    }

    fun setLoginSecurityData(secret: String) {
        editor?.putString(KEY_LOGIN_SECURITY_DATA, secret)
    }

    fun setAesIv(iv: String) {
        editor?.putString(KEY_SECURITY_AES_IV, iv)
    }

    @VisibleForTesting
    fun getSecuritySecret(): String {
        return sharedPreferences.getString(KEY_SECURITY_SECRET, "") ?: ""
    }

    @VisibleForTesting
    fun getLoginSecurityData(): String {
        return sharedPreferences.getString(KEY_LOGIN_SECURITY_DATA, "") ?: ""
    }

    @VisibleForTesting
    fun getAesIv(): String {
        return sharedPreferences.getString(KEY_SECURITY_AES_IV, "") ?: ""
    }

    /**
     * These keys all live in the same preferences file, and resetSecurity and saveAccountData
     * clear the secret, the IV and the encrypted login data together.
     */
    const val KEY_SECURITY_EXPERIMENT = "account_security_experiment"
    const val KEY_SECURITY_SECRET = "account_security_secret"
    const val KEY_LOGIN_DATA = "account_login_data"
    const val KEY_USE_SP_CONFIG = "account_use_sp_config"
    const val KEY_SECURITY_ENABLE = "account_security_enable"
    const val KEY_LOGIN_SECURITY_DATA = "account_login_security_data"
    const val KEY_SECURITY_AES_IV = "account_security_aes_iv"
}
