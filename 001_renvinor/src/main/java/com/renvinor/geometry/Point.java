package com.renvinor.geometry;

import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.style.PointStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.ui.Label;

/**
 * Point geometry. Similar to a drawing a circle of fixed pixel radius at the
 * specified position.
 */
public class Point extends VectorElement {

	private MapPos mapPos;
	
    /**
     * Creates a new point. A non-individual point style, position and label are required.
     * @param position The position of the point.
     * @param label Label for the point.
     * @param style The non-individual style of the point.
     * @param userData Optional user assosicated data.
     */
    public Point(MapPos position, Label label, PointStyle style, Object userData) {
        this(position, label, new StyleSet<PointStyle>(style), userData);
    }

    /**
     * Creates a new point. A non-individual point style set, position and label are required.
     * @param position The position of the point.
     * @param label Label for the point.
     * @param styles The non-individual style set of the point.
     * @param userData Optional user assosicated data.
     */
    public Point(MapPos position, Label label, StyleSet<PointStyle> styles, Object userData) {
        super(label, styles, userData);

        // The reference is stored as given, so the caller's MapPos object is the point's position.
        this.mapPos = position;
    }
    
    /**
     * Returns the position of the point.
     * @return The position of the point.
     */
    public MapPos getMapPos() {
        return mapPos;
    }
    
    @Override
    public PointInternalState getInternalState() {
        return (PointInternalState) internalState;
    }
    
    @Override
    public void calculateInternalState() {
        // This needs layer to be set. Only x and y are projected.
        MapPos internalPos = layer.getProjection().toInternal(mapPos.x, mapPos.y);
        
        // The envelope is the bare position. The pixel radius from the style does not widen it.
        Envelope envelope = new Envelope(internalPos.x, internalPos.y);
        
        internalState = new PointInternalState(internalPos, envelope);
    }
    
    /**
     * Holds the projected center and point envelope that are built in calculateInternalState.
     */
    public static class PointInternalState extends InternalState {
        public final MapPos mapPos;
        
        PointInternalState(MapPos mapPos, Envelope envelope) {
            super(envelope);
            this.mapPos = mapPos;
        }
        
    }

    @Override
    public String toString() {
        return "Point [mapPos=" + mapPos + "]";
    }
}
