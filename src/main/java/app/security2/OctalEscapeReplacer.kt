/*
 * Replacement function for octal escape regex matches: group 1 is parsed as base 8 and becomes one
 * character, so '074' gives 60, '<', unless PatchProxy returns a substitute.
 */
package app.security2

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

object OctalEscapeReplacer : (MatchResult) -> CharSequence {
    override fun invoke(result: MatchResult): String {
        val applyOneRefs = PatchProxy.applyOneRefs(result, this, OctalEscapeReplacer::class.java, "1")
        return if (applyOneRefs != PatchProxyResult::class.java) {
            applyOneRefs as String
        } else {
            Integer.parseInt(result.groupValues[1], 8).toChar().toString() + ""
        }
    }
}
