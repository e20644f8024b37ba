/*
 * String-keyed attributes plus slot factories keyed by integer type; both maps start null.
 */
package comment.state;

import app.ui.presenters.SlotFactory;

import java.util.Map;

public class CommentStore {

    public Map<String, Object> attributes;

    public Map<Integer, SlotFactory> typeHandlers;

}
