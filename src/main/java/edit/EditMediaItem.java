package edit;

/**
 * One picture or video handed to the editor.
 */
public class EditMediaItem {
}
