package com.renvinor.geometry;

import com.renvinor.components.EdgeInfo;
import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.components.MutableEnvelope;
import com.renvinor.projections.Projection;
import com.renvinor.style.PolygonStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.ui.Label;
import com.renvinor.utils.PolygonTriangulation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Polygon geometry. Draws a simple polygon using polygon fill, with optional holes.
 */
public class Polygon extends VectorElement {

	private final List<MapPos> vertices;
	private final List<List<MapPos>> holes;

	/**
     * Constructs a new polygon geometry. A non-individual polygon style and vertex list are required.
     * @param mapPoses Vertices of the polygon.
     * @param label Label for the polygon.
     * @param style The non-individual style of the polygon.
     * @param userData Optional user assosicated data.
     */
	public Polygon(List<MapPos> mapPoses, Label label, PolygonStyle style, Object userData) {
	    this(mapPoses, null, label, new StyleSet<PolygonStyle>(style), userData);
	}

	/**
     * Constructs a new polygon geometry. A non-individual polygon style set and vertex list are required.
     * @param mapPoses Vertices of the polygon.
     * @param label Label for the polygon.
     * @param styles The non-individual style set of the polygon.
     * @param userData Optional user assosicated data.
     */
	public Polygon(List<MapPos> mapPoses, Label label, StyleSet<PolygonStyle> styles, Object userData) {
		this(mapPoses, null, label, styles, userData);
	}
	
	/**
     * Constructs a new polygon geometry. A non-individual polygon style, vertex list and hole lists are required.
     * @param mapPoses Vertices of the polygon.
     * @param holes Holes of the polygon. Can be null if no holes present.
     * @param label Label for the polygon.
     * @param style The non-individual style of the polygon.
     * @param userData Optional user assosicated data.
     */
	public Polygon(List<MapPos> mapPoses, List<List<MapPos>> holes, Label label, PolygonStyle style, Object userData) {
		 this(mapPoses, holes, label, new StyleSet<PolygonStyle>(style), userData);
	}
	
	/**
     * Constructs a new polygon geometry. A non-individual polygon style set, vertex list and hole lists are required.
     * @param mapPoses Vertices of the polygon.
     * @param holes Holes of the polygon. Can be null if no holes present.
     * @param label Label for the polygon.
     * @param styles The non-individual style set of the polygon.
     * @param userData Optional user assosicated data.
     */
	public Polygon(List<MapPos> mapPoses, List<List<MapPos>> holes, Label label, StyleSet<PolygonStyle> styles, Object userData) {
      super(label, styles, userData);

      // Fewer than three outer vertices throws. Holes are not checked, and the list is kept, not
      // copied.
      if (mapPoses.size() < 3) {
          throw new RuntimeException("Polygon requires at least 3 vertices!");
      }
      
      this.vertices = mapPoses;
      this.holes = holes;        

	}

	/**
	 * Returns the vertices of the polygon.
	 * @return The vertices of the polygon.
	 */
	public List<MapPos> getVertexList() {
		// This is a read-only view, so later changes to the caller's list still show through it.
		return Collections.unmodifiableList(vertices);
	}
	
	/**
     * Returns the holes of the polygon.
     * @return The holes of the polygon.
     */
    public List<List<MapPos>> getHolePolygonList() {
        List<List<MapPos>> newResult=new ArrayList<List<MapPos>>(); 
        // No holes gives null, not an empty list.
        if (holes == null){
        	return null;
        } 
        for (List<MapPos> hole : holes){
        	newResult.add(Collections.unmodifiableList(hole));
        }
        return Collections.unmodifiableList(newResult);
    }

    @Override
    public PolygonInternalState getInternalState() {
        return (PolygonInternalState) internalState;
    }
    
    @Override
    public void calculateInternalState() {
        Projection proj = layer.getProjection();
        
        // This is the plain mean of the source coordinates, taken before projection, not the area
        // centroid. For (0,0), (4,0), (4,2) it gives (2.67, 0.67). The sums are float, so large
        // coordinates lose precision.
        float sumx = 0;
        float sumy = 0;
        for (MapPos mapPos : vertices) {
            sumx += mapPos.x;
            sumy += mapPos.y;
        }
        MapPos internalOrigin = proj.toInternal(sumx / vertices.size(), sumy / vertices.size());
        
        // Calculate edges
        ArrayList<EdgeInfo> edges = new ArrayList<EdgeInfo>(vertices.size());
        ArrayList<MapPos> cleanVertices=new ArrayList<MapPos>(vertices.size()); 
        MutableEnvelope envelope = new MutableEnvelope();
        
        MapPos firstPos = null;
        MapPos lastPos = null;
        // The loop runs size + 1 times. The extra pass closes the ring back to the first vertex,
        // so n vertices give n edges: a triangle gives three.
        for (int i = 0; i <= vertices.size(); i++) {
            MapPos nextPos;
            if (i < vertices.size()) {
                MapPos vertex = vertices.get(i);
                nextPos = proj.toInternal(vertex.x, vertex.y);
                // Only the outer ring enlarges the envelope. Holes lie inside it and add no edges.
                envelope.add(nextPos.x, nextPos.y);
                
                if (firstPos == null) {
                    firstPos = nextPos;
                }
                cleanVertices.add(nextPos);
            } else {
                nextPos = firstPos;
            }
            
            if (lastPos != null) {
                edges.add(new EdgeInfo(lastPos, nextPos));
            }
            
            lastPos = nextPos;
        }
        // Calculate holes
        ArrayList<List<MapPos>> cleanHoles = new ArrayList<List<MapPos>>(); 
        // Holes are only projected. They are passed to the triangulator but produce no outline
        // edges.
        if (holes != null){
            for (List<MapPos> hole:holes){
            	ArrayList<MapPos> cleanHole=new ArrayList<MapPos>();
            	for (int i=0; i<hole.size(); i++){
            		MapPos pos=hole.get(i);
            		pos = proj.toInternal(pos.x, pos.y);
            		cleanHole.add(pos);
            	}
            	cleanHoles.add(cleanHole);
            
            }
        }
        
        //Triangulate polygon
        
        ArrayList<MapPos> triangles=PolygonTriangulation.triangulate(cleanVertices, cleanHoles);
        
        // Each triangle vertex is three floats of four bytes, so 6 vertices (2 triangles) take 72
        // bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect(triangles.size() * 3 * 32 / 8);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer vertBuf = buffer.asFloatBuffer();
        for (int i=0; i<triangles.size();i++){
          // Coordinates are stored relative to internalOrigin so float values stay small. Every
          // vertex gets z = -internalOrigin.z.
          vertBuf.put((float) (triangles.get(i).x-internalOrigin.x));
          vertBuf.put((float) (triangles.get(i).y-internalOrigin.y));
          vertBuf.put((float) -internalOrigin.z);

        }
        // Rewind so readers start at the first vertex.
        vertBuf.position(0);

        // The origin is used as the label position too.
        internalState = new PolygonInternalState(internalOrigin, internalOrigin, vertBuf, edges, new Envelope(envelope));
    }
    
    public static class PolygonInternalState extends InternalState {
        public final MapPos originMapPos; // vertices in vertBuf are relative to this position
        public final MapPos labelMapPos;
        public final FloatBuffer vertBuf;
        public final List<EdgeInfo> edges;
        
        PolygonInternalState(MapPos originMapPos, MapPos labelMapPos, FloatBuffer vertBuf, List<EdgeInfo> edges, Envelope envelope) {
            super(envelope);
            this.originMapPos = originMapPos;
            this.labelMapPos = labelMapPos;
            this.vertBuf = vertBuf;
            this.edges = edges;
        }
    }

    @Override
    public String toString() {
        return "Polygon [mapPoses=" + vertices.size() +
        		", mapPosesHoles=" + (holes != null ? holes.size() : 0)+"]";
    }
}
