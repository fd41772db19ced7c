/*
 * Builds an immutable 3D polygon style whose colour comes from an ARGB int set on the builder. The
 * colour is opaque white unless it is changed.
 */
package com.renvinor.style;

import com.renvinor.components.Color;

/**
 * Style of an extruded 3D polygon: its colour.
 */
public class Polygon3DStyle extends Style {
    public final Color color;

    public Polygon3DStyle(Builder<?> builder) {
        super(builder);
        // The packed ARGB int is split into 0..1 floats once, here; for example, 0xFF808080 gives
        // a = 1 and r, g, b of about 0.502.
        this.color = new Color(builder.color);
    }

    public static Builder<?> builder() {
        return new Builder();
    }

    public static class Builder<T extends Builder<T>> extends Style.Builder<T> {
        private int color = 0xFFFFFFFF;

        public T setColor(int color) {
            this.color = color;
            return self();
        }

        public Polygon3DStyle build() {
            return new Polygon3DStyle(this);
        }
    }
}
