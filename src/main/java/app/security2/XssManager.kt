package app.security2


import com.google.gson.reflect.TypeToken
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import app.velvara.AppEnvironment2
import log.Logger2
import app.storage.ResultCallback
import java.lang.reflect.Type
import java.net.URLDecoder
import java.util.Locale

/**
 * As a Kotlin object, its initializer runs once on first access, so the synchronous storage reads
 * finish before the first checkUrl call does its work.
 */
object XssManager {
    private val LOG_RECORDER = "XssManager"
    /**
     * Storage key used both for the synchronous read and for the callback that sets
     * supportMoreCodeType.
     */
    private val MORE_CODE_TYPE = "yoda_xss_support_more_code_type"
    private var supportMoreCodeType = false
    /**
     * Keyword list that checkUrl scans with; it starts empty, and an empty list makes every check
     * report not flagged.
     */
    private var urlLoggerFeatureList = listOf<String>()
    /**
     * Falls back to xssKeywords whenever storage or the stored value is null.
     */
    private var urlFeatureList = listOf<String>()
    private var urlXssFeatureOpen = false
    /**
     * The TypeToken keeps the generic List<String> type, which a plain class literal would erase,
     * so storage can deserialize the stored lists.
     */
    private val listType: Type = object : TypeToken<List<String>>() {}.type
    /**
     * All entries are lowercase because every comparison is made against lowercased text; an entry
     * with uppercase letters could never match.
     */
    @JvmField
    val xssKeywords: List<String> = listOf(
            "<script",
            "script>",
            "/script",
            "<svgonload",
            "<svg/onload",
            "<iframe/onload",
            "<iframeonload",
            "<body/onload",
            "<bodyonload",
            "<frameset/onload",
            "<framesetonload",
            "<img/src",
            "<imgsrc",
            "<img/onerror",
            "<imgonerror",
            "<input onfocus",
            "<input/onfocus",
            "autofocus/onfocus",
            "string.fromcharcode",
            "<svg",
            "javascript:",
            ":javascript",
            "eval("
    )
    /**
     * Set from the 'yoda_url_xss_feature_open_in_white_host' key; it stays null if storage is
     * null.
     */
    private var whiteHostConfig: CookieWhiteConfig? = null

    /**
     * Any exception skips the remaining steps, leaving later fields at their declared defaults;
     * the error is only logged.
     */
    init {
        try {

            val storage = AppEnvironment2.storage()
            urlXssFeatureOpen = storage?.getBoolean(key = "yoda_url_xss_feature_open", defaultValue = false) ?: false
            val action = AppEnvironment2.storage()
            // A null storage yields xssKeywords directly, and a null stored value falls back to
            // xssKeywords through the elvis.
            urlFeatureList = (if (action == null) xssKeywords else action.getObject<List<String>?>(null, "yoda_url_xss_feature_list",  listType,xssKeywords
            )) ?: xssKeywords
            val action2 = AppEnvironment2.storage()
            // Defaults to an empty list, so checkUrl flags nothing until a non-empty list is
            // stored.
            urlLoggerFeatureList = (if (action2 == null) ArrayList() else action2.getObject(null, "yoda_url_xss_logger_feature_list", listType, ArrayList<String>())) ?: ArrayList()
            val action3 = AppEnvironment2.storage()
            supportMoreCodeType = action3?.getBoolean(key = MORE_CODE_TYPE, defaultValue = false) ?: false

            // Each callback below overwrites its field with the value it receives; a null Boolean
            // becomes false and a null list becomes the same default as the synchronous read. The
            // PatchProxy guard skips the assignment when it reports a replacement.
            AppEnvironment2.storage()?.putObjectAsync(key = "yoda_url_xss_feature_open", type = Boolean::class.java, defaultValue = false, callback = object : ResultCallback<Boolean> {
                override fun onResult(key: String, value: Boolean?) {
                    if (!PatchProxy.applyVoidTwoRefs(key, value, this, javaClass, "1")) {
                        urlXssFeatureOpen = (value ?: false) == true
                    }
                }
            })
            AppEnvironment2.storage()?.putObjectAsync(key = "yoda_url_xss_feature_list", type = listType, defaultValue = null, callback = object : ResultCallback<List<String>> {
                override fun onResult(key: String, value: List<String>?) {
                    if (!PatchProxy.applyVoidTwoRefs(key, value, this, javaClass, "1")) {
                        val list = value
                        urlFeatureList = list ?: xssKeywords
                    }
                }
            })
            // A null value resets the scanning list to empty, which turns checkUrl's detection
            // off.
            AppEnvironment2.storage()?.putObjectAsync(key = "yoda_url_xss_logger_feature_list", type = listType, defaultValue = null, callback = object : ResultCallback<List<String>> {
                override fun onResult(key: String, value: List<String>?) {
                    if (!PatchProxy.applyVoidTwoRefs(key, value, this, javaClass, "1")) {
                        val list = value
                        urlLoggerFeatureList = list ?: ArrayList()
                    }
                }
            })
            AppEnvironment2.storage()?.putObjectAsync(key = MORE_CODE_TYPE, type = Boolean::class.java, defaultValue = false, callback = object : ResultCallback<Boolean> {
                override fun onResult(key: String, value: Boolean?) {
                    if (!PatchProxy.applyVoidTwoRefs(key, value, this, javaClass, "1")) {
                        supportMoreCodeType = (value ?: false) == true
                    }
                }
            })

            val action3x = AppEnvironment2.storage()
            whiteHostConfig = action3x?.getObject(null, "yoda_url_xss_feature_open_in_white_host", CookieWhiteConfig::class.java, CookieWhiteConfig())

            // Unlike the other callbacks, a null value here keeps the previous config instead of
            // resetting it.
            AppEnvironment2.storage()?.putObjectAsync(key = "yoda_url_xss_feature_open_in_white_host", type = CookieWhiteConfig::class.java, defaultValue = CookieWhiteConfig(), callback = object : ResultCallback<CookieWhiteConfig> {
                override fun onResult(key: String, value: CookieWhiteConfig?) {
                    if (!PatchProxy.applyVoidTwoRefs(key, value, this, javaClass, "1")) {
                        if (value != null) {
                            whiteHostConfig = value
                        }
                    }
                }
            })
        } catch (e: Exception) {
            Logger2.error(LOG_RECORDER, "XssManager init, exception: " + e.message)
        }
    }


    /**
     * Same result as checkUrl, under another name.
     */
    fun getXssCheckInfo(url: String?): SecurityCheckConfig = checkUrl(url)

    /**
     * Scans with urlLoggerFeatureList and needDecode set to true, so every decoding stage can run.
     */
    fun checkUrl(url: String?): SecurityCheckConfig {
        val applyOneRefs = PatchProxy.applyOneRefs(url, this, XssManager::class.java, "2")
        return if (applyOneRefs != PatchProxyResult::class.java) applyOneRefs as SecurityCheckConfig else isXssUrl(url, urlLoggerFeatureList, true)
    }

    /**
     * Reports not flagged for a null or empty URL, a null or empty keyword list, or any exception
     * thrown while checking.
     */
    private fun isXssUrl(url: String?, xssKeywordList: List<String>?, needDecode: Boolean): SecurityCheckConfig {
        val applyObjectObjectBoolean = PatchProxy.applyObjectObjectBoolean(XssManager::class.java, "3", this, url, xssKeywordList, needDecode)
        if (applyObjectObjectBoolean != PatchProxyResult::class.java) {
            return applyObjectObjectBoolean as SecurityCheckConfig
        }
        if (url != null && !url.isEmpty() && !xssKeywordList.isNullOrEmpty()) {
            try {
                // Copies the list without empty strings, because an empty keyword is contained in
                // every string and would flag every URL.
                val xssKeywordsLowerCase = ArrayList<String>()
                for (str in xssKeywordList) {
                    if (str.length > 0) {
                        xssKeywordsLowerCase.add(str)
                    }
                }
                val result: KeyValuePair = KeyValuePair()
                // Locale.US keeps case folding independent of the device locale; the keywords
                // themselves are compared as given.
                val lowerCaseUrl: String? = url.lowercase(Locale.US)
                for (str2 in xssKeywordsLowerCase) {
                    // The !! cannot throw here, because url was checked non-null above.
                    if (lowerCaseUrl!!.contains(str2)) {
                        // A plain hit reports the first keyword in list order, labeled 'url',
                        // before any decoding.
                        return SecurityCheckConfig.builder.create(true, str2, "url")
                    }
                }

                // Each check below decodes the text left in result by the previous one
                result.key = lowerCaseUrl
                // With '<script' in the list, '%253cscript' decodes once to '%3cscript' and twice
                // to '<script', so it is reported here as 'url_encode'.
                val urlEncodeCheckResult: String? = checkUrlEncoding(result, xssKeywordList)
                if (urlEncodeCheckResult != null) {
                    return SecurityCheckConfig.builder.create(true, urlEncodeCheckResult, "url_encode")
                }
                // When needDecode is false only the URL-decoding stage runs; checkUrl always
                // passes true.
                if (!needDecode) {
                    return SecurityCheckConfig.builder.create(false)
                }

                // Runs on the twice URL-decoded text, so '%26lt;script' becomes '&lt;script' in
                // the URL stage and '<script' here, reported as 'html_encode'.
                val htmlEncodeCheckResult: String? = checkHtmlEncoding(result, xssKeywordList)
                if (htmlEncodeCheckResult != null) {
                    return SecurityCheckConfig.builder.create(true, htmlEncodeCheckResult, "html_encode")
                }

                val unicodeEncodeCheckResult: String? = checkUnicodeEncoding(result, xssKeywordList)
                if (unicodeEncodeCheckResult != null) {
                    return SecurityCheckConfig.builder.create(true, unicodeEncodeCheckResult, "unicode")
                }

                val hexEncodeCheckResult: String? = checkHexEncoding(result, xssKeywordList)
                if (hexEncodeCheckResult != null) {
                    return SecurityCheckConfig.builder.create(true, hexEncodeCheckResult, "hex")
                }

                val octalEncodeCheckResult: String? = checkOctalEncoding(result, xssKeywordList)
                if (octalEncodeCheckResult != null) {
                    return SecurityCheckConfig.builder.create(true, octalEncodeCheckResult, "octal")
                }
                return SecurityCheckConfig.builder.create(false)
            } catch (e: Exception) {
                Logger2.error(LOG_RECORDER, "isXssUrl, e: " + e.message)
                return SecurityCheckConfig.builder.create(false)
            }
        }
        return SecurityCheckConfig.builder.create(false)
    }

    /**
     * Decodes octal escapes twice, for example '\074script' into '<script', then stores the second
     * pass in result.key and the match in result.value for any later stage; on an exception it
     * returns null and leaves result unchanged.
     */
    private fun checkOctalEncoding(result: KeyValuePair, xssKeywordsLowerCase: List<String>): String? {
        val applyTwoRefs = PatchProxy.applyTwoRefs(result, xssKeywordsLowerCase, this, XssManager::class.java, "8")
        if (applyTwoRefs != PatchProxyResult::class.java) {
            return applyTwoRefs as String?
        }
        return try {
            // Lowercasing after decoding is needed because an escape can produce uppercase, for
            // example '\103' gives 'C'.
            val value: String? = decodeOctalEscapes(result.key)?.lowercase(Locale.US)
            val value2: String? = decodeOctalEscapes(value)?.lowercase(Locale.US)
            val pattern = findKeywordMatch(value, value2, xssKeywordsLowerCase)
            result.key = value2
            result.value = pattern
            pattern
        } catch (e: Exception) {
            Logger2.error(LOG_RECORDER, "octalEncodeCheck, e: " + e.message)
            null
        }
    }

    /**
     * Decodes \xHH escapes twice, so '\x5cx3c' becomes '\x3c' after the first pass and '<' after
     * the second; it updates result the same way the octal stage does.
     */
    private fun checkHexEncoding(result: KeyValuePair, xssKeywordsLowerCase: List<String>): String? {
        val applyTwoRefs = PatchProxy.applyTwoRefs(result, xssKeywordsLowerCase, this, XssManager::class.java, "7")
        if (applyTwoRefs != PatchProxyResult::class.java) {
            return applyTwoRefs as String?
        }
        return try {
            val value: String? = decodeHexEscapes(result.key)?.lowercase(Locale.US)
            val value2: String? = decodeHexEscapes(value)?.lowercase(Locale.US)
            val pattern = findKeywordMatch(value, value2, xssKeywordsLowerCase)
            result.key = value2
            result.value = pattern
            pattern
        } catch (e: Exception) {
            Logger2.error(LOG_RECORDER, "hexEncodeCheck, e: " + e.message)
            null
        }
    }

    /**
     * Walks keywords in list order and, for each, checks the once-decoded text before the
     * twice-decoded one, so the reported keyword is the earliest one in the list found in either
     * text, not the earliest one in the URL. A null text is skipped; the !! expects a non-null
     * list, which every caller supplies.
     */
    private fun findKeywordMatch(decodeBefore: String?, decodeEnd: String?, xssKeywordsLowerCase: List<String>?): String? {
        val applyThreeRefs = PatchProxy.applyThreeRefs(decodeBefore, decodeEnd, xssKeywordsLowerCase, this, XssManager::class.java, "9")
        if (applyThreeRefs != PatchProxyResult::class.java) {
            return applyThreeRefs as String?
        }
        for (keywordLowerCase in xssKeywordsLowerCase!!.filter { it.length > 0 }) {
            if (decodeBefore != null && decodeBefore.contains(keywordLowerCase)) {
                return keywordLowerCase
            }
            if (decodeEnd != null && decodeEnd.contains(keywordLowerCase)) {
                return keywordLowerCase
            }
        }
        return null
    }

    /**
     * Its output is not lowercased again; the input was lowercased by earlier stages, and
     * replacing the entities changes no letters.
     */
    private fun checkHtmlEncoding(result: KeyValuePair, xssKeywordsLowerCase: List<String>): String? {
        val applyTwoRefs = PatchProxy.applyTwoRefs(result, xssKeywordsLowerCase, this, XssManager::class.java, "5")
        if (applyTwoRefs != PatchProxyResult::class.java) {
            return applyTwoRefs as String?
        }
        try {
            val decodeBefore: String? = htmlDecode(result.key)
            val decodeEnd: String? = htmlDecode(decodeBefore)
            val pattern = findKeywordMatch(decodeBefore, decodeEnd, xssKeywordsLowerCase)
            result.key = decodeEnd
            result.value = pattern
            return pattern
        } catch (e: Exception) {
            Logger2.error(LOG_RECORDER, "htmlEncodeCheck, e: " + e.message)
            return null
        }
    }

    private fun checkUnicodeEncoding(result: KeyValuePair, xssKeywordsLowerCase: List<String>): String? {
        val applyTwoRefs = PatchProxy.applyTwoRefs(result, xssKeywordsLowerCase, this, XssManager::class.java, "6")
        if (applyTwoRefs != PatchProxyResult::class.java) {
            return applyTwoRefs as String?
        }
        try {
            val beforePass: String? = decodeUnicodeEscapes(result.key)?.lowercase(Locale.US)
            val urlPass: String? = decodeUnicodeEscapes(beforePass)?.lowercase(Locale.US)
            val pattern = findKeywordMatch(beforePass, urlPass, xssKeywordsLowerCase)
            result.key = urlPass
            result.value = pattern
            return pattern
        } catch (e: Exception) {
            Logger2.error(LOG_RECORDER, "unicodeEncodeCheck, e: " + e.message)
            return null
        }
    }

    /**
     * URLDecoder.decode turns '+' into a space and decodes '%xx' bytes with the platform default
     * charset; a malformed escape such as '%zz' throws, so this returns null and leaves result.key
     * as it was, and the later stages scan the text that was not URL-decoded.
     */
    private fun checkUrlEncoding(result: KeyValuePair, xssKeywordsLowerCase: List<String>): String? {
        val applyTwoRefs = PatchProxy.applyTwoRefs(result, xssKeywordsLowerCase, this, XssManager::class.java, "4")
        if (applyTwoRefs != PatchProxyResult::class.java) {
            return applyTwoRefs as String?
        }
        try {
            val pass: String? = result.key
            val beforePass: String? = URLDecoder.decode(pass)?.lowercase(Locale.US)
            val urlPass: String? = URLDecoder.decode(beforePass)?.lowercase(Locale.US)
            val pattern = findKeywordMatch(beforePass, urlPass, xssKeywordsLowerCase)
            result.key = urlPass
            result.value = pattern
            return pattern
        } catch (e: Exception) {
            Logger2.error(LOG_RECORDER, "urlEncodeCheck, e: " + e.message)
            return null
        }
    }

    private fun decodeUnicodeEscapes(url: String?): String? {
        val applyOneRefs = PatchProxy.applyOneRefs(url, this, XssManager::class.java, "12")
        // Matches a backslash, 'u' and exactly four hex digits; shorter sequences are left as they
        // are, and null input gives null.
        return if (applyOneRefs != PatchProxyResult::class.java) applyOneRefs as String? else if (url != null) Regex("\\\\u([0-9a-fA-F]{4})").replace(url, UnicodeEscapeReplacer) else null
    }

    private fun decodeHexEscapes(url: String?): String? {
        val applyOneRefs = PatchProxy.applyOneRefs(url, this, XssManager::class.java, "13")
        // Matches a backslash, 'x' and exactly two hex digits, so each escape yields a character
        // from 0 to 255.
        return if (applyOneRefs != PatchProxyResult::class.java) applyOneRefs as String? else if (url != null) Regex("\\\\x([0-9a-fA-F]{2})").replace(url, HexEscapeReplacer) else null
    }

    private fun decodeOctalEscapes(url: String?): String? {
        val applyOneRefs = PatchProxy.applyOneRefs(url, this, XssManager::class.java, "14")
        // The first digit is limited to 0–3, which caps each escape at octal 377, that is 255.
        return if (applyOneRefs != PatchProxyResult::class.java) applyOneRefs as String? else if (url != null) Regex("\\\\([0-3][0-7]{2})").replace(url, OctalEscapeReplacer) else null
    }

    /**
     * Returns null when given null.
     */
    private fun htmlDecode(encodeStirng: String?): String? {
        val applyOneRefs = PatchProxy.applyOneRefs(encodeStirng, this, XssManager::class.java, "11")
        // "&amp;" is replaced after "&lt;" and "&gt;", so one pass turns "&amp;lt;" into "&lt;",
        // and only the second pass in checkHtmlEncoding gives "<". Only these five entities are
        // decoded.
        return if (applyOneRefs != PatchProxyResult::class.java) applyOneRefs as String? else encodeStirng?.replace("&lt;", "<")?.replace("&gt;", ">")?.replace("&amp;", "&")?.replace("&quot;", "\"")?.replace("&#39;", "'")
    }
}
