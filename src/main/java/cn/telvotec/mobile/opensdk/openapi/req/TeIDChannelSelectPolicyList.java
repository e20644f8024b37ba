/*
 * Holds an ordered list of channel policies without duplicates; add returns the list itself, so
 * calls can be chained.
 */
package cn.telvotec.mobile.opensdk.openapi.req;

import java.util.ArrayList;
import java.util.List;

/**
 * eID通道选择策略配置列表
 *
 */
public class TeIDChannelSelectPolicyList {
    public List<TeIDChannelSelectPolicy> policies = new ArrayList<>();

    public List<TeIDChannelSelectPolicy> getPolicies() {
        return this.policies;
    }

    /**
     * Empties the list in place instead of replacing it, so a list obtained earlier from
     * getPolicies also becomes empty.
     */
    public void reset() {
        if (null != policies) {
            policies.clear();
        }
    }

    public TeIDChannelSelectPolicyList add(TeIDChannelSelectPolicy policy) {

        // contains compares enum constants, so adding the same policy twice keeps its first
        // position.
        if (!policies.contains(policy)) {
            policies.add(policy);
        }

        return this;
    }

    public TeIDChannelSelectPolicyList() {
        reset();
    }
}
