package app.music.switcher;

import util.ParamsBuilder;

public class SourceList<T> extends ParamsBuilder<T> {

  public boolean primed;

  // The first call only marks the list as started; later calls advance.
  @Override
  public void moveToNext() {
    if (primed) {
      super.moveToNext();
    } else {
      primed = true;
    }
  }

  /**
   * Before priming, any non-empty list has more; after priming, only while the index is below the
   * last.
   */
  public boolean hasMore() {
    return primed ? getIndex() < size() - 1 : size() > 0;
  }

}
