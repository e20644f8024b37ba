package cdn

import java.io.File

fun String.toCdnPath(): String = DesignCdnUtilsKt.resolveUrl(this) ?: this

fun String.fileExists(): Boolean = DesignCdnUtilsKt.fileExists(this)

fun File.isEmptyDir(): Boolean = list().isNullOrEmpty()

fun File.deleteFile() = DesignCdnUtilsKt.deleteFile(this)

fun Exception.reportException() = DesignCdnUtilsKt.reportException(this)
