/*
 * Opens the emotion database and, on a schema version change in either direction, drops all tables
 * and recreates them, so stored rows are lost.
 */
package zalrorix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.robust.PatchProxy;

import app.emotion.db.EmotionDaoMaster;

import org.greenrobot.greendao.database.Database;

public class EmotionOpenHelper extends EmotionDaoMaster.EmotionDatabaseHelper {
    public EmotionOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (PatchProxy.applyVoidObjectIntInt(EmotionOpenHelper.class, "1", this, db, oldVersion, newVersion)) {
            return;
        }
        EmotionDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.applyVoidObjectIntInt(EmotionOpenHelper.class, "2", this, db, oldVersion, newVersion)) {
            return;
        }
        // onDowngrade receives a plain SQLiteDatabase, so it is wrapped into the Database type
        // that dropAllTables and onCreate take; overriding it replaces the platform's default
        // downgrade failure.
        EmotionDaoMaster.dropAllTables(wrap(db), true);
        onCreate(wrap(db));
    }
}
