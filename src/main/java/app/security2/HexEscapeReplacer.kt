/*
 * Replacement function for \xHH regex matches: group 1 is parsed as base 16 and becomes one
 * character, so '3c' gives 60, '<', unless PatchProxy returns a substitute.
 */
package app.security2

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

object HexEscapeReplacer : (MatchResult) -> CharSequence {
    override fun invoke(result: MatchResult): String {
        val applyOneRefs = PatchProxy.applyOneRefs(result, this, HexEscapeReplacer::class.java, "1")
        return if (applyOneRefs != PatchProxyResult::class.java) {
            applyOneRefs as String
        } else {
            Integer.parseInt(result.groupValues[1], 16).toChar().toString() + ""
        }
    }
}
