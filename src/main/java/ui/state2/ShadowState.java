/*
 * Describes a shadow: a visibility flag and a ShadowStyle built from a ShadowBuilder. The
 * builder's fields start at sentinel values.
 */
package ui.state2;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

public class ShadowState {
	public boolean visible;
	public ShadowStyle style;
	public static class ShadowStyle {
        public int color;
        public float blurRadius;
        public float dx;
        public float dy;
        public float alpha;

		/**
		 * spreadRadius is not copied. The builder's int alpha widens to float here, so an
		 * untouched Integer.MIN_VALUE becomes -2147483648.0.
		 */
		public ShadowStyle(@NonNull ShadowBuilder builder) {
			if (PatchProxy.applyVoidOneRefs(builder, this, ShadowStyle.class, "1")) {
				return;
			}
			this.color = builder.color;
			this.blurRadius = builder.blurRadius;
			this.dx = builder.dx;
			this.dy = builder.dy;
			this.alpha = builder.alpha;
		}
	}

	public static class ShadowBuilder {
        public int color;
        public float blurRadius;
		public float spreadRadius;
		public float dx;
		public float dy;
        public int alpha;

		public ShadowBuilder() {
			if (PatchProxy.applyVoid(this, ShadowBuilder.class, "1")) {
				return;
			}
			// color, alpha, blurRadius and spreadRadius start at MIN_VALUE or negative infinity,
			// while dx and dy start at 7 and 4.
			this.color = Integer.MIN_VALUE;
			this.blurRadius = Float.NEGATIVE_INFINITY;
			this.spreadRadius = Float.NEGATIVE_INFINITY;
			this.dx = 7;
			this.dy = 4;
			this.alpha = Integer.MIN_VALUE;
		}
	}
}
