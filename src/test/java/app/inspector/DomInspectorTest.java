package app.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.tkruntime.v8.V8;
import com.tkruntime.v8.V8ObjectProxy;
import com.zalnedex.core.component.view.TKView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import params.SheetParams;

@RunWith(RobolectricTestRunner.class)
public class DomInspectorTest {

    private static TKView node(V8 runtime) {
        V8ObjectProxy jsObj = new V8ObjectProxy(runtime, "TKView");
        TKView view = new TKView(new SheetParams.Builder(RuntimeEnvironment.getApplication(), jsObj).build());
        jsObj.setNativeObject(view);
        return view;
    }

    @Test
    public void walksTheNodeTreeAndFindsNodesByHandle() {
        V8 runtime = new V8();
        TKView root = node(runtime);
        TKView child = node(runtime);
        TKView grandChild = node(runtime);
        root.orderedChildList.add(child);
        root.orderedChildList.add(node(runtime));
        child.orderedChildList.add(grandChild);
        DomInspector inspector = new DomInspector();

        assertEquals(4, inspector.countNodes(root.getJsObj()));
        assertSame(grandChild, inspector.findNodeByHandle(root.getJsObj(), String.valueOf(grandChild.getJsObj().getHandle())));
        assertNull(inspector.findNodeByHandle(child.getJsObj(), String.valueOf(root.getJsObj().getHandle())));
    }

    @Test
    public void aReleaseBuildRegistersNoViewAndAnswersNoRequest() {
        DomInspector inspector = new DomInspector();
        inspector.registerObject("page", "list", node(new V8()).getJsObj());
        inspector.handle("session", 1L, "DOM.request", new JSONObject());
        assertTrue(inspector.pageViews.isEmpty());
        assertTrue(inspector.viewObjects.isEmpty());
    }
}
