package pickerview;

/**
 * The option picker's callback type (BottomPickerDialogBuilder.setCallback). The callers only
 * hold it.
 */
public interface NfcFunction {
    interface Callback {
    }
}
