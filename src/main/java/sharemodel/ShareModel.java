package sharemodel;

/**
 * The dialog a share token shows; mShowType says which kind of dialog model it is.
 */
public class ShareModel {

    public int mShowType;

    /** The show type that a type text from the server names, or 0 when it names none. */
    public static int getShowType(String type) {
        if (type == null) {
            return 0;
        }
        try {
            return Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
