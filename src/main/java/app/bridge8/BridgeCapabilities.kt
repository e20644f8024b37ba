/*
 * Builds the bridge capability map for a context: the bridge names BridgeCenter reports for it,
 * grouped by key, with "canIUse" appended to the "tool" group.
 */
package app.bridge8

import app.bridge13.BridgeContext
import com.kwai.bridge.BridgeCenter
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

object BridgeCapabilities {

  @JvmStatic
  fun getCapabilities(
          bridgeContext: BridgeContext): Map<String, List<String>> {
    // Any result other than the PatchProxyResult class object replaces the whole computation and
    // is returned unchanged.
    val patchResult = PatchProxy.applyOneRefs(bridgeContext, null, BridgeCapabilities::class.java, "3")
    if (patchResult != PatchProxyResult::class.java) {
      return patchResult as Map<String, List<String>>
    }
    // The returned map is cast to mutable and edited in place. A missing "tool" entry gets a new
    // list first, so the add below has a list to append to.
    val capabilities = BridgeCenter.instance.getBridges(bridgeContext) as MutableMap<String, List<String>>
    var toolBridgeNames = capabilities["tool"]
    if (toolBridgeNames == null) {
      toolBridgeNames = mutableListOf<String>()
      capabilities["tool"] = toolBridgeNames
    }
    (toolBridgeNames as MutableList<String>).add("canIUse")
    return capabilities
  }
}
