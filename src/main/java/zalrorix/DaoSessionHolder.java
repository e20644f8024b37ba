/*
 * Keeps one process-wide holder that opens the emotion database on the first getSession call and
 * returns the same greenDAO session afterwards.
 */
package zalrorix;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.emotion.db.EmotionDaoMaster;
import app.emotion.db.EmotionDaoSession;

import environment.AppEnvironment;

import org.greenrobot.greendao.database.Database;

public final class DaoSessionHolder {

    public static volatile DaoSessionHolder instance = null;

    public volatile EmotionDaoSession session = null;

    public static DaoSessionHolder getInstance() {
        Object apply = PatchProxy.apply(null, DaoSessionHolder.class, "1");
        if (apply != PatchProxyResult.class)
            return (DaoSessionHolder) apply;

        // Double-checked locking on the volatile field creates only one holder, even when threads
        // race on the first call.
        if (instance == null) {
            synchronized (DaoSessionHolder.class) {
                if (instance == null) {
                    instance = new DaoSessionHolder();
                }
            }
        }

        return instance;
    }

    public EmotionDaoSession getSession() {
        Object apply = PatchProxy.apply(this, DaoSessionHolder.class, "2");
        if (apply != PatchProxyResult.class)
            return (EmotionDaoSession) apply;

        if (session == null) {
            synchronized (DaoSessionHolder.class) {
                if (session == null) {
                    // The file name includes the current account's user id, read only when the
                    // session is first built; later calls reuse that session whatever the account
                    // is then.
                    EmotionOpenHelper helper = new EmotionOpenHelper(ActivityContext.getInstance().getContext(), "kwai_emotionPackage_" + AppEnvironment.getInstance().getAccount().getUserId() + ".db");
                    // Opening the writable database runs the helper's create or upgrade hooks.
                    Database db = helper.getWritableDb();
                    EmotionDaoMaster master = new EmotionDaoMaster(db);
                    session = master.newSession();

                }
            }
        }
        return session;
    }
}
