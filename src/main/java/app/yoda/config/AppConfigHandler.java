package app.yoda.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.yoda.db.BizInfoDB;

/**
 * The biz entries of the web container's app config: which url each biz id opens.
 */
public class AppConfigHandler {
    public final List<BizInfoDB> bizInfoList = new CopyOnWriteArrayList<>();

    public List<BizInfoDB> getBizInfoList() {
        return bizInfoList;
    }
}
