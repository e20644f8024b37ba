package app.follow.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FollowUserDao {
    @Query("SELECT * FROM FolUserSearch WHERE current_user_id = :currentUserId AND user_id = :userId LIMIT 1")
    FollowUserEntity findUser(String currentUserId, String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FollowUserEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FollowUserEntity> entities);

    @Update
    void update(FollowUserEntity entity);

    @Delete
    void delete(FollowUserEntity entity);
}
