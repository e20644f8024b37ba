package app.zalnedex.image;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;

/** On the UI thread: tells the load's listener that the image could not be fetched or decoded. */
public final class DecodeFailureTask implements Runnable {
    public final BaseControllerListener listener;
    public final DataSource dataSource;

    public DecodeFailureTask(BaseControllerListener listener, DataSource dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        Throwable cause = dataSource.getFailureCause();
        listener.onFailure(cause == null ? "decode failed" : String.valueOf(cause.getMessage()), cause);
    }
}
