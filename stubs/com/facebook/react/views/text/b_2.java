// Stands in for the React Native fork's text-cut report of a text view: the extra info it sends
// with its custom event, holding the text that was cut.
package com.facebook.react.views.text;

public class b_2 {
    public String mTextContent;
}
