// Stand-in for the Eve SDK's runtime context: the app context the SDK was set up with, its task executor (one background thread), its user manager (the user the host sets, none until then) and its storage (the SDK's preferences).
package evecontext;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import schedule.ScheduleTask;

public class EveContext {
    private final Context context;
    private final Executor executor = new Executor();
    private final UserManager userManager = new UserManager();
    private final Storage storage;

    public EveContext(Context context) {
        this.context = context;
        this.storage = new Storage(context);
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return executor;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public Storage getStorage() {
        return storage;
    }

    public static class Executor {
        private final ExecutorService service = Executors.newSingleThreadExecutor();

        public void submit(ScheduleTask task) {
            service.execute(task.getTask());
        }
    }

    public static class UserManager {
        private volatile UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class UserInfo {
        private final String userId;

        public UserInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class Storage {
        private final SharedPreferences preferences;

        public Storage(Context context) {
            this.preferences = context == null ? null : context.getSharedPreferences("eve_storage", Context.MODE_PRIVATE);
        }

        public SharedPreferences getPreferences() {
            return preferences;
        }
    }
}
