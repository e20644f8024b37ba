package group.rpc;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.proto.GroupProto;
import app.result.ApiResult;
import io.reactivex.Observable;

public class GroupRpcTest {

    // Group ids are asked for in batches of at most 20, in order.
    @Test
    public void groupIdsAreFetchedInBatchesOfTwenty() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            ids.add("g" + i);
        }

        List<List<String>> batches = Observable.just(ids).map(new GroupIdBatcher(ids)).blockingFirst();

        assertEquals(Arrays.asList(20, 20, 5), Arrays.asList(batches.get(0).size(), batches.get(1).size(), batches.get(2).size()));
        assertEquals("g40", batches.get(2).get(0));
    }

    // A count answer without data counts as zero.
    @Test
    public void aCountWithoutDataIsZero() {
        GroupProto.CountResponse response = new GroupProto.CountResponse();
        response.count = 7;
        Observable<?> counted = (Observable<?>) IntResultMapper.INSTANCE.apply(new ApiResult<>(0, null, response));
        Observable<?> empty = (Observable<?>) IntResultMapper.INSTANCE.apply(new ApiResult<>(0, null, null));

        assertEquals(7, counted.blockingFirst());
        assertEquals(0, empty.blockingFirst());
    }
}
