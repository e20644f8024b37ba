/*
 * Keeps a Room database of the accounts the current user follows, together with the shared state
 * that the consumers and tasks of this package read. The tasks do nothing while currentUserId is
 * null; refreshCurrentUserId sets it and the release path clears it. StorageHelper builds entities
 * with pinyin search fields and starts incremental syncs, whose timestamps live in
 * FollowPreferences.
 */
package app.follow;

import scheduler.AppSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Scheduler;

import io.reactivex.Observable;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import appcontext.AppContextHolder;
import app.follow.db.FollowUserEntity;
import app.data.gson.GsonConfig;
import net.sydalor.ApiResponse2;
import app.pinyin.PinyinConverter;
import app.prefs.FollowPreferences;
import app.relation.FollowFeature;
import app.relation.RelationApi;
import plugin3.ServiceLocator;
import app.util.PinyinUtils;
import util.text2.StringUtils;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.storage.db.FolUserSearchDB;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import model.UserListResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import relation.alias.RelationAliasManager;

public final class FollowUsersStorage {

    @Nullable
    public static String lastQuery;
    /**
     * Subscription of the latest incremental sync; syncIncrement disposes it before storing a new
     * one, and the release path disposes it too.
     */
    @Nullable
    public static Disposable syncDisposable;
    @Nullable
    public static Disposable updateDisposable;
    @Nullable
    public static String currentUserId;
    @NotNull
    public static final StorageHelper helper = new StorageHelper();
    public static boolean enabled = true;
    /**
     * Cleared together with currentUserId when the helper is released.
     */
    @NotNull
    public static LinkedList<FollowUserEntity> pendingEvents = new LinkedList<>();
    @NotNull
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            if (PatchProxy.applyVoidOneRefs(database, this, getClass(), "1")) {
                return;
            }
            database.execSQL("ALTER TABLE FolUserSearch ADD COLUMN remark_pinyin_start TEXT");
            database.execSQL("ALTER TABLE FolUserSearch  ADD COLUMN pinyin_start TEXT");
        }
    };
    @NotNull
    public static FolUserSearchDB database;

    static {
        // Built once at class initialisation under the name folUserSearch, with the migration
        // registered so that a version 1 file is upgraded.
        RoomDatabase.Builder<FolUserSearchDB> builder =
                Room.databaseBuilder(AppContextHolder.getContext(), FolUserSearchDB.class, "folUserSearch");
        builder.addMigrations(MIGRATION_1_2);
        database = builder.build();
    }

    public static final class StorageHelper {

        /**
         * Returns the last-modified marker saved by SyncResponseHandler, which is the cursor for
         * the next incremental fetch.
         */
        public final String getLastRequestTime() {
            Object apply = PatchProxy.apply(this, StorageHelper.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }

            String lastRequestTime = FollowPreferences.getFolUserLastRequestTime();
            return lastRequestTime;
        }

        /**
         * Zero here means no full request time was stored, and syncIncrement then does not fetch.
         */
        public final long getLastAllRequestTime() {
            Object apply = PatchProxy.apply(this, StorageHelper.class, "3");
            return apply != PatchProxyResult.class ? ((Number) apply).longValue() : FollowPreferences.getFolUserLastAllRequestTime();
        }

        /**
         * Uses the helper's lock, which the release path also holds while it clears currentUserId.
         */
        public final synchronized void refreshCurrentUserId() {
            if (PatchProxy.applyVoid(this, StorageHelper.class, "8")) {
                return;
            }

            currentUserId = QCurrentUser.me().getId();
            FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "mCurrentUserId = " + currentUserId);
        }

        /**
         * Removes spaces and the text null from the pinyin, so a converted "wang wei" becomes
         * "wangwei".
         */
        public final String toPinyin(String name) {
            Object apply = PatchProxy.applyOneRefs(name, this, StorageHelper.class, "19");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }

            String pinyin = PinyinConverter.hanziToPinyin(name);
            String removeSpace = StringsKt.replace(pinyin, " ", "", false);
            return StringsKt.replace(removeSpace, "null", "", false);
        }

        /**
         * Fetches followers changed since the saved marker after startDelay ms, on NETWORK.
         * SyncResponseHandler or SyncErrorHandler then handles the result on ASYNC.
         */
        public final void syncIncrement(long startDelay) {
            if (PatchProxy.applyVoidLong(StorageHelper.class, "13", this, startDelay)) {
                return;
            }

            FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "syncDataIncrement allModifiedTime = " + getLastAllRequestTime());
            long modifyTime = getLastAllRequestTime();
            if (modifyTime != 0) {
                String modifyTimeString = getLastRequestTime();
                // Without a saved marker, the full request time is sent as decimal text, so 1500
                // becomes "1500".
                if (StringUtils.isEmpty(modifyTimeString)) {
                    modifyTimeString = String.valueOf(getLastAllRequestTime());
                }
                Observable<ApiResponse2<UserListResponse>> observable = ((RelationApi)
                        ServiceLocator.get(492487364))
                        .fetchAppendFollowers(modifyTimeString)
                        .subscribeOn(AppSchedulers.NETWORK);
                Scheduler elapsedRealtime = AppSchedulers.ASYNC;
                // Disposing the earlier subscription keeps only one sync pending, so quick follows
                // that each delay 2000 ms collapse into the last one.
                if (syncDisposable != null) {
                    syncDisposable.dispose();
                }
                syncDisposable = observable.observeOn(elapsedRealtime)
                        .subscribeOn(elapsedRealtime)
                        .delaySubscription(startDelay, TimeUnit.MILLISECONDS)
                        .subscribe(SyncResponseHandler.INSTANCE, SyncErrorHandler.INSTANCE);
            }
        }

        /**
         * Builds an entity owned by currentUserId and stamped with the current time. State is 1
         * when isFriend or mVisitorBeFollowed is true, else 0, and a hidden user shows its id as
         * its display name.
         */
        public final FollowUserEntity toEntity(User user) {
            Object apply = PatchProxy.applyOneRefs(user,this, StorageHelper.class, "15");
            if (apply != PatchProxyResult.class) {
                return (FollowUserEntity)  apply;
            }

            int state;
            if (!user.isFriend() && !user.mVisitorBeFollowed) {
                state = 0;
            } else {
                state = 1;
            }

            String name = user.getName();
            String pinyinName = toPinyin(name);

            // The extra column holds the whole User as Gson JSON, which FavoriteUpdateTask edits
            // later.
            String extraJsonData = GsonConfig.GSON.toJson(user);

            String userAlias = ((RelationAliasManager) ServiceLocator.get(-1878684066)).getAlias(user.getId());
            String pinyinRemark = toPinyin(userAlias);

            String displayName;
            if (user.mIsHiddenUser) {
                displayName = user.getId();
            } else {
                displayName = user.getName();
            }

            // The first-letter fields use getName even for hidden users.
            String displayNameHanziToPinyinFirstLetter = PinyinUtils.hanziToPinyinFirstLetter(user.getName());
            String remarkNameHanziToPinyinFirstLetter = PinyinUtils.hanziToPinyinFirstLetter(userAlias);

            String userId = user.getId();
            String currentUserId = FollowUsersStorage.currentUserId;

            String sex = user.getSex();
            long modifyTime = System.currentTimeMillis();

            return new FollowUserEntity(0L, userId, currentUserId, displayName, pinyinName, userAlias, pinyinRemark, sex, state, extraJsonData, displayNameHanziToPinyinFirstLetter, remarkNameHanziToPinyinFirstLetter, modifyTime);
        }

    }
}
