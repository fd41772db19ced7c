package com.renvinor.geometry;

import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.style.ModelStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.texture.GLMesh;
import com.renvinor.texture.GLModel;
import com.renvinor.nml.NMLPackage;
import com.renvinor.ui.Label;
import com.renvinor.utils.Matrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 3D model that lets you render an arbitrary 3D object. The model is loaded from NML data. The object is positioned on the map and oriented.
 */
public class NMLModel extends VectorElement {
    private final long modelId;
    private final MapPos mapPos;
    private final GLModel glModel;
    private final Map<String, Texture> textureMap;
    private final Map<Integer, Proxy> proxyMap;
    private final long[] parentIds;

    /**
     * Generated ids count down from -1 (-1, -2, ...). Models and textures share this counter, so
     * no two generated ids repeat.
     */
    private static long idCounter = -1;

    /**
     * This is synchronized so models built on different threads never receive the same id.
     */
    private static synchronized long nextId() {
        return idCounter--;
    }

    /**
     * Constructs a new NML model object with a generated id.
     * 
     * @param position
     *            The position of the object.
     * @param nmlModel
     *            The NML model data.
     * @param userData
     *            User assosicated data.
     */
    public NMLModel(MapPos position, Label label, StyleSet<ModelStyle> styles, NMLPackage.ModelData nmlModel, Object userData) {
        super(label, styles, userData);

        modelId = nextId();
        // A model with a generated id has no parents and no proxies. setActiveStyle checks
        // proxyMap for null for this reason.
        parentIds = new long[0];
        this.mapPos = new MapPos(position);
        this.proxyMap = null;
        this.textureMap = new HashMap<String, Texture>();

        this.glModel = new GLModel(nmlModel);
        // Each texture gets a fresh generated id and is keyed by its own string id. If two
        // textures share an id string, the later one replaces the earlier.
        for (int i = 0; i < nmlModel.getTextureCount(); i++) {
            NMLPackage.TextureData texData = nmlModel.getTexture(i);
            Texture texture = new Texture(nextId(), texData);
            this.textureMap.put(texData.getId(), texture);
        }
    }

    /**
     * Constructs a new NML model object. A main constructor.
     * 
     * @param position
     *            The position of the object.
     * @param nmlModel
     *            The NML model data.
     * @param id
     *            The unique id of this model.
     * @param parentIds
     *            Unique ids of the parent models.
     * @param userData
     *            User associated data.
     */
    public NMLModel(MapPos position, Label label, StyleSet<ModelStyle> styles, NMLPackage.ModelData nmlModel, Map<Integer, Proxy> proxyMap, long id,
            long[] parentIds, Object userData) {
        super(label, styles, userData);

        this.modelId = id;
        // The array is stored as given, and getParentIds returns that same array.
        this.parentIds = parentIds;
        this.mapPos = new MapPos(position);
        this.proxyMap = proxyMap;
        this.textureMap = new HashMap<String, Texture>();

        this.glModel = new GLModel(nmlModel);
        for (int i = 0; i < nmlModel.getTextureCount(); i++) {
            NMLPackage.TextureData texData = nmlModel.getTexture(i);
            Texture texture = new Texture(nextId(), texData);
            this.textureMap.put(texData.getId(), texture);
        }
    }

    /**
     * Returns the id of the model.
     * 
     * @return The id of the model.
     */
    public long getId() {
        return modelId;
    }

    /**
     * Returns the ids of the parents of this model.
     * 
     * @return The ids of the parents of this model.
     */
    public long[] getParentIds() {
        return parentIds;
    }

    /**
     * Returns the position of the model.
     * 
     * @return The position of the model.
     */
    public MapPos getMapPos() {
        return mapPos;
    }

    /**
     * Returns the proxy mesh map for this model.
     * 
     * @return The map of proxy mesh models for this model.
     */
    public Map<Integer, Proxy> getProxyMap() {
        return proxyMap;
    }

    /**
     * Replaces a mesh that is represented by the given mesh name.
     * 
     * @param meshName
     *            The name of the mesh to replace.
     * @param mesh
     *            The new mesh.
     */
    public void setMesh(String meshName, Mesh mesh) {
        // Only the GL mesh is swapped in glModel; mesh.id is not kept. Internal state holds the
        // same glModel, so the change shows without recalculation.
        glModel.setMesh(meshName, mesh.glMesh);
    }

    /**
     * Replaces a texture that is represented by the given texture name.
     * 
     * @param textureName
     *            The name of the texture to replace.
     * @param texture
     *            The new texture.
     */
    public void setTexture(String textureName, Texture texture) {
        // textureMap is the same instance held by NMLModelInternalState, so the replacement is
        // visible there right away. An unknown name adds a new entry.
        textureMap.put(textureName, texture);
    }

    @Override
    public void setActiveStyle(int index) {
        // Proxies follow the model's style index, so model and proxy meshes switch styles
        // together.
        super.setActiveStyle(index);
        if (proxyMap != null) {
            for (Proxy proxy : proxyMap.values()) {
                proxy.setActiveStyle(index);
            }
        }
    }

    @Override
    public NMLModelInternalState getInternalState() {
        return (NMLModelInternalState) internalState;
    }

    @Override
    public void calculateInternalState() {
        MapPos internalPos = layer.getProjection().toInternal(mapPos.x, mapPos.y);

        // The double matrix keeps its offset and is used below for the envelope. The float copy
        // has positions 12–14 cleared, so the renderer gets it without that offset. The position
        // travels separately as internalPos.
        double[] localTransform = layer.getProjection().internalTransformationMatrix(mapPos.x, mapPos.y, mapPos.z);
        float[] localTransformFloat = new float[16];
        Matrix.doubleToFloatM(localTransformFloat, 0, localTransform, 0);
        localTransformFloat[14] = 0;
        localTransformFloat[13] = 0;
        localTransformFloat[12] = 0;

        float[] bboxMin = glModel.getMinBounds();
        float[] bboxMax = glModel.getMaxBounds();
        // Two homogeneous points of four values each, with w = 1: the min corner at offset 0 and
        // the max corner at offset 4.
        double[] pos = new double[4 * 2];
        pos[0 * 4 + 0] = bboxMin[0];
        pos[0 * 4 + 1] = bboxMin[1];
        pos[0 * 4 + 2] = bboxMin[2];
        pos[0 * 4 + 3] = 1.0f;
        pos[1 * 4 + 0] = bboxMax[0];
        pos[1 * 4 + 1] = bboxMax[1];
        pos[1 * 4 + 2] = bboxMax[2];
        pos[1 * 4 + 3] = 1.0f;

        double[] trPos = new double[4 * 2];
        // Only these two corners are transformed. The other six box corners are not, so under
        // rotation the envelope can be smaller than the rotated box.
        Matrix.multiplyMV(trPos, 0, localTransform, 0, pos, 0 * 4);
        Matrix.multiplyMV(trPos, 4, localTransform, 0, pos, 1 * 4);

        // x and y are ordered again after the transform, because a rotation or mirror can swap
        // which corner is smaller. z is dropped.
        double minX = Math.min(trPos[0 * 4 + 0], trPos[1 * 4 + 0]);
        double minY = Math.min(trPos[0 * 4 + 1], trPos[1 * 4 + 1]);
        double maxX = Math.max(trPos[0 * 4 + 0], trPos[1 * 4 + 0]);
        double maxY = Math.max(trPos[0 * 4 + 1], trPos[1 * 4 + 1]);

        Envelope envelope = new Envelope(minX, maxX, minY, maxY);

        // glModel and textureMap are shared with the state, not copied.
        internalState = new NMLModelInternalState(glModel, textureMap, internalPos, localTransformFloat, envelope);
    }

    /**
     * Holds what is needed to draw the model: the shared GL model and textures, the projected
     * position, and the offset-free local transform.
     */
    public static class NMLModelInternalState extends InternalState {
        public final MapPos mapPos;
        public final float[] localTransform;
        public final GLModel glModel;
        public final Map<String, Texture> textureMap;

        NMLModelInternalState(GLModel glModel, Map<String, Texture> textureMap, MapPos mapPos, float[] localTransform, Envelope envelope) {
            super(envelope);
            this.glModel = glModel;
            this.textureMap = textureMap;
            this.mapPos = mapPos;
            this.localTransform = localTransform;
        }

    }

    /**
     * Proxy mesh associated with an NML model. The position of the proxy mesh is specified separately.
     */
    public static class Proxy extends VectorElement {

        private MapPos mapPos;

        /**
         * Constructs a new proxy mesh model.
         * 
         * @param position
         *            The mesh position.
         * @param label
         *            Label.
         * @param styles
         *            The proxy mesh style set.
         * @param userData
         *            User associated data.
         */
        public Proxy(MapPos position, Label label, StyleSet<ModelStyle> styles, Object userData) {
            super(label, styles, userData);

            // The position is stored as given, not copied as in NMLModel.
            this.mapPos = position;
        }

        /**
         * Returns the proxy mesh position.
         * 
         * @return The position of the proxy mesh.
         */
        public MapPos getMapPos() {
            return mapPos;
        }

        @Override
        public ProxyInternalState getInternalState() {
            return (ProxyInternalState) internalState;
        }

        @Override
        public void calculateInternalState() {
            MapPos internalPos = layer.getProjection().toInternal(mapPos.x, mapPos.y);
            // The envelope is a single projected point.
            Envelope envelope = new Envelope(internalPos.x, internalPos.y);
            internalState = new ProxyInternalState(internalPos, envelope);
        }

        public static class ProxyInternalState extends InternalState {
            public final MapPos mapPos;

            ProxyInternalState(MapPos mapPos, Envelope envelope) {
                super(envelope);
                this.mapPos = mapPos;
            }

        }
    }

    /**
     * A mesh used in 3d models.
     */
    public static class Mesh {
        /**
         * id is stored as given and is not checked for uniqueness.
         */
        public final long id;
        public final GLMesh glMesh;

        /**
         * Constructs a new mesh for rendering.
         * 
         * @param id
         *            The mesh id.
         * @param mesh
         *            The mesh data.
         */
        public Mesh(long id, NMLPackage.MeshData mesh) {
            this.id = id;
            this.glMesh = new GLMesh(mesh);
        }
    }

    /**
     * A texture used in 3d models.
     */
    public static class Texture {
        public final long id;
        public final NMLPackage.TextureData nmlTexture;

        /**
         * Constructs a new texture for rendering.
         * 
         * @param id
         *            The texture id.
         * @param texture
         *            The texture data.
         */
        public Texture(long id, NMLPackage.TextureData texture) {
            this.id = id;
            this.nmlTexture = texture;
        }
    }

}
