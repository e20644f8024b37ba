/*
 * Registry accessor for the holder's EditText field: get reads holder.editText, and set casts the
 * value to EditText and stores it, so the holder and the registry share one field.
 */
package app.emotion.search;

import android.widget.EditText;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class EditTextAccessor extends Accessor {
    public final EmotionSearchBinder provider;
    public final EmotionSearchHolder holder;

    public EditTextAccessor(EmotionSearchBinder provider, EmotionSearchHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.editText;
    }

    @Override
    public void set(Object value) {
        // A value of another type fails here with ClassCastException before the field is touched.
        EditText text = (EditText) value;
        holder.editText = text;
    }
}
