/*
 * Generic page component that keeps a RecyclerView.ViewHolder field and builds a new PageState as
 * its component data. onBind and onUnbind both cast componentData to PageState, so an override of
 * createComponentData must still return one.
 */
package page.holder;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.page.component.PageComponent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import componentdata.ComponentData;

/*
 *  ListItemComponent: holds a RecyclerView.ViewHolder; its component data is a PageState,
 *  which is cleared in onUnbind.
 *
  */
public abstract class ListItemComponent<UI, Item> extends PageComponent {

    public RecyclerView.ViewHolder viewHolder;
    public ListItemComponent(@NonNull LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void onCreate() {}

    @Override
    @NonNull
    public ComponentData createComponentData() {
        Object result = PatchProxy.apply(this, ListItemComponent.class, "1");
        if (result != PatchProxyResult.class) {
            return (PageState) result;
        }
        return new PageState<>();
    }

    /**
     * Final, so subclasses cannot replace the bind step; it is skipped when the PatchProxy check
     * returns true.
     */
    @Override
    public final void onBind() {
        if (PatchProxy.applyVoid(this, ListItemComponent.class, "2")) {
            return;
        }
        Object data = ((PageState) componentData).data;
    }


    @Override
    public void onUnbind() {
        // Unless PatchProxy handles the call, the state is reset to no data, index -1 and no
        // items. The callback and component are kept.
        if (PatchProxy.applyVoid(this, ListItemComponent.class, "7")) {
            return;
        }
        ((PageState)componentData).data = null;
        ((PageState)componentData).index = -1;
        ((PageState)componentData).items = null;
    }
}
