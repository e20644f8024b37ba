package chunk.response;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.kuaishou.aegon.okhttp.impl.CronetExceptionChunkedError;

import io.reactivex.disposables.Disposables;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stats.RequestStats;

@RunWith(RobolectricTestRunner.class)
public class ChunkStreamCallTest {

    private static final Request REQUEST = new Request.Builder().url("https://api.example.com/chunk").build();

    private static void receive(ChunkStreamCall<?> call, String data) throws CronetExceptionChunkedError {
        call.talvenixListener.a(REQUEST, Protocol.HTTP_2, MediaType.parse("application/json"), 200, "OK",
                new Buffer().writeUtf8(data));
    }

    private static List<RequestStats> reportTo(ChunkStreamCall<?> call) {
        List<RequestStats> reported = new ArrayList<>();
        call.chunkEventManager.listener = new ChunkEventListener() {
            @Override
            public void onStatsReady(RequestStats stats) {
                reported.add(stats);
            }

            @Override
            public long getStartTime() {
                return 0L;
            }
        };
        return reported;
    }

    // A chunked answer arrives as "hex byte length CRLF data CRLF" frames that the network layer hands
    // over in arbitrary pieces: each complete frame reaches the subscriber as one parsed response (the
    // length counts UTF-8 bytes), and the 0-length frame ends the stream and reports the stats.
    @Test
    public void framesSplitAcrossCallbacksArriveWholeAndTheEmptyFrameCompletes() throws Exception {
        ChunkStreamCall<JsonObject> call = new ChunkStreamCall<>();
        List<RequestStats> reported = reportTo(call);
        TestObserver<Response<JsonObject>> observer = new TestObserver<>();
        call.subscribe(observer, Disposables.empty(), JsonObject.class);

        String first = "{\"name\":\"\u5feb\u624b\"}";
        String framed = Integer.toHexString(first.getBytes("UTF-8").length) + "\r\n" + first + "\r\n"
                + "a\r\n{\"page\":2}\r\n0\r\n\r\n";
        receive(call, framed.substring(0, 1));
        receive(call, framed.substring(1, 12));
        observer.assertNoValues();
        receive(call, framed.substring(12, framed.length() - 4));
        observer.assertValueCount(2).assertNotComplete();
        receive(call, framed.substring(framed.length() - 4));

        observer.assertComplete();
        assertEquals("\u5feb\u624b", observer.values().get(0).body().get("name").getAsString());
        assertEquals(2, observer.values().get(1).body().get("page").getAsInt());
        assertEquals(1, reported.size());
        assertEquals(2, reported.get(0).num);
        assertEquals(List.of((long) first.getBytes("UTF-8").length, 10L), reported.get(0).bodySizeList);
    }

    // A broken stream fails the network call, reports its cause as the stats' error code (-1: the
    // length is not hex, -2: a frame does not end in CRLF) and ignores whatever arrives after it.
    @Test
    public void aBrokenFrameFailsTheCallWithItsErrorCodeAndStopsParsing() throws Exception {
        int[] codes = new int[2];
        String[] streams = {"zz\r\n{}\r\n", "2\r\n{}XX"};
        for (int i = 0; i < streams.length; i++) {
            ChunkStreamCall<JsonObject> call = new ChunkStreamCall<>();
            List<RequestStats> reported = reportTo(call);
            TestObserver<Response<JsonObject>> observer = new TestObserver<>();
            call.subscribe(observer, Disposables.empty(), JsonObject.class);
            try {
                receive(call, streams[i]);
                fail("a broken frame must fail the call");
            } catch (CronetExceptionChunkedError expected) {
            }
            receive(call, "2\r\n{}\r\n0\r\n\r\n");
            observer.assertNoValues().assertNotComplete();
            assertEquals(1, reported.size());
            codes[i] = reported.get(0).errorCode;
        }
        assertArrayEquals(new int[] {-1, -2}, codes);
    }
}
