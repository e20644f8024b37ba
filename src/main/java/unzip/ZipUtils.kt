/*
 * Extracts zip archives into a directory, writing each file entry through writeEntry and creating
 * directories for directory entries. Every entry path goes through resolveEntry, which throws
 * ZipException when the path would resolve outside the destination. unzip(File, File) hands the
 * work to a ZipExtractor, which rejects an archive with no entries, while the String overload
 * opens the archive with a chosen charset and returns quietly on an empty one. writeEntry streams
 * the data, compares its CRC32 with the value recorded for the entry and syncs the file.
 * PatchProxy hooks at several points can take over a step and skip the default code.
 */
package unzip

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.SyncFailedException
import java.nio.charset.Charset
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile

object ZipUtils {
    @Throws(IOException::class)
    fun unzip(zipFile: File, destDir: File) {
        // A true result from hook "1" means nothing is extracted here; hook "2" receives the new
        // extractor and likewise suppresses extract when it returns true.
        if (PatchProxy.applyVoidTwoRefs(zipFile, destDir, this, ZipUtils::class.java, "1"))
            return
        val extractor = ZipExtractor()
        if (!PatchProxy.applyVoidThreeRefs(zipFile, destDir, extractor, this, ZipUtils::class.java, "2"))
            extractor.extract(zipFile, destDir)
    }

    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun unzip(zipFile: File, destDir: String, charset: Charset = Charsets.UTF_8) {
        ZipFile(zipFile, charset).use { zip ->
            for (entry in zip.entries()) {
                if (entry.isDirectory) {
                    resolveEntry(File(destDir), entry.name).mkdirs()
                } else {
                    zip.getInputStream(entry).use { writeEntry(it, File(destDir), entry) }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun writeEntry(input: InputStream, destDir: File, zipEntry: ZipEntry) {
        if (PatchProxy.applyVoidThreeRefs(input, destDir, zipEntry, this, ZipUtils::class.java, "5"))
            return
        // A name returned by hook "6" is used as is. Otherwise the entry's own name must not
        // contain "../", or check throws IllegalStateException. Both kinds of name still pass
        // through resolveEntry.
        val patched = PatchProxy.applyOneRefs(zipEntry, this, ZipUtils::class.java, "6")
        val entryName: String
        if (patched !== PatchProxyResult::class.java) {
            entryName = patched as String
        } else {
            entryName = zipEntry.name
            check(!entryName.contains("../")) { "file name can't contains ../" }
        }
        // Missing parent directories are created first so FileOutputStream can open a nested path
        // such as a/b/c.txt.
        val outFile = resolveEntry(destDir, entryName).apply {
            parentFile.let { parent ->
                if (!parent.exists()) {
                    parent.mkdirs()
                }
            }
        }
        FileOutputStream(outFile).use { output ->
            BufferedOutputStream(output).use { bufferedOutputStream ->
                val buffer = ByteArray(8192)
                val c = CRC32()
                var count: Int
                // Bytes are copied in 8192-byte chunks and fed to the CRC32 as they are written,
                // so the checksum covers exactly the bytes that went to the output stream.
                while (input.read(buffer, 0, 8192).also { count = it } != -1) {
                    bufferedOutputStream.write(buffer, 0, count)
                    c.update(buffer, 0, count)
                }
                // A mismatch with the CRC stored in the entry throws IllegalStateException through
                // error.
                if (zipEntry.crc != c.value) {
                    error("the crc of $entryName is wrong")
                }
                output.apply {
                    // Flushing before fd.sync moves all buffered bytes into the descriptor. A
                    // SyncFailedException is ignored, so the entry still counts as written.
                    bufferedOutputStream.flush()
                    try {
                        fd.sync()
                    } catch (e: SyncFailedException) {
                    }
                }
                Unit
            }
        }
    }

    @Throws(IOException::class)
    private fun resolveEntry(destDir: File, entryName: String): File {
        // Both paths are canonicalized so ".." segments are resolved before comparing. The
        // separator-terminated prefix keeps a sibling such as /data/out2 from matching /data/out.
        // For base /data/out, entry a/b.txt gives /data/out/a/b.txt and passes, while ../x gives
        // /data/x and throws.
        val base = destDir.canonicalFile
        val target = File(base, entryName).canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        if (target != base && !target.path.startsWith(prefix)) {
            throw ZipException("entry $entryName is outside of the target directory")
        }
        // The returned File is built from the non-canonical destDir and name; the canonical forms
        // serve only the check.
        return File(destDir, entryName)
    }

    interface Extractor {
        @Throws(IOException::class)
        fun extract(zipFile: File, destDir: File)
    }

    /**
     * Default Extractor. Hook "1" on the extractor and hook "3" on ZipUtils can each skip the
     * whole extraction.
     */
    class ZipExtractor : Extractor {
        override fun extract(zipFile: File, destDir: File) {
            if (PatchProxy.applyVoidTwoRefs(zipFile, destDir, this, ZipExtractor::class.java, "1"))
                return
            if (PatchProxy.applyVoidTwoRefs(zipFile, destDir, ZipUtils, ZipUtils::class.java, "3"))
                return
            ZipFile(zipFile).use { zip ->
                val entries = zip.entries()
                // An archive with no entries is reported as a ZipException, unlike the charset
                // overload of unzip.
                if (!entries.hasMoreElements()) {
                    throw ZipException("zip is empty or not zip")
                }
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    if (!entry.isDirectory) {
                        // Each file entry's stream is buffered, and use closes it after writeEntry
                        // returns or throws.
                        BufferedInputStream(zip.getInputStream(entry)).use { input -> ZipUtils.writeEntry(input, destDir, entry) }
                    } else {
                        val entryName = entry.name
                        // Hook "4" may handle the directory entry itself; otherwise resolveEntry
                        // checks the path before mkdirs.
                        if (!PatchProxy.applyVoidTwoRefs(destDir, entryName, ZipUtils, ZipUtils::class.java, "4"))
                            ZipUtils.resolveEntry(destDir, entryName).mkdirs()
                    }
                }
            }
        }
    }
}
