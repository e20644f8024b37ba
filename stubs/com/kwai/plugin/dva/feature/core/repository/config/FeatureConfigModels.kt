// Stands in for the Dva plugin SDK's feature repository config: the feature splits of the app, each with its APKs (one per ABI plus "master") and native libraries.
package com.kwai.plugin.dva.feature.core.repository.config

import android.content.Context

/** The feature config: the list of feature splits. */
class FeatureDetails(@JvmField val splits: List<FeatureInfo>?)

/** One feature split. */
class FeatureInfo(
    @JvmField val splitName: String,
    @JvmField val dependencies: List<String>?,
    @JvmField val libData: List<LibData>?,
    private val apkDataList: List<ApkData>?,
) {
    /** The native libraries of this split; the first entry is the primary one. */
    fun getPrimaryLibData(context: Context): LibData? = libData?.firstOrNull()

    /** The APKs of this split. */
    fun getApkDataList(context: Context): List<ApkData>? = apkDataList
}

/** One APK of a split: its ABI ("master" for the base APK), download URL and MD5. */
class ApkData(@JvmField val abi: String, @JvmField val url: String, @JvmField val md5: String)

/** The native libraries that a split ships. */
class LibData(@JvmField val jniLibs: List<JniLib>?)

/** One native library file, e.g. "libfoo.so". */
class JniLib(@JvmField val name: String)
