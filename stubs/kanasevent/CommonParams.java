// Stands in for the Kwai Evmero logging SDK's common params: the activity and page an event belongs to.
package kanasevent;

import android.app.Activity;

import kanaslog.PageInfo;

public class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();
    public String activity;
    public PageInfo page;

    public static CommonParams get() {
        return INSTANCE;
    }

    public CommonParams create(Activity activity, PageInfo page) {
        CommonParams params = new CommonParams();
        params.activity = activity.getClass().getName();
        params.page = page;
        return params;
    }

    @Override
    public String toString() {
        return "activity=" + activity + ", " + page;
    }
}
