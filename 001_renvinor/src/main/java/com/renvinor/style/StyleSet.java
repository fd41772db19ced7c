package com.renvinor.style;

/**
 * The styles of a vector element by zoom level. A null style hides the element at that zoom.
 */
public class StyleSet<T extends Style> {
    private final T style;

    /**
     * One style for all zoom levels.
     */
    public StyleSet(T style) {
        this.style = style;
    }

    public T getZoomStyle(int zoom) {
        // zoom is ignored: the single style applies at every zoom.
        return style;
    }

    public T getFirstZoomStyle() {
        return style;
    }

    /**
     * @return the lowest zoom with a style, or Integer.MAX_VALUE when there is none
     */
    public int getFirstNonNullZoomStyleZoom() {
        // 0 when a style is set, because it then covers every zoom from 0 up.
        return style == null ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StyleSet)) {
            return false;
        }
        Object other = ((StyleSet<?>) o).style;
        // Two sets are equal when their styles are equal or both are null. hashCode follows the
        // same rule.
        return style == null ? other == null : style.equals(other);
    }

    @Override
    public int hashCode() {
        return style == null ? 0 : style.hashCode();
    }
}
