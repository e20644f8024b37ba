package sharemodel;

/**
 * The dialog a share token shows; mShowType says which kind of dialog model it is.
 */
public class ShareModel {

    public int mShowType;

    public String mShareMessage;

    public String mOriginKpn;

    public String mOriginSubBiz;

    public String mKpn;

    public String mSubBiz;

    /** The in-app link of the share context. */
    public String mKwaiUrl;

    /** The context's extra params as JSON text. */
    public String mExtParams;

    /** Whether this app has a dialog for the show type that the server names. */
    public static boolean isSupportDialogType(String type) {
        return getShowType(type) != 0;
    }

    /** The show type that a type text from the server names, or 0 when it names none. */
    public static int getShowType(String type) {
        if (type == null) {
            return 0;
        }
        if ("tachTemplateDialog".equals(type)) {
            return 109;
        }
        try {
            return Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
