/*
 * Declares Service2 callbacks for an operation bar tied to a BaseFeed, covering show, exposure,
 * dismissal, long press, and click or action by integer index. Each callback receives the
 * OperationBarInfo and BaseFeed involved.
 */
package feed.action;

import androidx.annotation.NonNull;

import app.log.PageLogContext;

import com.kwai.components.feedmodel.OperationBarInfo;
import com.kwai.framework.model.feed.BaseFeed;

import plugin3.Service2;

public interface OperationBarCallback extends Service2 {

    void onBarClickWithIndex(@NonNull final OperationBarInfo operationBarInfo, @NonNull final BaseFeed baseFeed, int action);

    void onBarDismiss(@NonNull final OperationBarInfo operationBarInfo, @NonNull final BaseFeed baseFeed);

    void onBarShow(@NonNull final OperationBarInfo operationBarInfo, @NonNull final BaseFeed baseFeed);

    void onBarLongPress(@NonNull final PageLogContext context, @NonNull final OperationBarInfo operationBarInfo, @NonNull final BaseFeed baseFeed);

    /**
     * Unlike onBarClickWithIndex, this variant also takes a PageLogContext; every parameter except
     * the index is declared non-null.
     */
    void onBarActionWithIndex(@NonNull final PageLogContext pageContext, @NonNull final OperationBarInfo operationBarInfo, @NonNull final BaseFeed baseFeed, int action);

    void onBarExpose(@NonNull final PageLogContext context, @NonNull final OperationBarInfo operationBarInfo, @NonNull final BaseFeed baseFeed);
}
