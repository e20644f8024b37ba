/*
 * Service2 that takes QPhoto click and like calls, layout values and loading show or hide.
 */
package ui.host;

import com.velbeno.gifshow.entity.QPhoto;

import plugin3.Service2;

public interface PhotoActions extends Service2 {

  void setHeight(int height);

  void setPosition(int position);

  void onPhotoClick(QPhoto photo);

  void onPhotoLike(QPhoto photo);

  void showLoading();

  void hideLoading();
}
