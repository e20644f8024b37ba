package child;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.lazy.TabChild;
import app.observer.ContainerTab2;
import app.tree.view.TabInfo;
import com.kwai.calrario.CalraRioContainerFragment;
import tabidentifier.FragmentIdUtils;

/**
 * The page fragments of a tab container and the tab nodes they show.
 */
public final class ChildTabManager {

    @NotNull
    public final CalraRioContainerFragment container;

    @NotNull
    public final Children children = new Children();

    public ChildTabManager(@NotNull CalraRioContainerFragment container) {
        this.container = container;
    }

    public final class Children {

        // The child of the container whose page is this fragment, by the tab id in the
        // fragment's arguments; null for a fragment of no child.
        @Nullable
        public ChildTabRecord find(@NotNull Fragment fragment) {
            TabInfo id = FragmentIdUtils.getId(fragment);
            if (id == null) {
                return null;
            }
            ContainerTab2 node = container.getMContainerTabNode();
            TabChild child = node.findChildById(id);
            return child != null && child != node ? new ChildTabRecord(fragment, child) : null;
        }
    }
}
