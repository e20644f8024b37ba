// Stands in for DataSetChangeHelper of the vendor's patched androidx pager (not in any served androidx release).
package androidx.core.view;

/**
 * Tells a pager's listeners that it has finished applying a change of its adapter's data set.
 */
public final class DataSetChangeHelper {

    public interface OnChangeFinishListener {
        void onChangeFinish();
    }
}
