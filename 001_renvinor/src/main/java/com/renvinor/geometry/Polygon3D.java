package com.renvinor.geometry;

import com.renvinor.components.Color;
import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.components.MutableEnvelope;
import com.renvinor.projections.Projection;
import com.renvinor.style.Polygon3DStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.ui.Label;
import com.renvinor.utils.Const;
import com.renvinor.utils.PolygonTriangulation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Encapsulates a polygon geometry with associated label and 3D style. Contains of outline vertice
 * list and optional hole list, each contained in a list of MapPos objects.
 */
public class Polygon3D extends VectorElement {
    private final List<MapPos> vertices;
    private final List<List<MapPos>> holes;
    private final float height;
    private final Color color;


    /**
     * Constructs a new 3D polygon object from the given outline vertices (the last and first vertex
     * should not be the same), list of holes, given height and style.
     * <p>
     * Note: Giving a null list of vertices or a list with less than 3 vertices will cause a
     * RuntimeException.
     * </p>
     * 
     * @param vertices
     *            List of vertices.
     * 
     * @param holes
     *            List of hole polygon lists (holes as vertice lists, no vertice in holes should be
     *            exactly same as in main polygon vertice list).
     * @param height
     *            Height of wall.
     * @param label
     *            The label associated to the polygon.
     * @param polygonStyle
     *            The selected polygon style.
     * @param userData
     *            A custom object associated with the vector element. This object can be null.
     */
    public Polygon3D(List<MapPos> vertices, List<List<MapPos>> holes, float height, Label label, Polygon3DStyle polygonStyle, Object userData) {
        this(vertices, holes, height, label, new StyleSet<Polygon3DStyle>(polygonStyle), userData);
    }

    /**
     * Constructs a new 3D polygon object from the given outline vertices (the last and first vertex
     * should not be the same), list of holes, given height ans style.
     * <p>
     * Note: Giving a null list of vertices or a list with less than 3 vertices will cause a
     * RuntimeException.
     * </p>
     * 
     * 
     * @param vertices
     *            List of vertices.
     * 
     * @param holes
     *            List of hole polygon lists (holes as vertice lists, no vertice in holes should be
     *            exactly same as in main polygon vertice list).
     * 
     * @param height
     *            Height of wall.
     * @param label
     *            The label associated to the polygon.
     * @param styles
     *            The style set. The color is taken from the first zoom style.
     * @param userData
     *            A custom object associated with the vector element. This object can be null.
     */
    public Polygon3D(List<MapPos> vertices, List<List<MapPos>> holes, float height, Label label, StyleSet<Polygon3DStyle> styles, Object userData) {
        super(label, styles, userData);

        // The size check runs after super(), so a null list fails here with a NullPointerException
        // rather than the message below.
        if (vertices.size() < 3) {
            throw new RuntimeException("Polygon3D requires at least 3 vertices!");
        }

        // Color is read once, from the first zoom style. Later zoom styles never change the
        // shading baked into the buffers.
        color = styles.getFirstZoomStyle().color;
        this.height = height;
        // The caller's lists are stored by reference, so later edits to them show up on the next
        // calculateInternalState().
        this.vertices = vertices;
        this.holes = holes;
    }

    /**
     * Returns the vertice list.
     * 
     * @return The vertice list.
     */
    public List<MapPos> getVertexList() {
        // This is a read-only view backed by the stored list, not a copy.
        return Collections.unmodifiableList(vertices);
    }

    /**
     * Returns an empty list when no holes were given, never null.
     */
    public List<List<MapPos>> getHolePolygonList() {
        List<List<MapPos>> unmodholes = new ArrayList<List<MapPos>>();
        if (holes != null) {
            for (List<MapPos> hole : holes) {
                unmodholes.add(Collections.unmodifiableList(hole));
            }
        }
        return Collections.unmodifiableList(unmodholes);
    }

    /**
     * Returns the wall height.
     * 
     * @return the wall height.
     */
    public float getHeight() {
        return height;
    }

    @Override
    public Polygon3DInternalState getInternalState() {
        return (Polygon3DInternalState) internalState;
    }

    @Override
    public void calculateInternalState() {
        // Needs a layer, so this may only run after attachToLayer().
        Projection proj = layer.getProjection();

        // The center is the plain average of the outline vertices, not the area centroid. It is
        // summed in float, which loses precision on large coordinates.
        float sumX = 0;
        float sumY = 0;

        for (MapPos vertex : vertices) {
            sumX += vertex.x;
            sumY += vertex.y;
        }

        // All buffer coordinates are stored relative to this center, so the floats stay small and
        // precise.
        MapPos center = proj.toInternal(sumX / vertices.size(), sumY / vertices.size());

        ArrayList<MapPos> internalVertices = new ArrayList<MapPos>();

        // There is one wall quad per edge, and the closing edge makes n edges for n vertices. A
        // quad is 2 triangles × 3 vertices × xyz = 18 floats, and its colors are 6 vertices × rgba
        // = 24 floats.
        float[] wallVerts = new float[vertices.size() * 18];
        float[] wallVertColors = new float[vertices.size() * 24];
        MutableEnvelope envelope = new MutableEnvelope();

        MapPos lightDirVec = Const.LIGHT_DIR;

        MapPos firstPos = null;
        MapPos prevPos = null;

        // This loop runs n+1 times. Pass 0 only sets prevPos, and the extra last pass reuses
        // firstPos to emit the closing edge.
        for (int i = 0; i <= vertices.size(); i++) {
            MapPos currPos = null;
            if (i < vertices.size()) {
                MapPos pos = vertices.get(i);
                currPos = proj.toInternal(pos.x, pos.y);
                envelope.add(currPos.x, currPos.y);
                if (firstPos == null) {
                    firstPos = currPos;
                }
                internalVertices.add(currPos);
            } else {
                // Close the polygon
                currPos = firstPos;
            }

            if (prevPos != null) {
                // Wall slot i-1 belongs to the edge from vertex i-1 to vertex i.
                int i18 = (i - 1) * 18;

                // Triangle 1 is prev-top, curr-bottom, prev-bottom, and triangle 2 is curr-top,
                // curr-bottom, prev-top. The top is at z 1.0 and the bottom at z 0, both shifted
                // by center.z. Keep this order so all walls wind the same way.
                wallVerts[i18 + 0] = (float) (prevPos.x - center.x);
                wallVerts[i18 + 1] = (float) (prevPos.y - center.y);
                wallVerts[i18 + 2] = (float) (1.0 - center.z);
                wallVerts[i18 + 6] = (float) (prevPos.x - center.x);
                wallVerts[i18 + 7] = (float) (prevPos.y - center.y);
                wallVerts[i18 + 8] = (float) -(center.z);

                wallVerts[i18 + 3] = (float) (currPos.x - center.x);
                wallVerts[i18 + 4] = (float) (currPos.y - center.y);
                wallVerts[i18 + 5] = (float) -(center.z);
                wallVerts[i18 + 9] = (float) (currPos.x - center.x);
                wallVerts[i18 + 10] = (float) (currPos.y - center.y);
                wallVerts[i18 + 11] = (float) (1.0 - center.z);

                wallVerts[i18 + 15] = (float) (prevPos.x - center.x);
                wallVerts[i18 + 16] = (float) (prevPos.y - center.y);
                wallVerts[i18 + 17] = (float) (1.0 - center.z);
                wallVerts[i18 + 12] = (float) (currPos.x - center.x);
                wallVerts[i18 + 13] = (float) (currPos.y - center.y);
                wallVerts[i18 + 14] = (float) -(center.z);

                float dx = (float) (currPos.x - prevPos.x);
                float dy = (float) (currPos.y - prevPos.y);
                // Two equal consecutive vertices give zero length here, so the normal and the
                // light become NaN.
                float edgeLen = (float) Math.sqrt(dx * dx + dy * dy);
                // The normal is the edge direction rotated by -90° in the x-y plane: (dy, -dx).
                float normalX = dy / edgeLen;
                float normalY = -dx / edgeLen;

                // (1 - dot)/2 maps the dot product of the normal and light direction from [-1, 1]
                // to [1, 0], so light ranges from 1.0 down to 0.45. For example, dot = -1 gives
                // 1.0, dot = 0 gives 0.725, and dot = 1 gives 0.45.
                float light = -(float) ((lightDirVec.x * normalX + lightDirVec.y * normalY - 1.0f) / 2) * 0.55f + 0.45f;

                int i24 = (i - 1) * 24;
                // All 6 vertices of a wall get the same color, which gives flat shading per wall.
                for (int j = 0; j < 6; j++) {
                    int i4 = i24 + j * 4;
                    wallVertColors[i4 + 0] = color.r * light;
                    wallVertColors[i4 + 1] = color.g * light;
                    wallVertColors[i4 + 2] = color.b * light;
                    wallVertColors[i4 + 3] = color.a;
                }
            }

            prevPos = currPos;
        }

        List<List<MapPos>> internalHoles = new ArrayList<List<MapPos>>();
        if (holes != null) {
            for (List<MapPos> hole : holes) {
                List<MapPos> internalHole = new ArrayList<MapPos>();
                for (int i = 0; i < hole.size(); i++) {
                    MapPos pos = hole.get(i);
                    internalHole.add(proj.toInternal(pos.x, pos.y));
                }
                internalHoles.add(internalHole);
            }
        }

        // Triangulation works on projected coordinates, so the outline and the holes must be in
        // the same internal space.
        List<MapPos> meshVerts = PolygonTriangulation.triangulate(internalVertices, internalHoles);

        // The size is a float count times 4 bytes (32 bits / 8). It covers 3 roof floats per mesh
        // vertex plus all wall floats.
        ByteBuffer buffer = ByteBuffer.allocateDirect((3 * meshVerts.size() + wallVerts.length) * 32 / 8);
        // Direct buffers are written in native order so native readers see the floats as written.
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer vertBuf = buffer.asFloatBuffer();

        // This has the same layout as the vertex buffer, with 4 color floats for every 3 position
        // floats.
        ByteBuffer colorBuffer = ByteBuffer.allocateDirect((4 * meshVerts.size() + wallVertColors.length) * 32 / 8);
        colorBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer colorBuf = colorBuffer.asFloatBuffer();

        // The roof uses the same shading formula with only the light's z component.
        float mainColor = -(float) ((lightDirVec.z - 1.0f) / 2) * 0.55f + 0.45f;

        // The roof goes first and the walls follow, with vertex and color entries kept in the same
        // order.
        for (int i = 0; i < meshVerts.size(); i++) {
            vertBuf.put((float) (meshVerts.get(i).x - center.x));
            vertBuf.put((float) (meshVerts.get(i).y - center.y));
            vertBuf.put((float) (1.0 - center.z));

            colorBuf.put(color.r * mainColor);
            colorBuf.put(color.g * mainColor);
            colorBuf.put(color.b * mainColor);
            colorBuf.put(color.a);
        }

        vertBuf.put(wallVerts);
        colorBuf.put(wallVertColors);

        // Each buffer is left at its end after put(), so it is rewound for readers.
        vertBuf.position(0);
        colorBuf.position(0);

        // Geometry is built at unit height. The height value travels separately in the state, and
        // the label sits at the center.
        internalState = new Polygon3DInternalState(center, /* labelPos */center, vertBuf, colorBuf, height, new Envelope(envelope));
    }

    public static class Polygon3DInternalState extends VectorElement.InternalState {
        public final MapPos originMapPos;
        public final MapPos labelMapPos;
        public final FloatBuffer vertBuf;
        public final FloatBuffer colorBuf;
        public final float height;

        Polygon3DInternalState(MapPos originMapPos, MapPos labelMapPos, FloatBuffer vertBuf, FloatBuffer colorBuf, float height, Envelope envelope) {
            super(envelope);
            this.originMapPos = originMapPos;
            this.labelMapPos = labelMapPos;
            this.vertBuf = vertBuf;
            this.colorBuf = colorBuf;
            this.height = height;
        }
    }
}
