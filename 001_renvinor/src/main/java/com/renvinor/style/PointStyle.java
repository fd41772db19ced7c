package com.renvinor.style;

/**
 * Style of a point. It holds nothing beyond being shown at a zoom.
 */
public class PointStyle extends Style {

    public PointStyle(Builder<?> builder) {
        super(builder);
    }

    /**
     * Chained setters return a PointStyle.Builder, so build() is still callable at the end.
     */
    public static Builder<?> builder() {
        return new Builder();
    }

    public static class Builder<T extends Builder<T>> extends Style.Builder<T> {

        public PointStyle build() {
            return new PointStyle(this);
        }
    }
}
