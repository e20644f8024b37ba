package com.velbeno.gifshow.storage.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserEntity;

@Database(entities = {FollowUserEntity.class}, version = 2, exportSchema = false)
public abstract class FolUserSearchDB extends RoomDatabase {
    public abstract FollowUserDao followUserDao();
}
