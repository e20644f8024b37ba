/*
 * Animates the alpha of all of a ViewGroup's children together. set stores the value in a view tag
 * and copies it onto each current child, and get reads the tag back, giving fully opaque 1.0
 * before any set.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.kwai.ksquan.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Float val = ((Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag));
        return val != null ? val : 1.0F;
    }

    @Override
    public void set(ViewGroup viewGroup, Float value) {
        float alpha = value;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);

        int count = viewGroup.getChildCount();
        for(int i = 0; i < count; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
