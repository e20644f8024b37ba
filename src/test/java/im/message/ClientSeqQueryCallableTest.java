package im.message;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import io.reactivex.Observable;

import org.junit.Test;

import response.ImException;

public class ClientSeqQueryCallableTest {

    // A local query without a conversation fails with the IM error 1004, which the error callback hands on.
    @Test
    public void aMissingConversationFailsWithCode1004() {
        Throwable error = Observable.fromCallable(new ClientSeqQueryCallable(null, null, Collections.singletonList(1L)))
                .test().errors().get(0);
        assertEquals(1004, ((ImException) error).getResultCode());
    }
}
