/*
 * Applies an asynchronously fetched name to the alias input box: a non-empty name becomes the
 * prefilled text with the cursor at its end and a hint built from a string resource in
 * parentheses.
 */
package app.relation.alias;

import android.content.Context;
import android.widget.EditText;

import io.reactivex.functions.Consumer;
import util.text2.StringUtils;

public final class HintUpdateConsumer implements Consumer<String> {

    public final EditText editText;
    public final Context context;

    public HintUpdateConsumer(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public final void accept(String contactName) {
        if (!StringUtils.isEmpty(contactName)) {
            editText.setText(contactName);
            editText.setSelection(contactName.length());
            editText.setHint("(" + context.getString(2131775238) + ")");
            editText.setBackgroundResource(2131235583);
        } else {
            editText.setHint(2131772908);
            editText.setBackgroundResource(2131235583);
        }
    }
}
