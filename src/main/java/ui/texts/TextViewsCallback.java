/*
 * Callback that receives three TextView instances at once to set their texts.
 */
package ui.texts;

import android.widget.TextView;

public interface TextViewsCallback {

  void setTexts(TextView view1, TextView view2, TextView view3);

}
