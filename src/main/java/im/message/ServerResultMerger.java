/*
 * Combines server messages with the list given to the constructor, which MissingSeqFetchFunction
 * fills with the local messages.
 */
package im.message;

import io.reactivex.functions.Function;

import app.logging3.LogHelper;

import com.kwai.imsdk.internal.util.ImUtils;
import com.kwai.imsdk.msg.KwaiMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 第五步：合并本地结果
 */
public final class ServerResultMerger implements Function<List<KwaiMessage>, List<KwaiMessage>> {
    public final List serverList;

    @Override
    public List<KwaiMessage> apply(List<KwaiMessage> serverList) {
        // An empty server list is replaced by a new one; otherwise the server list itself is
        // extended, so server messages come first and the constructor's list follows.
        List<KwaiMessage> resultList = ImUtils.isEmpty(serverList) ? new ArrayList<>()
                : serverList;
        LogHelper.debug("findMessagesBySeqFromServer result list size = " + resultList.size());
        resultList.addAll(this.serverList);
        return resultList;
    }

    public ServerResultMerger(List serverList) {
        this.serverList = serverList;
    }
}
