/*
 * Contract for one entry of the emotion package list: its id, its type, and icon URLs with a
 * dark-mode choice.
 */
package app.emotion2;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

public interface EmotionItem {
  String getId();

  int getType();

  List<CDNUrl> getImageUrls();

  List<CDNUrl> selectImageUrls(boolean darkMode);

}
