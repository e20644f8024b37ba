/*
 * Stores a user's remark name for a friend in the follow-user table through a shared DAO session.
 * updateUserRemarkName is the entry point. saveUserRemarkName looks up the row by friend id, then
 * updates the first match or inserts a new entity; on a SQLite error it logs the error and retries
 * the whole lookup once.
 */
package user.remark;

import android.database.sqlite.SQLiteException;

import com.kwai.robust.PatchProxy;
import com.kwai.user.base.db.dao.FollowUserDao;

import java.util.List;

import db.DaoSession;

import entity.FollowUserEntity;

import logging.AppLogger;

import org.greenrobot.greendao.AbstractDao;

import util.CollectionUtils;

public final class UserRemarkManager {
  /**
   * Volatile so that a session assigned on one thread is seen by saves on other threads. It starts
   * as null, and saves do nothing while it stays null.
   */
  public volatile DaoSession daoSession;
  public static final UserRemarkManager INSTANCE = new UserRemarkManager();
  public String currentUserId;
  public FollowUserEntity userInfoTemplate;
  public static String TABLE_NAME = "user_info";

  public static UserRemarkManager getInstance() {
    return INSTANCE;
  }

  public UserRemarkManager() {
    // When a patch handles construction, the body is skipped and userInfoTemplate stays null.
    if (PatchProxy.applyVoid(this, UserRemarkManager.class, "1")) {
      return;
    }
    this.userInfoTemplate = new FollowUserEntity();
  }

  public void updateUserRemarkName(String friendId, String remarkName) {
    if (PatchProxy.applyVoidTwoRefs(friendId, remarkName, this, UserRemarkManager.class, "2")) {
      return;
    }
    // Starts with tryUpdate set to true, so one retry is allowed.
    saveUserRemarkName(friendId, remarkName, true);
  }

  public final void saveUserRemarkName(String friendId, String name, boolean tryUpdate) {
    if (PatchProxy.applyVoidObjectObjectBoolean(UserRemarkManager.class, "3", this, friendId, name, tryUpdate)) {
      return;
    }
    // A null session, a null friend id or a null followUserDao makes the call a silent no-op.
    if (this.daoSession != null && friendId != null) {
      AbstractDao dao = this.daoSession.followUserDao;
      if (dao == null) {
        return;
      }
      List list = dao.queryRaw(" where " + FollowUserDao.Properties.MId.columnName + "=? ", new String[]{friendId});
      FollowUserEntity entity;
      if (!(CollectionUtils.isEmpty(list))) {
        // When several rows share the id, only the first one returned is changed.
        entity = (FollowUserEntity) list.get(0);
        entity.setMRemarkName(name);
        entity.updateNamePY();
        try {
          dao.update(entity);
        } catch (SQLiteException t) {
          AppLogger.error("updateUserRemarkName update", t, null);

          // a failed write is retried once
          if (tryUpdate) {
            // The retry runs the query again, and with tryUpdate false a second failure is only
            // logged, which caps the work at two attempts.
            saveUserRemarkName(friendId, name, false);
          }
        }
      } else {
        entity = new FollowUserEntity();
        entity.setMId(friendId);
        entity.setMRemarkName(name);
        entity.updateNamePY();
        try {
          dao.insert(entity);
        } catch (SQLiteException t) {
          AppLogger.error("updateUserRemarkName insert", t, null);
          // This is the same single retry after a failed insert. Because the query runs again, the
          // retry takes the update path if the row exists by then.
          if (tryUpdate) {
            saveUserRemarkName(friendId, name, false);
          }
        }
      }
    }
  }
}
