/*
 * Turns one entry of a map from resource path to ResourceResponse into a MatchedResult, as an
 * RxJava mapping function. The path is resolved to a file, through the offline package handler
 * when the switch from getUdeSwitch is on and otherwise under offlineDir. The matcher's inner
 * matcher then builds a response whose body is read fully into memory. Failing to find the file,
 * build the response or read a non-empty body yields a result carrying only the key. Otherwise the
 * result bundles inject URLs, body, MIME type, headers, optional cookie bytes from responseMap and
 * the current values of the two shared references.
 */
package yoda.offline

import yoda.cache.ResourceManager
import com.kwai.yoda.Yoda
import app.webcontainer.YodaSwitchHelper
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import yodautil.Logger2
import app.fensanor.MatchedResult
import app.fensanor.ResourceResponse
import offline.MatchInfo

// Maps an offline resource entry to the matched result served for it
class OfflineResponseMapper<T : Any, R : Any>(
    private val matcher: OfflineFileMatcher2<*, *>,
    private val offlinePackage: MatchInfo,
    private val offlineDir: File,
    private val responseMap: Map<*, *>?,
    private val firstRef: Ref.ObjectRef<String>,
    private val secondRef: Ref.ObjectRef<String>,
) : Function<T, R> {

    /**
     * IOException can come from reading the responseMap file; a failure while reading the response
     * body is logged instead.
     */
    @Throws(IOException::class)
    override fun apply(entry: T): R {
        val entry = entry as Map.Entry<*, *>
        val file: File
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            val offlinePackageHandler = Yoda.get().offlinePackageHandler
            // A null handler or a null detail file falls back to the path under offlineDir.
            val packageFile = offlinePackageHandler?.getDetailFile(this.offlinePackage.hyId, entry.key as String, "READ")
            file = packageFile ?: File(this.offlineDir, entry.key as String)
        } else {
            file = File(this.offlineDir, entry.key as String)
        }

        if (matcher.matcher.isRegularFile(file)) {
            val createResponse = (entry.value as ResourceResponse?)?.let { matcher.matcher.createResponse(file, null, it, null, this.offlinePackage.hyId) }
            if (createResponse == null) {
                // A missing ResourceResponse or a null created response gives the key-only result,
                // with the key as both the set and the array.
                return MatchedResult(setOf(entry.key as String), arrayOf(entry.key as String)) as R
            }

            var getData = createResponse.data
            var bytes: ByteArray? = null
            try {
                if (getData != null) {
                    bytes = getData.readBytes()
                }
            } catch (e: Exception) {
                Logger2.error("OfflineFileMatcher", "response readBytes exception: ${e.message}")
            } finally {
                // The stream is closed whether or not reading succeeded; on failure bytes stays
                // null and the key-only result follows.
                getData?.close()
            }

            val now = Thread.currentThread()
            val sb = StringBuilder()
            sb.append(entry.key)
            sb.append(" end at: Thread ")
            sb.append(now.name)
            Logger2.log("[getAllResponsesTest] " + sb.toString())

            if (bytes == null || bytes.isEmpty()) {
                return MatchedResult(setOf(entry.key as String), arrayOf(entry.key as String)) as R
            }

            val mInjectUrl = matcher.matcher.prepareInjectUrls(entry, offlinePackage)
            // Values of responseMap are files whose contents become the cookie bytes of the
            // result.
            var getCookieToInject = this.responseMap?.get(entry.key) as File?
            val readBytes: ByteArray? = if (getCookieToInject != null) getCookieToInject.readBytes() else null
            var list: List<String> = mInjectUrl.toList()

            if (readBytes == null || readBytes.isEmpty()) {
                var needPreload = matcher.responseFlag
                var keyStr = entry.key as String
                // With responseFlag set and no cookie bytes, a .js entry returns only its inject
                // URLs and key, without the body.
                if (needPreload && keyStr.endsWith(".js")) {
                    return MatchedResult(mInjectUrl, arrayOf(entry.key as String)) as R
                }

                // Drops inject URLs already among ResourceManager's keys; inject URLs a, b and c
                // with stored keys containing b leave a and c.
                if (matcher.extraResponseFlag) {
                    val persistCacheKeys = ResourceManager.INSTANCE.getKeys()
                    val arrayList = ArrayList<String>()
                    var richIterator = mInjectUrl.iterator()
                    while (richIterator.hasNext()) {
                        val key = richIterator.next()
                        if (!persistCacheKeys.contains(key)) {
                            arrayList.add(key)
                        }
                    }
                    list = arrayList
                }
            }

            // The Ref elements are read when this entry is mapped, so the result carries whatever
            // values they hold at that moment.
            return MatchedResult(
                mInjectUrl,
                list.toTypedArray(),
                bytes,
                createResponse.mimeType,
                createResponse.responseHeaders,
                readBytes,
                firstRef.element,
                secondRef.element
            ) as R
        } else {
            return MatchedResult(setOf(entry.key as String), arrayOf(entry.key as String)) as R
        }
    }
}
