// Stands in for the in-app push SDK's mapping of a pull answer to its pushes (none when it has no list).
package inapppull;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import message.InAppMessage;

public final class PullResponseMapper implements Function<PullResponse, List<InAppMessage>> {
    public static final PullResponseMapper INSTANCE = new PullResponseMapper();

    @Override
    public List<InAppMessage> apply(PullResponse response) {
        return response.messages != null ? response.messages : Collections.<InAppMessage>emptyList();
    }
}
