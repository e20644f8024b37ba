package request;

/** Parameters of one network check, handed through NetChecker.checkAsync. */
public class SheetParams {
}
