/*
 * Page description that exposes a path, a name and a view.
 */
package page.flywheel;

import android.view.View;

public interface PageSource {

    String getPath();

    String getName();

    View getView();

}
