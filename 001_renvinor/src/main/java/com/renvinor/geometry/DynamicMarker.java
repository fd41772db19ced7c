package com.renvinor.geometry;

import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.style.MarkerStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.ui.Label;

/**
 * A marker object of dynamic type. Style of such markers can be changed dynamically.
 */
public class DynamicMarker extends Marker {

    /**
     * Constructs dynamic marker. Position, label and non-individual style are required.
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
    public DynamicMarker(MapPos position, Label label, MarkerStyle style, Object userData) {
        this(position, label, new StyleSet<MarkerStyle>(style), userData);
    }

    /**
     * Constructs dynamic marker. Position, label and non-individual style set are required.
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
    public DynamicMarker(MapPos position, Label label, StyleSet<MarkerStyle> styles, Object userData) {
        super(position, label, styles, userData);
    }

    /**
     * Changes the position of the marker.
     * 
     * @param mapPos
     *            New position of the marker.
     */
    public void setMapPos(MapPos mapPos) {
        // An equal position does nothing. A null mapPos throws here.
        if (!mapPos.equals(this.mapPos)) {
            this.mapPos = mapPos;

            // Without a layer there is no projection to compute against, so only the field
            // changes.
            if (layer != null) {
                // The active style index is read from the old state before calculateInternalState
                // replaces it, then applied again. It is 0 if no state exists yet.
                int activeIndex = internalState != null ? internalState.zoom : 0;

                calculateInternalState();
                setActiveStyle(activeIndex);

                Components components = layer.getComponents();
                if (components != null) {
                    // A move goes through frustumChanged, while a style change in setStyleSet only
                    // requests a render view.
                    components.mapRenderers.getMapRenderer().frustumChanged();
                }
            }
        }
    }

    /**
     * Changes the non-individual style of the marker.
     * 
     * @param style
     *            New non-individual style of the marker.
     */
    public void setStyle(MarkerStyle style) {
        this.setStyleSet(new StyleSet<MarkerStyle>(style));
    }

    /**
     * Changes the non-individual style set of the marker.
     * 
     * @param styles
     *            New non-individual style set of the marker.
     */
    public void setStyleSet(StyleSet<MarkerStyle> styles) {
        // An equal style set is ignored, so no recompute or redraw happens. A null styles throws
        // here.
        if (!styles.equals(this.styles)) {
            this.styles = styles;

            if (layer != null) {
                // As in setMapPos, the index must be taken before the state is rebuilt.
                int activeIndex = internalState != null ? internalState.zoom : 0;

                calculateInternalState();
                setActiveStyle(activeIndex);

                Components components = layer.getComponents();
                if (components != null) {
                    components.mapRenderers.getMapRenderer().requestRenderView();
                }
            }
        }
    }

}
