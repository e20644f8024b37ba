package homeapi;

import android.content.Context;
import android.content.Intent;

import app.tree.view.TabInfo;

public interface HomeRouteContract {
    void launchHome(Context context);

    Intent createHomeIntent(Context context);

    boolean isHomeEnabled();

    void onPrepareRoute(Context context, TabInfo tabInfo);

    void prefetchHome(Context context);
}
