/*
 * Holds fixed billboard placement settings taken from a builder: anchor codes are copied as given,
 * the two 2D offsets are stored scaled by 500000, and the 3D z offset is stored unscaled.
 */
package com.renvinor.style;

public abstract class BillBoardStyle extends Style {
    /**
     * The axes share anchor values: LEFT and BOTTOM are 1, RIGHT and TOP are -1, and CENTER is 0;
     * nothing checks that a given anchor is one of these.
     */
    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = -1;
    public static final int TOP = -1;
    public static final int BOTTOM = 1;
    public final int anchorX;
    public final int anchorY;
    public final float offset2DX;
    public final float offset2DY;
    public final float offset3DZ;

    public BillBoardStyle(Builder<?> builder) {
        super(builder);
        this.anchorX = builder.anchorX;
        this.anchorY = builder.anchorY;
        // For example, setOffset2DX(2) yields an offset2DX of 1000000.0.
        this.offset2DX = (builder.offset2DX * 500000.0F);
        this.offset2DY = (builder.offset2DY * 500000.0F);
        this.offset3DZ = builder.offset3DZ;
    }

    public static Builder<?> builder() {
        return new Builder();
    }

    public static class Builder<T extends Builder<T>>
        extends Style.Builder<T>
    {
        private int anchorX = CENTER;
        /**
         * The default anchor is CENTER horizontally and BOTTOM vertically, and all offsets default
         * to zero.
         */
        private int anchorY = BOTTOM;
        private float offset2DX;
        private float offset2DY;
        private float offset3DZ;

        public T setAnchorX(int anchorX) {
            this.anchorX = anchorX;
            return self();
        }

        public T setAnchorY(int anchorY) {
            this.anchorY = anchorY;
            return self();
        }

        public T setOffset2DX(float pixelX) {
            this.offset2DX = pixelX;
            return self();
        }

        public T setOffset2DY(float pixelY) {
            this.offset2DY = pixelY;
            return self();
        }

        public T setOffset3DZ(float meterZ) {
            this.offset3DZ = meterZ;
            return self();
        }
    }
}
