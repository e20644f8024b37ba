/*
 * Turns a QPhoto into a string; implementations choose the format.
 */
package app.log;

import com.velbeno.gifshow.entity.QPhoto;

public interface PhotoFormatter {
    String format(QPhoto photo);
}
