package logpipeline;

import android.content.Context;

import logpolicy.LogPolicy2;

/**
 * The part of a Vader pipeline that the client's context and policy handler give.
 */
public class ContextStep {
    public final Context context;
    public final LogPolicy2 policyHandler;

    public ContextStep(Context context, LogPolicy2 policyHandler) {
        this.context = context;
        this.policyHandler = policyHandler;
    }
}
