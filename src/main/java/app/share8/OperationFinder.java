/*
 * Looks up the share operation whose KwaiOp matches a requested op, among the operations that the
 * provider lists for a model.
 */
package app.share8;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.JvmStatic;
import app.share.operation.ShareOperation;
import app.share.operation.ShareOperationProvider;
import app.share.operation.ShareOperationSorter;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OperationFinder {

  @NotNull
  public static final OperationFinder instance = new OperationFinder();

  public @Nullable
  @JvmStatic
  static ShareOperation findOperation(@NotNull OperationModel model,
                                      @NotNull KwaiOp op,
                                      @NotNull ShareOperationProvider factory) {
    // The provider must actually be a ShareOperationSorter, or this cast throws
    // ClassCastException.
    Iterator<ShareOperation> iterator = ((ShareOperationSorter) factory).getOperations(model).iterator();
    while (iterator.hasNext()) {
      ShareOperation input = iterator.next();
      // The first match in the sorter's order wins. The method returns null when nothing matches
      // or the list is empty.
      if (input.getKwaiOp() == op) {
        return input;
      }
    }
    return null;
  }
}
