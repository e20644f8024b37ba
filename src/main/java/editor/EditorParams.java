package editor;

/**
 * What the editor is opened with.
 */
public class EditorParams {
}
