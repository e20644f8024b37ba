/*
 * Holds a prize dialog's data and the listener told of its dismissal and URL clicks.
 */
package app.prize;

public class PrizeDialogController {
    public PrizeDialogInfo prizeInfo;
    public PrizeDialogListener listener;

    public interface PrizeDialogListener {
        void onDismiss();

        void onUrlClick(String url);
    }
}
