/*
 * Registers an event rule from a script call: it checks that the first three arguments are a
 * LOG.event reference and two Evalable expressions, builds an EventRule from the event type,
 * filter and body, stores it in ConvertorRegistry.eventRules under that type, and returns 1.
 */
package app.eve3

import rpn.Evalable
import rpn.FunctionContext
import rpn.RpnFunction
import com.kuaishou.eve.kit.api.logSDK.LogEventRef
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

class LogEventFunction : RpnFunction("onLogEvent", 3, 4) {
    override fun evaluate(ctx: FunctionContext, vararg args: Any): Any {
        // If PatchProxy returns anything other than the PatchProxyResult class marker, that value
        // is returned as is and no rule is registered.
        val patched = PatchProxy.applyTwoRefs(ctx, args, this, LogEventFunction::class.java, "1")
        if (patched != PatchProxyResult::class.java) {
            return patched
        }
        // Each require throws IllegalArgumentException with its message when an argument has the
        // wrong type.
        require(args[0] is LogEventRef) {
            "onLogEvent() arg0 must be LOG.event, ${args[0]}".toString()
        }
        require(args[1] is Evalable) {
            "onLogEvent() arg1 not valid, ${args[1]}".toString()
        }
        require(args[2] is Evalable) {
            "onLogEvent() arg2 not valid, ${args[2]}".toString()
        }

        val type = (args[0] as LogEventRef).type
        val filter = args[1] as Evalable
        val body = args[2] as Evalable

        val rule = EventRule(type, filter, body)
        ConvertorRegistry.eventRules.put(rule.type, rule)
        return 1
    }
}
