// Stands in for the Kwai IM SDK's database access of one sub-business (the messages are kept in memory).
package dao;

import com.kwai.chat.sdk.signal.BizDispatcher;

public class DaoManager {
    private static final BizDispatcher<DaoManager> DISPATCHER = new BizDispatcher<DaoManager>() {
        @Override
        protected DaoManager create(String biz) {
            return new DaoManager(biz);
        }
    };

    private final MessageDao mMessageDao;

    private DaoManager(String subBiz) {
        mMessageDao = MessageDao.getInstance(subBiz);
    }

    public static DaoManager getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public MessageDao getMessageDao() {
        return mMessageDao;
    }
}
