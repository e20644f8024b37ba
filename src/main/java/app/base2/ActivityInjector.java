package app.base2;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.functions.Consumer;

public final class ActivityInjector {
    public static final List<Consumer<Activity>> INJECTORS = new CopyOnWriteArrayList<>();

    public static void injectIfShouldEnable(Activity activity) {
        for (Consumer<Activity> injector : INJECTORS) {
            try {
                injector.accept(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
