package logging3;

import com.kwai.async.AsyncExecutor;

import hm3.z_2;

/**
 * Created once, when the class loads, from AsyncExecutor's executor.
 */
public class SchedulerHolder {
    public static final z_2 scheduler = qm3.b_2.b(AsyncExecutor.getExecutor());
}
