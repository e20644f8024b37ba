package featureverify

import android.content.Context
import com.kwai.sdk.switchconfig.SwitchConfigManager
import java.util.concurrent.CopyOnWriteArrayList

/** The feature splits whose native libraries are to be verified, and whether verifying is on. */
object FeatureVerifier {
    @JvmField
    val featureNames: MutableList<String> = CopyOnWriteArrayList()

    @JvmStatic
    fun isEnabled(context: Context): Boolean =
        SwitchConfigManager.getInstance().getBooleanValue("dvaFeatureVerify", false)
}
