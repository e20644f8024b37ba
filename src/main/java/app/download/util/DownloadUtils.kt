/*
 * Builds a local file name for a download from its CDN URL list, using only the first non-null
 * URL. The base is that URL's clientCacheKey query parameter, else the MD5 of its path, else the
 * MD5 of the whole URL. When takeExt is true, the lower-cased file type is appended.
 */
package app.download.util

import com.velbeno.gifshow.model.CDNUrl
import com.velbeno.utility.Log
import java.util.Locale
import util.FileChecksum
import utility.TextUtils
import media.UriUtils


class DownloadUtils private constructor() {
    companion object {

        val TAG = "[RMDownload] Utils"
        @JvmField val instance = DownloadUtils()

        @JvmField var lastTimestamp: Long = 0
    }

    fun buildFileName(urls: List<CDNUrl?>?, takeExt: Boolean = true): String {
        val validUrls = urls?.filterNotNull()

        val fileName = if (!validUrls.isNullOrEmpty()) {
            val url = validUrls[0].mUrl
            val uri = UriUtils.parse(url)
            with(uri) {
                val path = this.getPath()
                val ext = try {
                     if (takeExt) TextUtils.fileTypeByPath(path).toLowerCase(Locale.US)
                     else ""
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "fail to parse ext from url: $this", e)
                    ".xxx"
                }
                val cacheKey = UriUtils.getQueryParameter(this, "clientCacheKey")
                when {
                    TextUtils.isEmpty(cacheKey).not() ->  "$cacheKey$ext"
                    TextUtils.isEmpty(path).not() -> "${FileChecksum.md5(path)}$ext"
                    else -> "${FileChecksum.md5(url)}$ext"
                }
            }
        } else {
            // With no non-null URL, the name is the current epoch milliseconds, so calls within
            // the same millisecond return the same name.
            System.currentTimeMillis().toString() + if (takeExt) ".xxx" else ""
        }

        return fileName
    }
}
