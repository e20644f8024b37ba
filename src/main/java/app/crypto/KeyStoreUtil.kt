/*
 * Encrypts and decrypts short strings with a key kept in the Android KeyStore. The choice between
 * RSA (levels 1–3) and AES (levels 4–5) comes from algorithmLevel, which setAlgorithmLevel must
 * set first: encrypt and decrypt return empty strings at level 0, and isKeyStoreSupported returns
 * false. RSA and AES keys share one KeyStore alias, so fetching one kind with creation allowed
 * deletes an entry of the other kind. Newly generated keys are kept in cachedKeyPair and
 * cachedSecretKey for later calls. A second encryptAes/decryptAes pair uses a caller-given key
 * with the fixed IV, and reportCryptoEvent logs the timing and outcome of an operation.
 */
package app.crypto

import account2.AccountStore
import android.annotation.SuppressLint
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import app.base2.JsonBuilder
import appcontext.AppContextHolder
import app.logitem.LogItemB
import com.kuaishou.client.log.event.packages.nano.ClientEvent
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.log.LogManager
import com.velbeno.utility.KLogger
import com.velbeno.utility.SystemUtil
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import plugin3.ServiceLocator

/**
 * 基于AndroidKeyStore的RSA/AES加解密工具
 */
@SuppressLint("NewApi")
object KeyStoreUtil {

    /**
     * Simple class name, used as the tag for Log and KLogger output and returned by getTag.
     */
    private val TAG: String = KeyStoreUtil::class.java.simpleName
    /**
     * Fixed 16-byte IV built from the characters of this string; only the caller-key
     * encryptAes/decryptAes pair uses it.
     */
    private val IV = "0000000000000000".toByteArray()

    fun getTag() = TAG

    /**
     * 获取RSA密钥对，
     * 1.Keystore中有，直接返回
     * 2.否则按需生成一个，加密过程使用RSA/ECB/PKCS1Padding
     *
     * 生成的KeyPair对象做缓存，后续直接使用该对象
     */
    fun getRsaKeyPair(shouldCreate: Boolean = true): KeyPair? {

        // If PatchProxy gives back anything other than the PatchProxyResult class object, that
        // value is returned and the body is skipped; the same check opens most methods below.
        val result = PatchProxy.applyBoolean(KeyStoreUtil::class.java, "12", this, shouldCreate)
        if (result !== PatchProxyResult::class.java) {
            return result as KeyPair?
        }

        val keyPair: KeyPair?

        if (cachedKeyPair != null) {
            // Only generateRsaKeyPair fills cachedKeyPair; a pair read from the store below is
            // rebuilt on every call.
            return cachedKeyPair
        }

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // A stored private-key entry is reused. With shouldCreate false, any entry under the
            // alias counts, so an AES entry makes the cast below throw, and the catch turns that
            // into null.
            if (keyStore.containsAlias("huidu-android-key") &&
                (!shouldCreate || keyStore.getEntry("huidu-android-key", null) is KeyStore.PrivateKeyEntry)) {
                val entry = keyStore.getEntry("huidu-android-key", null) as KeyStore.PrivateKeyEntry
                keyPair = KeyPair(entry.certificate.publicKey, entry.privateKey)
            } else {
                // Creating a pair replaces whatever the shared alias held, including an AES key;
                // with shouldCreate false a missing entry yields null.
                if (shouldCreate && keyStore.containsAlias("huidu-android-key")) keyStore.deleteEntry("huidu-android-key")
                keyPair = if (shouldCreate) generateRsaKeyPair() else null
            }
            return keyPair
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 生成密钥对，default 2048
     */
    private fun generateRsaKeyPair(): KeyPair? {

        val result = PatchProxy.apply(this, KeyStoreUtil::class.java, "11")
        if (result !== PatchProxyResult::class.java) {
            return result as KeyPair?
        }

        var keyPair: KeyPair? = null
        val privateKey: PrivateKey

        try {
            val generator = KeyPairGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

            // The key is bound to the shared alias and may only encrypt and decrypt with PKCS#1
            // v1.5 padding.
            val builder = KeyGenParameterSpec.Builder(
                "huidu-android-key",
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            ).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            // Level 1 gives 2048 bits, 2 gives 1024 and 3 gives 512; level 0, the AES levels and
            // any other value fall back to 2048.
            when (algorithmLevel) {
                1 -> {
                    builder.setKeySize(2048)
                }
                2 -> {
                    builder.setKeySize(1024)
                }
                3 -> {
                    builder.setKeySize(512)
                }
                else -> builder.setKeySize(2048)
            }
            generator.initialize(builder.build())

            keyPair = generator.generateKeyPair()
            privateKey = keyPair?.private ?: return null
            try {
                // KeyInfo from the AndroidKeyStore KeyFactory reports whether the private key
                // lives in secure hardware.
                val factory = KeyFactory.getInstance(privateKey.algorithm, "AndroidKeyStore")
                val privateKeyInfo = factory.getKeySpec(privateKey, KeyInfo::class.java)
                val inSecure = privateKeyInfo.isInsideSecureHardware
                Log.i(TAG, "RSA-privateKey是否为硬件生成: $inSecure，" + " result=$keyPair")
                // Only a hardware-backed pair is cached and returned. Otherwise the new entry is
                // deleted and null comes back, so on such devices encryptRsa yields empty results.
                return if (inSecure) {
                    cachedKeyPair = keyPair
                    keyPair
                } else {
                    KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("huidu-android-key")
                    null
                }
            } catch (e: Exception) {
                // If the KeyInfo check throws, null is returned but the generated entry stays in
                // the store, where a later getRsaKeyPair finds it.
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Creates an AES key under the shared alias for CBC with PKCS7 padding, caches it in
     * cachedSecretKey and returns it; any exception gives null.
     */
    private fun generateAesKey(): SecretKey? {

        val result = PatchProxy.apply(this, KeyStoreUtil::class.java, "7")
        if (result !== PatchProxyResult::class.java) {
            return result as SecretKey?
        }

        val secretKey: SecretKey
        try {
            val generator = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

            val builder = KeyGenParameterSpec.Builder(
                "huidu-android-key",
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // Level 4 gives 128 bits; level 5 and every other level give 256.
            when (algorithmLevel) {
                4 -> builder.setKeySize(128)
                5 -> builder.setKeySize(256)
                else -> builder.setKeySize(256)
            }
            generator.init(builder.build())
            secretKey = generator.generateKey()
            if (secretKey != null) {
                cachedSecretKey = secretKey
                return secretKey
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Set only when a key is generated and never cleared in this object, so a cached key outlives
     * a later deletion or replacement of the alias entry.
     */
    private var cachedKeyPair: KeyPair? = null
    private var cachedSecretKey: SecretKey? = null

    /**
     * 算法类型
     * 1:RSA2048、2:RSA1024、3:RSA512、4:AES128、5:AES256
     */
    private var algorithmLevel: Int = 0

    /**
     * Returns true only when the level is above 0, AccountStore.isSecurityEnabled() holds, the OS
     * is API 23 or newer, and an RSA generator for a probe alias can be initialized. The probe
     * never calls generateKeyPair, and any Throwable gives false.
     */
    fun isKeyStoreSupported(): Boolean {

        val result = PatchProxy.apply(this, KeyStoreUtil::class.java, "15")
        if (result !== PatchProxyResult::class.java) {
            return result as Boolean
        }

        var supported = false
        if (algorithmLevel > 0 &&
            AccountStore.isSecurityEnabled() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            try {
                KeyStore.getInstance("AndroidKeyStore").load(null)
                KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    "AndroidKeyStore"
                ).initialize(
                    KeyGenParameterSpec.Builder(
                        "__probe__",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build()
                )
                supported = true
            } catch (e: Throwable) {
                /* 静默降级 */
            }
        }
        return supported
    }

    /**
     * Stores the level without checking it or touching the caches; the level steers encrypt,
     * decrypt, the key sizes and the algorithm name that gets reported.
     */
    fun setAlgorithmLevel(level: Int) {
        algorithmLevel = level
    }

    /**
     * Mirrors getRsaKeyPair for the secret-key entry: the cached key first, then a stored
     * SecretKeyEntry, and otherwise, with shouldCreate, delete whatever the alias holds and
     * generate a new key.
     */
    fun getAesKey(shouldCreate: Boolean = true): SecretKey? {

        val result = PatchProxy.applyBoolean(KeyStoreUtil::class.java, "8", this, shouldCreate)
        if (result !== PatchProxyResult::class.java) {
            return result as SecretKey?
        }

        val secretKey: SecretKey?

        if (cachedSecretKey != null) {
            return cachedSecretKey
        }

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // With shouldCreate false, an RSA entry under the alias makes the cast fail, and the
            // catch returns null.
            if (keyStore.containsAlias("huidu-android-key") &&
                (!shouldCreate || keyStore.getEntry("huidu-android-key", null) is KeyStore.SecretKeyEntry)) {
                val entry = keyStore.getEntry("huidu-android-key", null) as KeyStore.SecretKeyEntry
                secretKey = entry.secretKey
            } else {
                if (shouldCreate && keyStore.containsAlias("huidu-android-key")) keyStore.deleteEntry("huidu-android-key")
                secretKey = if (shouldCreate) generateAesKey() else null
            }
            return secretKey
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Key Store中初始化对应的AES密钥
     */
    fun encryptAes(display: String?): Pair<String, String> {

        val result = PatchProxy.applyOneRefs(display, this, KeyStoreUtil::class.java, "9")
        if (result !== PatchProxyResult::class.java) {
            return result as Pair<String, String>
        }

        // A null or empty input gives two empty strings, the same value returned for every
        // failure.
        if (display == null || display.isEmpty()) {
            return Pair("", "")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /* aes key */
            val key: SecretKey? = getAesKey()
            // A key that is still missing after the attempt to create one ends in empty results.
            if (key == null) {
                return Pair("", "")
            }

            Log.d(TAG, "AES-encrypt key: $key")
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // No IV is passed, so the KeyStore cipher picks a fresh random one. It is returned
                // as second, and decrypt needs it back as cipherKey.
                cipher.init(Cipher.ENCRYPT_MODE, key)
                val decryptInfo =
                    cipher.doFinal(display.toByteArray((Charset.forName("UTF-8"))))
                val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
                val encryptText = Base64.encodeToString(decryptInfo, Base64.NO_WRAP)
                // first holds the Base64 ciphertext and second the Base64 IV, both without line
                // wrapping.
                return Pair(encryptText, iv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Pair("", "")
    }

    /**
     * Key Store中初始化对应的RSA密钥
     *
     * @return first:加密字符串
     */
    fun encryptRsa(display: String?): Pair<String, String> {
        val result = PatchProxy.applyOneRefs(display, this, KeyStoreUtil::class.java, "13")
        if (result !== PatchProxyResult::class.java) {
            return result as Pair<String, String>
        }
        if (display == null || display.isEmpty()) {
            return Pair("", "")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /* public rsa key */
            val rsaKeyPair: KeyPair = getRsaKeyPair()
                ?: return Pair("", "")
            // The public key is turned into X.509 bytes and rebuilt through the RSA KeyFactory
            // before the cipher is set up.
            val rsaPublicKeyBase64 =
                Base64.encodeToString(rsaKeyPair.public.encoded, Base64.NO_WRAP)
            try {
                val spec = X509EncodedKeySpec(Base64.decode(rsaPublicKeyBase64, Base64.NO_WRAP))
                val publicKey = KeyFactory.getInstance("RSA").generatePublic(spec)

                // PKCS#1 v1.5 allows at most the key size in bytes minus 11: 245 bytes at 2048
                // bits, 117 at 1024 and 53 at 512. Longer UTF-8 input throws and yields an empty
                // pair.
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                val encryptText = Base64.encodeToString(
                    cipher.doFinal(display.toByteArray(Charsets.UTF_8)),
                    Base64.NO_WRAP
                )
                // RSA uses no IV, so second is empty.
                return Pair(encryptText, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Pair("", "")
    }

    /**
     * 根据算法类型来加密：1~3 RSA，4~5 AES; the counterpart of decrypt, whose cipherKey is the IV
     * returned here as second.
     */
    fun encrypt(display: String?): Pair<String, String> {
        // Has no PatchProxy check of its own. A failure and an unknown level both return two empty
        // strings, so the value alone can't tell them apart.
        return when (algorithmLevel) {
            1, 2, 3 -> encryptRsa(display)
            4, 5 -> encryptAes(display)
            else -> Pair("", "")
        }
    }

    /**
     * 根据算法类型来解密：1~3 RSA，4~5 AES
     */
    fun decrypt(cipherText: String?, cipherKey: String?): String {
        val result = PatchProxy.applyTwoRefs(cipherText, cipherKey, this, KeyStoreUtil::class.java, "6")
        if (result !== PatchProxyResult::class.java) {
            return result as String
        }
        // cipherKey is ignored for RSA and used as the Base64 IV for AES.
        return when (algorithmLevel) {
            1, 2, 3 -> decryptRsa(cipherText)
            4, 5 -> decryptAesWithIv(cipherText, cipherKey)
            else -> ""
        }
    }

    /**
     * Key Store中初始化对应的Decrypt RSA密钥
     */
    fun decryptRsa(wramText: String?): String {

        val result = PatchProxy.applyOneRefs(wramText, this, KeyStoreUtil::class.java, "14")
        if (result !== PatchProxyResult::class.java) {
            return result as String
        }
        if (wramText == null || wramText.isEmpty()) {
            return ""
        }
        // Uses getRsaKeyPair(false), so a missing pair yields "" instead of generating a new pair
        // that could not open earlier ciphertext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // private key and public key
            val rsaKeyPair: KeyPair = getRsaKeyPair(false)
                ?: return ""

            val rsaPrivateKey = rsaKeyPair.private
            Base64.encodeToString(rsaKeyPair.public.encoded, Base64.NO_WRAP)
            try {
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.DECRYPT_MODE, rsaPrivateKey)
                return String(cipher.doFinal(Base64.decode(wramText, Base64.NO_WRAP)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * AES Key + 固定IV: the counterpart of decryptAes.
     */
    fun encryptAes(display: String?, key: String?): String {
        // The key is the raw bytes of the string, not Base64-decoded, and must be 16, 24 or 32
        // bytes; for example, a 16-character ASCII key gives AES-128. Other lengths throw from
        // init, and no exception is caught here.
        if (display == null || display.isEmpty() || key == null || key.isEmpty()) {
            return ""
        }
        val secKey = SecretKeySpec(key.toByteArray(), "AES")
        val cipherEnc = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipherEnc.init(Cipher.ENCRYPT_MODE, secKey, IvParameterSpec(IV))
        // Flag 0 is Base64.DEFAULT, which inserts line breaks; decryptAes decodes with the same
        // flag.
        return Base64.encodeToString(cipherEnc.doFinal(display.toByteArray(Charset.forName("UTF-8"))), 0)
    }

    /**
     * AES Key + 固定IV
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptAes(warm: String?, base64Key: String?): String {

        val result = PatchProxy.applyTwoRefs(warm, base64Key, this, KeyStoreUtil::class.java, "2")
        if (result !== PatchProxyResult::class.java) {
            return result as String
        }

        val decryptInfo: String
        if (warm == null || warm.isEmpty() || base64Key == null || base64Key.isEmpty()) {
            return ""
        }
        val decryptIv = IV
        val ivSpec = IvParameterSpec(decryptIv)
        val key = base64Key
        val secKey = SecretKeySpec(key.toByteArray(), "AES")
        val cipherDec = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipherDec.init(Cipher.DECRYPT_MODE, secKey, ivSpec)
        decryptInfo = String(cipherDec.doFinal(Base64.decode(warm.toByteArray(), 0)),
            Charset.forName("UTF-8"))
        return decryptInfo
    }

    /**
     * Decrypts with the stored AES key through getAesKey(false), which never creates one, since a
     * new key could not open earlier ciphertext.
     */
    fun decryptAesWithIv(warm: String?, base64Iv: String?): String {

        val result = PatchProxy.applyTwoRefs(warm, base64Iv, this, KeyStoreUtil::class.java, "10")
        if (result !== PatchProxyResult::class.java) {
            return result as String
        }

        if (warm == null || warm.isEmpty()) {
            return ""
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val secretKey: SecretKey? = getAesKey(false)
            if (secretKey == null) {
                return ""
            }
            Log.d(TAG, "AES-decrypt key: $secretKey")
            try {
                // A null base64Iv makes !! throw inside the try, so that case also ends as "".
                val bytes = Base64.decode(base64Iv!!, Base64.NO_WRAP)
                val ivSpec = IvParameterSpec(bytes)
                val byteArray = Base64.decode(warm, Base64.NO_WRAP)
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // 用keyStore中的AES密钥解密
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                val decryptText =
                    String(cipher.doFinal(byteArray), Charset.forName("UTF-8"))
                return decryptText
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 硬件加密结果上报，耗时单位为毫秒
     * algorithm: RSA2048、RSA1024、RSA512、AES256、AES128
     */
    fun reportCryptoEvent(
        wallTimeCostMillis: Long,
        cpuTimeCostMillis: Long,
        type: String,
        crashCode: Int,
        errorMsg: String,
        decryptCount: Int
    ) {

        // When PatchProxy supports this class and applyVoid reports the call as handled, no event
        // is built.
        if (PatchProxy.isSupport(
                KeyStoreUtil::class.java) &&
            PatchProxy.applyVoid(arrayOf(wallTimeCostMillis,
                cpuTimeCostMillis, type, crashCode, errorMsg, decryptCount), this, KeyStoreUtil::class.java, "17")) {
            return
        }
        val isMain = SystemUtil.isInMainProcess(AppContextHolder.getAppContext())
        val newClientLogPackage = LogItemB.create(
            7,
            "UG_ENCRYPT_ACCOUNT_INFO"
        )
        val p = ClientEvent.ElementPackage()
        // The name is read from algorithmLevel at report time, so it shows the current level.
        val algorithm = when (algorithmLevel) {
            1 -> "RSA2048"
            2 -> "RSA1024"
            3 -> "RSA512"
            4 -> "AES128"
            5 -> "AES256"
            else -> "unknow"
        }

        val jsonBuilder = JsonBuilder.create()
        jsonBuilder.putString("type", type)
        // crashCode 0 counts as success and any other value as failure; the code is also sent
        // unchanged as errorCode.
        jsonBuilder.putBoolean("isSuccess", crashCode == 0)
        jsonBuilder.putNumber("errorCode", crashCode)
        jsonBuilder.putString("errorMsg", errorMsg)
        jsonBuilder.putString("algorithmType", algorithm)
        jsonBuilder.putNumber("cost", wallTimeCostMillis)
        jsonBuilder.putNumber("cpuCost", cpuTimeCostMillis)
        jsonBuilder.putNumber("decryptCount", decryptCount)
        jsonBuilder.putBoolean("isMainProcess", isMain)
        // All fields travel as one JSON string in the element package params.
        p.params = jsonBuilder.toJsonString()
        newClientLogPackage.setElementPackage(p)
        (ServiceLocator.get(1261527171) as LogManager)
            .logEvent("", newClientLogPackage, null)
        KLogger.d(TAG, "硬件加密上报，type=$type, wallTimeCost=$wallTimeCostMillis, cpuCost=$cpuTimeCostMillis, mainProcess=$isMain")
    }
}
