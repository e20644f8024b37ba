/*
 * Unpacks every entry of a ZipFile into a destination directory and closes the zip afterwards.
 * extractAll walks the entries, creating directories for directory entries and passing each file
 * entry's buffered stream to writeEntry, which copies the bytes while computing a CRC32 and then
 * syncs the file to disk. Both paths go through resolveEntry, which rejects any name whose
 * canonical path falls outside the destination. Each step first calls PatchProxy and returns early
 * when it reports the call as handled.
 */
package app.util5

import app.kxb.LoggerService
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.SyncFailedException
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import work.core.FileUtils

object ZipExtractor {
    @Throws(IOException::class)
    fun extractAll(zipFile: ZipFile, destDir: File) {
        if (PatchProxy.applyVoidTwoRefs(zipFile, destDir, this, ZipExtractor::class.java, "1")) {
            return
        }
        zipFile.use { zip ->
            try {
                val entries = zip.entries()
                // An archive with no entries is reported as a ZipException instead of finishing
                // with nothing extracted.
                if (!entries.hasMoreElements()) {
                    throw ZipException("zip is empty or not zip")
                }
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement() as ZipEntry
                    if (!entry.isDirectory) {
                        zip.getInputStream(entry).buffered().use { input ->
                            writeEntry(input, destDir, entry)
                        }
                    } else {
                        val name = entry.name
                        // Directory creation is also offered to PatchProxy, under key 2, before
                        // the default mkdirs.
                        if (!PatchProxy.applyVoidTwoRefs(destDir, name, this, ZipExtractor::class.java, "2")) {
                            resolveEntry(destDir, name).mkdirs()
                        }
                    }
                }
            } catch (e: IOException) {
                // Only IOExceptions are logged here and rethrown; the IllegalStateException from
                // the name, path or CRC checks passes through without logging.
                LoggerService.getLogger().w("unzip failed", e)
                throw e
            }
        }
    }

    @Throws(IOException::class)
    fun writeEntry(input: InputStream, destDir: File, entry: ZipEntry) {
        if (PatchProxy.applyVoidThreeRefs(input, destDir, entry, this, ZipExtractor::class.java, "3")) {
            return
        }
        val patchedName = PatchProxy.applyOneRefs(entry, this, ZipExtractor::class.java, "4")
        val name = if (patchedName != PatchProxyResult::class.java) patchedName as String else {
            val originName = entry.name
            // This rejects names containing ../ early; resolveEntry still applies the
            // canonical-path check to every name.
            check(!originName.contains("../")) { "file name can't contains ../".toString() }
            originName
        }
        val file = resolveEntry(destDir, name)
        val parent = file.parentFile
        if (!parent.exists()) {
            FileUtils.ensureDirectory(parent)
        }
        FileOutputStream(file).use { output ->
            output.buffered().use { buffered ->
                val buffer = ByteArray(8192)
                val crc = CRC32()
                var len: Int
                // Copies in 8192-byte chunks, feeding the same bytes to the output and to the
                // checksum.
                while (input.read(buffer, 0, buffer.size).also { len = it } != -1) {
                    buffered.write(buffer, 0, len)
                    crc.update(buffer, 0, len)
                }
                // The CRC is compared only after every byte of the entry has been written, so a
                // mismatch throws after the file has been written.
                check(entry.crc == crc.value) { "the crc of $name is wrong".toString() }
                buffered.flush()
                try {
                    // Forces the written bytes to the storage device; a failed sync is only logged
                    // and extraction continues.
                    output.fd.sync()
                } catch (e: SyncFailedException) {
                    LoggerService.getLogger().w("sync $file failed", e)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun resolveEntry(destDir: File, name: String): File {
        // The canonical form of destDir/. is destDir with dot segments and symbolic links
        // resolved, which is comparable with the canonical target.
        val base = File(destDir, ".").canonicalFile
        val file = File(destDir, name)
        val target = file.canonicalFile
        // The trailing separator stops a sibling from passing as a prefix, e.g. target
        // /data/out2/a does not start with /data/out/ when base is /data/out.
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        check(target == base || target.path.startsWith(prefix)) {
            "file name $name is outside the target directory"
        }
        // Returns the unresolved path under destDir; the canonical form is used only for the
        // check.
        return file
    }
}
