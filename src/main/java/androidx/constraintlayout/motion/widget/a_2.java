/*
 * A ConstraintHelper that MotionLayout can drive as an Animatable. init copies two boolean style
 * attributes into k and l, which v and u return. setProgress stores the value that getProgress
 * returns. When the helper has references, setProgress resolves them from the parent into n before
 * looping over them; otherwise it loops over all of the parent's children.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.eventindex.ResourceIds;

import androidx.constraintlayout.motion.widget.Animatable;

public class a_2 extends ConstraintHelper implements Animatable, MotionLayout.TransitionListener {
    /**
     * Set from the styleable attribute at index 1 and stays false unless the layout sets it.
     */
    public boolean k = false;
    public float m;
    /**
     * Set from the styleable attribute at index 0 and stays false unless the layout sets it.
     */
    public boolean l = false;
    /**
     * Holds the referenced views that setProgress rebuilt most recently; it stays null until
     * setProgress runs with at least one reference.
     */
    public View[] n;

    public a_2(Context context) {
        super(context);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // The indices 0 and 1 tested below are positions within this styleable array, not
            // resource ids.
            TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.StyleableIds.idsLowerK1);
            int indexCount = array.getIndexCount();
            // Only attributes present in the XML are visited, so any missing attribute keeps its
            // field default.
            for (int i = 0; i < indexCount; i++) {
                int index = array.getIndex(i);
                if (index == 1) {
                    this.k = array.getBoolean(index, this.k);
                } else if (index == 0) {
                    this.l = array.getBoolean(index, this.l);
                }
            }
            // Returns the TypedArray to the framework, so array must not be read after this line.
            array.recycle();
        }
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float percentComplete) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int startId) {
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int startId, boolean fromToward, float fraction) {
    }

    public boolean u() {
        return this.l;
    }

    public boolean v() {
        return this.k;
    }

    @Override
    public void setProgress(float progress) {
        this.m = progress;
        int count = this.mCount;
        if (count > 0) {
            // getParent is cast to ConstraintLayout here but only to ViewGroup below, so a helper
            // with references that sits in another ViewGroup throws ClassCastException. n is
            // rebuilt on every call, so it follows changes to the references.
            this.n = getViews((ConstraintLayout) getParent());
            for (int i = 0; i < count; i++) {
                View view = this.n[i];
            }
            return;
        }
        // With no references, every child of the parent is visited, and that includes this helper.
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            boolean isHelper = childAt instanceof a_2;
        }
    }

    @Override
    public float getProgress() {
        return this.m;
    }
}
