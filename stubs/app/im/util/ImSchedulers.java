// Stands in for the Kwai IM SDK's schedulers: IM results are handled one at a time on one thread.
package app.im.util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class ImSchedulers {
    public static final Scheduler DEFAULT = Schedulers.single();
    public static final Scheduler subscribeScheduler = Schedulers.io();
    public static final Scheduler observeScheduler = DEFAULT;
}
