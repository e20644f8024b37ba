package app.follow.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One followed user of the current account, as searched by name, remark and their pinyin.
 */
@Entity(tableName = "FolUserSearch")
public class FollowUserEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "user_id")
    public String userId;
    @ColumnInfo(name = "current_user_id")
    public String currentUserId;
    public String name;
    public String pinyin;
    public String remark;
    @ColumnInfo(name = "remark_pinyin")
    public String remarkPinyin;
    public String sex;
    public int state;
    public String extra;
    @ColumnInfo(name = "pinyin_start")
    public String pinyinFirstLetter;
    @ColumnInfo(name = "remark_pinyin_start")
    public String remarkPinyinFirstLetter;
    @ColumnInfo(name = "modify_time")
    public long modifyTime;

    public FollowUserEntity(long id, String userId, String currentUserId, String name, String pinyin, String remark,
            String remarkPinyin, String sex, int state, String extra, String pinyinFirstLetter,
            String remarkPinyinFirstLetter, long modifyTime) {
        this.id = id;
        this.userId = userId;
        this.currentUserId = currentUserId;
        this.name = name;
        this.pinyin = pinyin;
        this.remark = remark;
        this.remarkPinyin = remarkPinyin;
        this.sex = sex;
        this.state = state;
        this.extra = extra;
        this.pinyinFirstLetter = pinyinFirstLetter;
        this.remarkPinyinFirstLetter = remarkPinyinFirstLetter;
        this.modifyTime = modifyTime;
    }

    public String getExtra() {
        return extra;
    }
}
