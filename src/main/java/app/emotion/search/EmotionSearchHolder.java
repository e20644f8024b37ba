/*
 * Holds the shared objects of one emotion search: its state, a request subject, the search
 * presenter, the action listener, the edit text and the view. The constructor fills the subject,
 * state and listener; the other fields are assigned after construction. DetachListener reads view
 * and searchPresenter, so both must be set before a detach. Tag lookups for "provider" return a
 * new EmotionSearchBinder.
 */
package app.emotion.search;

import android.view.View;
import android.widget.EditText;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import service.registry.TagLookup;

public class EmotionSearchHolder implements TagLookup {
    public SearchState state;

    public PublishSubject<Object> subject;

    public GifSearchPresenter searchPresenter;

    public EmotionActionListener listener;

    public EditText editText;

    public View view;

    @Override
    public Object getObjectByTag(String tag) {
        Object object = PatchProxy.applyOneRefs(tag, this, EmotionSearchHolder.class, "5");
        if (object != PatchProxyResult.class) {
            return object;
        }
        // A null tag throws NullPointerException here; any tag other than "provider" yields null.
        if (tag.equals("provider")) {
            return new EmotionSearchBinder();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object object = PatchProxy.applyOneRefs(tag, this, EmotionSearchHolder.class, "6");
        if (object != PatchProxyResult.class) {
            return (Map)object;
        }
        // Without a patch result this is a one-entry map keyed by the holder class: a new binder
        // for "provider", and null for any other tag.
        HashMap<Class, Object> ret = new HashMap<>();

        if (tag.equals("provider")) {
            ret.put(EmotionSearchHolder.class, new EmotionSearchBinder());
        } else {
            ret.put(EmotionSearchHolder.class, null);
        }
        return ret;
    }

    public EmotionSearchHolder(SearchState state, EmotionActionListener listener) {
        if (PatchProxy.applyVoidTwoRefs(state, listener, this, EmotionSearchHolder.class, "1")) {
            return;
        }
        // Each holder gets its own subject, so values published through one holder are not seen by
        // another.
        this.subject = PublishSubject.create();
        this.state = state;
        this.listener = listener;
    }
}
