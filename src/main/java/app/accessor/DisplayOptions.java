package app.accessor;

import java.util.Map;

import io.reactivex.subjects.Subject;

import app.commentstyle.CommentStyle;
import app.panel.PanelHelper;

import streams.EventStream;

/**
 * The values that the holder accessors read and write: two event subjects and a map of extras.
 */
public class DisplayOptions {
    public Subject primarySubject;
    public Subject secondarySubject;
    public Map extras;
    public EventStream eventStream;
    public CommentStyle commentStyle;
    public PanelHelper panelHelper;
}
