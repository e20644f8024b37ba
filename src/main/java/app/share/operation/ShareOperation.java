/*
 * Describes one share action offered to the user: its display data, its platform and operation
 * kind, its visibility and support flags, and forwardTo, which runs it.
 */
package app.share.operation;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareOperation {
    /**
     * ShareOperationSorter keeps an operation only when this returns true for the model.
     */
    boolean canHandle(@NotNull OperationModel operationModel);

    @NotNull
    ShareEventInfo createAction(@Nullable OperationModel operationModel);

    @NotNull
    Observable<OperationModel> forwardTo(@NotNull KwaiOperator kwaiOperator);

    @NotNull
    String getContent();

    int getIcon();

    /**
     * The position of this value in FORWARD_ORDER is the default sort key.
     */
    @NotNull
    KwaiOp getKwaiOp();

    @NotNull
    String getLabel();

    @Nullable
    ShareInfo getPlatform();

    int getSortOrder();

    @NotNull
    String getText();

    int getTitle();

    boolean isDefault();

    boolean isSupported();

    boolean isVisible();

    @JvmDefault
    boolean isEnabled();
}
