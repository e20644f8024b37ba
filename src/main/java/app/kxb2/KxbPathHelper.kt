/*
 * Builds the on-disk locations for downloaded and installed packages. The persistent root and the
 * per-platform install tree sit under the app's files directory, and the temporary and
 * per-platform download trees sit under the cache directory. Every method first asks PatchProxy
 * for a replacement result and returns it unless it is the PatchProxyResult class sentinel.
 * getPatchFile combines getInstallDir and ensureChildFile, so each call yields a fresh, uniquely
 * named path.
 */
package app.kxb2

import com.kwai.kxb.PlatformType
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import app.bundle3.KxbServiceHolder
import java.io.File
import java.util.Locale
import java.util.UUID

object KxbPathHelper {

    fun randomUuid(): String {
        // Any value other than the PatchProxyResult class object is taken as the patched result
        // and returned in place of the body below.
        val proxyResult = PatchProxy.apply(this, KxbPathHelper::class.java, "8")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as String
        }

        return UUID.randomUUID().toString()
    }

    fun getRootDir(): File {
        val proxyResult = PatchProxy.apply(this, KxbPathHelper::class.java, "9")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as File
        }

        return File(KxbServiceHolder.getContext().filesDir, "kxb_v2")
    }

    fun getTempDir(): File {
        val proxyResult = PatchProxy.apply(this, KxbPathHelper::class.java, "5")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as File
        }

        // Each call returns a new UUID-named path. Only the shared tmp parent is created, not the
        // returned entry itself.
        return File(KxbServiceHolder.getContext().cacheDir, "kxb_v2/tmp").ensureChildFile(randomUuid())
    }

    fun getDownloadDir(platform: String): File {
        val proxyResult = PatchProxy.applyOneRefs(platform, this, KxbPathHelper::class.java, "3")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as File
        }

        // The platform string is inserted verbatim, and the directory is not created here.
        return File(KxbServiceHolder.getContext().cacheDir, "kxb_v2/download/$platform")
    }

    fun getInstallDir(platformType: PlatformType): File {
        val proxyResult = PatchProxy.applyOneRefs(platformType, this, KxbPathHelper::class.java, "2")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as File
        }

        // Locale.ENGLISH keeps the folder name independent of the device locale. For example, a
        // constant named ABC always maps to install/abc.
        return File(KxbServiceHolder.getContext().filesDir, "kxb_v2/install/${platformType.name.lowercase(Locale.ENGLISH)}")
    }

    // Creates this directory if missing and returns the named child inside it
    fun File.ensureChildFile(name: String): File {
        val proxyResult = PatchProxy.applyTwoRefs(this, name, this@KxbPathHelper, KxbPathHelper::class.java, "7")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as File
        }

        // The mkdirs result is ignored. If creation fails, the returned File still points inside
        // the missing directory.
        if (!this.exists()) this.mkdirs()
        return File(this, name)
    }

    fun getPatchFile(platformType: PlatformType, id: String, version: Int): File {
        val proxyResult = PatchProxy.applyObjectObjectInt(KxbPathHelper::class.java, "1", this, platformType, id, version)
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as File
        }

        // Example: id "abc" and version 3 give install/<platform>/abc/3_<uuid>. The abc directory
        // is created, but the 3_<uuid> entry is not.
        return File(getInstallDir(platformType), id).ensureChildFile("${version}_${randomUuid()}")
    }

    fun getSubFile(mainPath: String, subName: String): File {
        val proxyResult = PatchProxy.applyTwoRefs(mainPath, subName, this, KxbPathHelper::class.java, "6")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as File
        }

        // This is a plain string join that checks nothing on disk. For example, "/a" and "x" give
        // /a/subs/x.
        return File("$mainPath/subs/$subName")
    }
}
