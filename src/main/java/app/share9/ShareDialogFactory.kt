/*
 * Builds a share registry for one channel, with a token share dialog fragment on the current
 * activity's fragment manager as default handler and a ChannelCallback registered under that
 * channel.
 */
package app.share9

import androidx.fragment.app.FragmentActivity
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.share.factory.TokenShareDialogFragment
import share.panel.ShareConfiguration
import app.share5.ShareRegistry

object ShareDialogFactory {
    @JvmStatic
    fun <TConf : ShareConfiguration> createShareDialog(channel: String, conf: TConf): ShareRegistry.ShareRegistryBuilder {
        // A patch may supply the whole result; only the PatchProxyResult class sentinel means none
        // did, so the normal build runs.
        val patchResult = PatchProxy.applyTwoRefs(channel, conf, null, ShareDialogFactory::class.java, "1")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as ShareRegistry.ShareRegistryBuilder
        }
        val registryBuilder = ShareRegistry.ShareRegistryBuilder()
        // Throws ClassCastException when the current activity is not a FragmentActivity.
        registryBuilder.defaultHandler = TokenShareDialogFragment.newInstance((conf.getCurrentActivity() as FragmentActivity).supportFragmentManager)
        registryBuilder.register(channel, ChannelCallback(channel))
        return registryBuilder
    }
}
