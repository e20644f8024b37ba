package emotiondata;

import java.util.List;

import emotion.EmotionPackage;
import zalrorix.DaoSessionHolder;

/** The emotion data of the signed-in account. */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    public static AppEnvironment get() {
        return INSTANCE;
    }

    /** The downloaded emotion packages, from the account's emotion database. */
    public List<EmotionPackage> getEmotionPackages() {
        return DaoSessionHolder.getInstance().getSession().getEmotionPackageDao().loadAll();
    }
}
