package selection;

/**
 * The subjects found on a commodity search picture, each a box that the user may pick.
 */
public class SelectBoxHolder {

    /** One subject's box, in view pixels; the main box is picked first. */
    public static class SelectBox {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public double x1;
        public double y1;
        public double x2;
        public double y2;
        public boolean selectable = true;
        public boolean mIsMainBox;

        public SelectBox(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.x1 = left;
            this.y1 = top;
            this.x2 = right;
            this.y2 = bottom;
        }

        public float centerX() {
            return (left + right) / 2f;
        }

        public float centerY() {
            return (top + bottom) / 2f;
        }
    }
}
