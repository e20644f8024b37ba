/*
 * Generic "more" channel that sends the title and URL as plain text through a system share request
 * with a chooser, using request type 1 and the channel id "more".
 */
package share.channel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import app.share7.SystemShareRequestBuilder;

import share.model.ShareModel.ShareData;

import share.panel.ShareConfiguration;

public final class MoreShareChannel extends AbstractRequestShareChannel {

    @Override
    @NotNull
    public SystemShareRequestBuilder buildRequest(@NotNull ShareData shareData, @NotNull SystemShareRequestBuilder requestBuilder) {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, MoreShareChannel.class, "1");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        NullChecks.checkParameter(shareData, "shareData");
        NullChecks.checkParameter(requestBuilder, "requestBuilder");
        // Title and URL are joined with a space between them, e.g. "Hi" and "x.co" give "Hi x.co".
        SystemShareRequestBuilder builder = requestBuilder
                .setSysContentType("text/plain")
                .setContentText(shareData.mTitle + " " + shareData.mShareUrl);
        // Set as a field after the fluent chain, on the same instance that is then returned.
        builder.useChooser = true;
        return builder;
    }

    @Override
    public int getRequestType() {
        // The base class passes this type into the SystemShareRequestBuilder it creates before
        // calling buildRequest.
        return 1;
    }

    public MoreShareChannel(@NotNull ShareData shareData, @NotNull ShareConfiguration configuration) {
        // The id "more" is also the key for the ShareManager listener lookup at subscribe time.
        super(shareData, configuration, "more");
        NullChecks.checkParameter(shareData, "shareData");
        NullChecks.checkParameter(configuration, "configuration");
    }
}
