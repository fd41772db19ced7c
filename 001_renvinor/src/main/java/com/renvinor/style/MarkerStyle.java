package com.renvinor.style;

/**
 * Style of a marker: a billboard with its anchor and offsets.
 */
public class MarkerStyle extends BillBoardStyle {

    public MarkerStyle(Builder<?> builder) {
        super(builder);
    }

    /**
     * Setters return T, a subtype of this Builder, so a chain started here can end in build().
     */
    public static Builder<?> builder() {
        return new Builder();
    }

    public static class Builder<T extends Builder<T>> extends BillBoardStyle.Builder<T> {

        public MarkerStyle build() {
            return new MarkerStyle(this);
        }
    }
}
