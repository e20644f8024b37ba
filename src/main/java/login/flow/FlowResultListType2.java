package login.flow;

import com.google.common.reflect.TypeToken;

import account.model.AccountItem;

import java.util.List;

/**
 * Captures the same List<AccountItem> type as FlowResultListType, through its own subclass.
 */
public class FlowResultListType2 extends TypeToken<List<AccountItem>> {
    public final ErrorChecker errorChecker;

    public FlowResultListType2(ErrorChecker errorChecker) {
        this.errorChecker = errorChecker;
    }
}
