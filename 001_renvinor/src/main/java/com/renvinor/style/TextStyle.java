/*
 * Collects the font, size and colour in a builder that starts from defaults. It then copies them
 * into an immutable style, splitting the colour into 0..1 components.
 */
package com.renvinor.style;

import android.graphics.Typeface;

import com.renvinor.components.Color;

/**
 * Style of a text: font, size in pixels and fill colour.
 */
public class TextStyle extends Style {
    public final Typeface font;
    public final float size;
    public final Color color;

    public TextStyle(Builder<?> builder) {
        super(builder);
        this.font = builder.font;
        this.size = builder.size;
        this.color = new Color(builder.color);
    }

    public static Builder<?> builder() {
        return new Builder();
    }

    public static class Builder<T extends Builder<T>> extends Style.Builder<T> {
        private Typeface font = Typeface.DEFAULT;
        /**
         * The defaults are the platform default typeface, 16 pixels, and opaque black: 0xFF000000
         * gives a = 1 and r = g = b = 0.
         */
        private float size = 16;
        private int color = 0xFF000000;

        /**
         * Each setter returns self(), so calls chain on a subclass builder without losing its
         * type.
         */
        public T setFont(Typeface font) {
            this.font = font;
            return self();
        }

        public T setSize(float size) {
            this.size = size;
            return self();
        }

        public T setColor(int color) {
            this.color = color;
            return self();
        }

        public TextStyle build() {
            return new TextStyle(this);
        }
    }
}
