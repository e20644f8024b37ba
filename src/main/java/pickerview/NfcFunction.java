package pickerview;

/**
 * The option picker's callback type (BottomPickerDialogBuilder.setCallback): the custom layout's
 * cancel and submit buttons call it, and the picker behind it cancels or hands on the selection.
 */
public interface NfcFunction {
    interface Callback {
        void onCancel();

        void onSubmit();
    }
}
