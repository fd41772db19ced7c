package com.renvinor.style;

/**
 * Style of a polygon. It holds nothing beyond being shown at a zoom.
 */
public class PolygonStyle extends Style {

    public PolygonStyle(Builder<?> builder) {
        super(builder);
    }

    /**
     * Chained setters return a PolygonStyle.Builder, so build() can end the chain.
     */
    public static Builder<?> builder() {
        return new Builder();
    }

    public static class Builder<T extends Builder<T>> extends Style.Builder<T> {

        public PolygonStyle build() {
            return new PolygonStyle(this);
        }
    }
}
