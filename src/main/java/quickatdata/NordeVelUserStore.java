package quickatdata;

import com.kwai.framework.model.user.User;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The users offered by the editor's quick-at entry, most recent first. */
public final class NordeVelUserStore {
    public static final NordeVelUserStore INSTANCE = new NordeVelUserStore();
    public final List<AtUser> users = new CopyOnWriteArrayList<>();

    public List<AtUser> getUsers() {
        return users;
    }

    public static final class AtUser {
        public final String userId;
        public final String userName;
        public final User user;

        public AtUser(User user) {
            this.user = user;
            this.userId = user.getId();
            this.userName = user.getName();
        }
    }
}
