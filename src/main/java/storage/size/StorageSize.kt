/*
 * Measures storage sizes in bytes: a file or directory through a native du helper when it reports
 * itself available, otherwise through a recursive walk, and the app's or another package's size as
 * RxJava Observables. On API 26 and newer the app size comes from StorageStatsManager. Older
 * versions pass a binder stats observer to PackageStatsLoader, and that callback pushes the value.
 * Each Observable emits one Long and then completes, and the app paths also store the code size in
 * StoragePrefs.
 */
package storage.size

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.os.Build
import android.os.RemoteException
import android.os.storage.StorageManager
import app.base2.PackageStatsLoader
import app.storage4.StoragePrefs
import com.kwai.performance.cpu.optimize.DuUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import fileutil.FileUtils
import java.io.File
import java.io.IOException
import java.util.Locale

object StorageSize {
    /**
     * Set once at class load: 1024 when Build.BRAND, lowercased in the default locale, contains
     * any of three brand substrings, otherwise 1000; nothing in this object reads it.
     */
    @JvmField
    val byteUnit =
        if (Build.BRAND.toLowerCase(Locale.getDefault()).contains("oppo")
            || Build.BRAND.toLowerCase(Locale.getDefault()).contains("oneplus")
            || Build.BRAND.toLowerCase(Locale.getDefault()).contains("realme")) {
            1024
        } else {
            1000
        }

    // Uses the native du implementation when it is available.
    @JvmStatic
    fun computeFileSize(file: File?): Long {
        // A null or missing file counts as 0 bytes rather than raising an error.
        if (file == null
            || !file.exists()) {
            return 0
        }
        // Without native du, a directory is summed recursively by FileUtils and a plain file uses
        // length().
        if (!DuUtils.available) {
            return if (file.isDirectory) {
                FileUtils.sizeOfDirectory(file)
            } else {
                file.length()
            }
        }
        // Every native du call made here takes the DuUtils class lock, so only one such call runs
        // at a time.
        return synchronized(DuUtils::class.java) {
            DuUtils.callDu(file.path, 8197)
        }
    }

    /**
     * Emits the calling app's own size, data plus code, as one value; failures give 0 on API 26
     * and newer.
     */
    @JvmStatic
    fun observeAppSize(
        context: Context,
    ): Observable<Long> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Observable.create(object : ObservableOnSubscribe<Long> {
                override fun subscribe(emitter: ObservableEmitter<Long>) {
                    // Starts at 0 so that every failure below, which the Throwable catch swallows,
                    // still emits 0.
                    var storageSize = 0L
                    try {
                        val storageStatsManager =
                            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                        val storageManager =
                            context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                        // For a dataDir such as /data/user/0/com.example, the parent /data/user/0
                        // joined with the package name gives /data/user/0/com.example again.
                        val file = File(
                            context.dataDir.parent,
                            context.packageName
                        )
                        if (file.exists()) {
                            // The volume UUID for that path selects which volume the stats query
                            // covers.
                            val uuid = storageManager.getUuidForPath(file)
                            val uid = (context.packageManager.getApplicationInfo(
                                context.packageName,
                                PackageManager.GET_ACTIVITIES
                            )).uid
                            // An IOException from the query leaves stats null, so the size stays
                            // 0.
                            val stats: StorageStats? = try {
                                storageStatsManager.queryStatsForUid(uuid, uid)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }

                            stats?.let {
                                val dataBytes = stats.dataBytes
                                val cacheBytes = stats.cacheBytes
                                val appBytes = stats.appBytes
                                StoragePrefs.setAppCodeSize(appBytes)

                                // The sum uses only data and app bytes; the cache bytes read above
                                // are not added to it.
                                storageSize = stats.dataBytes + stats.appBytes
                            }
                        }
                    }catch (t: Throwable) {
                        // the size stays 0 on failure
                    }
                    // Runs after success and failure alike, so subscribers always get one value
                    // and completion.
                    emitter.onNext(storageSize)
                    emitter.onComplete()
                }
            })
        } else {
            Observable.create(object : ObservableOnSubscribe<Long> {
                override fun subscribe(emitter: ObservableEmitter<Long>) {
                    // The result arrives later through the observer callback, which both emits and
                    // completes.
                    PackageStatsLoader.loadPackageSize(context, PackageStatsObserver(context, emitter))
                }
            })
        }
    }


    /**
     * Binder callback for the app's own stats; on success it stores codeSize and emits dataSize +
     * codeSize.
     */
    internal class PackageStatsObserver(private val context: Context,
        private val emitter: ObservableEmitter<Long>
    ): IPackageStatsObserver.Stub() {
        @Throws(RemoteException::class)
        override fun onGetStatsCompleted(packageStats: PackageStats?, succeeded: Boolean) {
            val size = if (succeeded && null != packageStats) {
                val dataSize = packageStats.dataSize
                val codeSize = packageStats.codeSize
                StoragePrefs.setAppCodeSize(codeSize)
                dataSize + codeSize
            } else {
                // Fallback when the query fails: sizes the parent of filesDir plus the parent of
                // the external files dir, with 0 if there is none. For example, 5,000,000 internal
                // + 2,000,000 external emits 7,000,000.
                var size = context.filesDir.parentFile.let { file ->
                    FileUtils.sizeOf(file)
                }
                val externalDataSize = context.getExternalFilesDir("")?.let {
                    it.parentFile?.let {
                        FileUtils.sizeOf(it)
                    }
                } ?: 0L

                size += externalDataSize
                size
            }

            emitter.onNext(size)
            emitter.onComplete()
        }
    }

    /**
     * On API 26 and newer this always emits 0; older versions query only the named package's data
     * size.
     */
    @JvmStatic
    fun observePackageSize(context: Context, packageName: String): Observable<Long> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Observable.create(ZeroEmitter.EMPTY)
        } else {
            Observable.create(object : ObservableOnSubscribe<Long> {
                override fun subscribe(emitter: ObservableEmitter<Long>) {
                    PackageStatsLoader.loadPackageDataSize(context, packageName,
                        DataSizeObserver(emitter)
                    )
                }
            })
        }
    }

    /**
     * Emits 0L cast to T, then completes; EMPTY is a shared Long instance.
     */
    internal class ZeroEmitter<T: Any>(): ObservableOnSubscribe<T>{
        override fun subscribe(emitter: ObservableEmitter<T>) {
            emitter.onNext(0L as T)
            emitter.onComplete()
        }

        companion object {
            val EMPTY = ZeroEmitter<Long>()
        }

    }

    /**
     * Emits the package's dataSize when the query succeeded with stats, otherwise 0, then
     * completes.
     */
    internal class DataSizeObserver(
        private val emitter: ObservableEmitter<Long>
    ): IPackageStatsObserver.Stub() {
        @Throws(RemoteException::class)
        override fun onGetStatsCompleted(packageStats: PackageStats?, succeeded: Boolean) {
            val size = if (succeeded && null != packageStats) {
                packageStats.toString()
                packageStats.dataSize
            } else {
                0L
            }

            emitter.onNext(size)
            emitter.onComplete()
        }
    }


}
