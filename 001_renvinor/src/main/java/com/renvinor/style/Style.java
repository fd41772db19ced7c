package com.renvinor.style;

/**
 * Base of the vector element styles. A style is immutable and made by its Builder.
 */
public abstract class Style {

    /**
     * Reads nothing from the builder. Subclasses copy their own fields.
     */
    public Style(Builder<?> builder) {
    }

    /**
     * Base of the style builders. T is the concrete builder, so that the setters of a base
     * builder return the subclass.
     */
    public static class Builder<T extends Builder<T>> {

        @SuppressWarnings("unchecked")
        protected T self() {
            // The cast holds only while each subclass Builder passes itself as T.
            return (T) this;
        }
    }
}
