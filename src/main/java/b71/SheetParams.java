package b71;

/**
 * The media info of a post; publish params hold it and hand it on.
 */
public class SheetParams {
}
