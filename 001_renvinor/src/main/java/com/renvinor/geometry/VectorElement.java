package com.renvinor.geometry;

import com.renvinor.components.Envelope;
import com.renvinor.style.Style;
import com.renvinor.style.StyleSet;
import com.renvinor.ui.Label;
import com.renvinor.vectorlayers.VectorLayer;

/**
 * Base class for all vector elements.
 */
public abstract class VectorElement {

    protected final Label label;
    protected StyleSet<?> styles;
    public final Object userData;

    protected VectorLayer<?> layer;

    /**
     * This stays null until the first attach, and methods that use it return early while it is
     * null.
     */
    protected InternalState internalState;

    public VectorElement(Label label, StyleSet<?> styleSet, Object userData) {
        this.label = label;
        this.styles = styleSet;
        this.userData = userData;
    }

    /**
     * Returns the vector layer the current vector element is added on.
     * 
     * @return The vector layer.
     */
    public VectorLayer<?> getLayer() {
        return layer;
    }

    /**
     * Returns the label about the vector element.
     * 
     * @return The label.
     */
    public Label getLabel() {
        return label;
    }

    /**
     * Returns the used style set of the vector element.
     * 
     * @return The style set.
     */
    public StyleSet<?> getStyleSet() {
        return styles;
    }

    /**
     * An element can belong to only one layer. Attaching to the same layer again does nothing, a
     * different layer throws, and attaching always recomputes the internal state with the layer's
     * projection.
     */
    public void attachToLayer(VectorLayer<?> layer) {
        if (layer == this.layer) {
            return;
        }
        if (this.layer != null) {
            throw new UnsupportedOperationException();
        }
        this.layer = layer;
        calculateInternalState();

    }

    /**
     * The internal state is kept and only the active style is cleared. A later attach recomputes
     * the state anyway.
     */
    public void detachFromLayer() {

        if (internalState != null) {
            internalState.activeStyle = null;
        }
        this.layer = null;

    }

    // Stores the zoom level and the style for it in the internal state.
    public void setActiveStyle(int zoom) {
        if (internalState == null) {
            return;
        }

        internalState.zoom = zoom;
        // The style for this zoom is cached here so rendering can read it from the internal state.
        internalState.activeStyle = styles.getZoomStyle(zoom);
    }

    public abstract void calculateInternalState();

    public InternalState getInternalState() {
        return internalState;
    }

    public static class InternalState {
        /* internal bounding box */
        public final Envelope envelope;

        public Style activeStyle;
        public int zoom;

        InternalState(Envelope envelope) {
            this.envelope = envelope;
        }
    };
}
