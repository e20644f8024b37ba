/*
 * Builds a Tencent SDK instance on each call, using the app ID from the share provider fetched
 * from ServiceLocator and the operator's context. When the QQ share switch is on, it reads the
 * installed QQ version and adds the file provider authority only if that version compares at or
 * above the threshold.
 */
package app.qqshare

import plugin3.ServiceLocator
import app.qqswitch.QQShareSwitch
import app.share.operation.PhotoShareProvider
import com.tencent.tauth.Tencent
import com.velbeno.gifshow.share.KwaiOperator
import com.velbeno.utility.SystemUtil

/**
 * Implementing the function type lets callers get an instance with TencentInstanceProvider().
 */
object TencentInstanceProvider : () -> Tencent {
    final override fun invoke(): Tencent {
        if (QQShareSwitch.isEnabled()) {
            // The FileProvider authority is passed only when the installed QQ is 8.2.8 or newer
            return if (isFileProviderSupported()) Tencent.createInstance(
                (ServiceLocator.get(152957924) as PhotoShareProvider).getTextProvider().getTencentAppId(),
                KwaiOperator.getContext(),
                KwaiOperator.getContext().getPackageName() + ".fileprovider"
            ) else Tencent.createInstance(
                (ServiceLocator.get(152957924) as PhotoShareProvider).getTextProvider().getTencentAppId(),
                KwaiOperator.getContext()
            )
        } else {
            return Tencent.createInstance(
                (ServiceLocator.get(152957924) as PhotoShareProvider).getTextProvider().getTencentAppId(),
                KwaiOperator.getContext()
            )
        }
    }

    private fun isFileProviderSupported(): Boolean {
        // A null version makes compareVersion return -1, so the authority is left out.
        val version = SystemUtil.getVersionName(KwaiOperator.getContext(), "com.tencent.mobileqq")
        return compareVersion(version, "8.2.8") >= 0
    }

    // Compares dotted version strings part by part; a missing version counts as lower,
    // and non-numeric parts fall back to plain string comparison.
    private fun compareVersion(version: String?, target: String): Int {
        // Stays -1 when the version is null or a part is smaller.
        var result = -1
        if (version != null) {
            val parts = Regex("\\.").split(version, 0).toTypedArray()
            val targetParts = Regex("\\.").split(target, 0).toTypedArray()
            var i = 0
            try {
                while (true) {
                    if (i < parts.size && i < targetParts.size) {
                        // A non-numeric part throws here and sends control to the catch below.
                        val part = parts[i].toInt()
                        val targetPart = targetParts[i].toInt()
                        if (part < targetPart) {
                            break
                        }
                        if (part <= targetPart) {
                            i++
                            continue
                        }
                    } else if (parts.size <= i) {
                        // A shorter version loses, e.g. "8.2" against "8.2.8" gives -1; equal
                        // lengths with equal parts give 0.
                        if (targetParts.size > i) {
                            break
                        }
                        result = 0
                        break
                    }
                    result = 1
                    break
                }
            } catch (e: NumberFormatException) {
                // Compares whole strings by character, so the result can be any signed int, not
                // just -1, 0 or 1.
                result = version.compareTo(target)
            }
        }
        return result
    }
}
