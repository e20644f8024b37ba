package liveparams;

/**
 * Parameters of a live card sheet.
 */
public class SheetParams {
}
