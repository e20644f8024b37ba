package sheet;

/** A host whose content can be built again. */
public interface SheetHost {
    void reload();
}
