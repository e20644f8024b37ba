package sheet;

public class SheetParams {
    public final PopupRegistry registry = new PopupRegistry();
}
