/*
 * Indexes PrivacyRule objects by each method name they list.
 */
package privacy.check;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rule.PrivacyRule;

public class MethodRuleIndex {
    public Map<String, PrivacyRule> methodToRule;
    public MethodRuleIndex(List<PrivacyRule> rules) {
        if (PatchProxy.applyVoidOneRefs(rules, this, MethodRuleIndex.class, "1")) {
            return;
        }

        // A second patch hook may supply the finished map, which is then used as is.
        Object result = PatchProxy.applyOneRefs(rules, null, MethodRuleIndex.class, "3");
        if (result != PatchProxyResult.class) {
            this.methodToRule = (Map<String, PrivacyRule>) result;
            return;
        }

        // Null or empty input leaves the map null rather than empty, so readers must handle null.
        if (rules == null || rules.isEmpty()) {
            methodToRule = null;
            return;
        }
        methodToRule = new HashMap<>();
        for (PrivacyRule rule : rules) {
            List<String> methodNames = rule.methods;
            if (methodNames != null && !methodNames.isEmpty()) {
                for (String methodName : methodNames) {
                    // A name listed by several rules maps to the last of them: rules A{m1,m2} then
                    // B{m2} give m1 to A and m2 to B.
                    methodToRule.put(methodName, rule);
                }
            }
        }
    }
}
