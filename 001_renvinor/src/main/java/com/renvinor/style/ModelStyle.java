package com.renvinor.style;

/**
 * Style of a 3D model. It holds nothing beyond being shown at a zoom.
 */
public class ModelStyle extends Style {

    public ModelStyle(Builder<?> builder) {
        super(builder);
    }

    /**
     * Raw Builder: chained setters still return this class's Builder, which has build().
     */
    public static Builder<?> builder() {
        return new Builder();
    }

    public static class Builder<T extends Builder<T>> extends Style.Builder<T> {

        public ModelStyle build() {
            return new ModelStyle(this);
        }
    }
}
