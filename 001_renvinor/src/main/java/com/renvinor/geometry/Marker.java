package com.renvinor.geometry;

import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.style.MarkerStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.ui.Label;

/**
 * A marker object of static type. Style of such marker is fixed and cannot be changed. Use
 * <code>DynamicMarker</code> to change style dynamically.
 */
public class Marker extends VectorElement {
    /**
     * This is protected so DynamicMarker can replace the position.
     */
    protected MapPos mapPos;

    /**
     * Constructs a static marker. Position, label and non-individual style are required.
     * 
     * @param position
     *            Position of the marker.
     * @param label
     *            Label of the marker.
     * @param style
     *            Non-individual style of the marker.
     * @param userData
     *            User data associated with the marker.
     */
    public Marker(MapPos position, Label label, MarkerStyle style, Object userData) {
        this(position, label, new StyleSet<MarkerStyle>(style), userData);
    }

    /**
     * Constructs a static marker. Position, label and non-individual style set are required.
     * 
     * @param position
     *            Position of the marker.
     * @param label
     *            Label of the marker.
     * @param styles
     *            Non-individual style set of the marker.
     * @param userData
     *            User data associated with the marker.
     */
    public Marker(MapPos position, Label label, StyleSet<MarkerStyle> styles, Object userData) {
        super(label, styles, userData);
        // The reference is stored as given. The caller's MapPos object becomes the marker's
        // position.
        this.mapPos = position;
    }

    /**
     * Returns the current position of the marker.
     * 
     * @return Current position of the marker.
     */
    public MapPos getMapPos() {
        return mapPos;
    }

    @Override
    public MarkerInternalState getInternalState() {
        return (MarkerInternalState) internalState;
    }

    @Override
    public void calculateInternalState() {
        // This needs layer to be set. Only x and y are projected, so any z of mapPos is not used
        // here.
        MapPos internalPos = layer.getProjection().toInternal(mapPos.x, mapPos.y);

        // The envelope is a single point, the projected position.
        Envelope envelope = new Envelope(internalPos.x, internalPos.y);

        internalState = new MarkerInternalState(internalPos, envelope);
    }

    /**
     * Holds the projected position and point envelope that are built in calculateInternalState.
     */
    public static class MarkerInternalState extends InternalState {
        public final MapPos mapPos;

        MarkerInternalState(MapPos mapPos, Envelope envelope) {
            super(envelope);
            this.mapPos = mapPos;
        }
    }

}
