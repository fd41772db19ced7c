/*
 * Keeps GPU textures for a 3D model layer in step with the layer's visible models, and draws the
 * models whose textures are all uploaded. synchronize runs with a GL context. It recomputes active
 * flags for models and textures, creates loaders for newly seen textures and uploads a bounded
 * number of them. It then updates readiness, keeps a ready parent or child model around while a
 * replacement loads, and releases everything left inactive. draw and drawPicking only read the two
 * maps and render entries flagged ready, so they show what the last synchronize left; dispose
 * releases every texture and empties both maps.
 */
package com.renvinor.renderers;

import com.renvinor.texture.GLModel;
import com.renvinor.texture.GLMesh;
import com.renvinor.texture.TextureLoader;
import com.renvinor.components.MutableMapPos;
import com.renvinor.geometry.NMLModel;
import com.renvinor.geometry.VectorElement;
import com.renvinor.utils.Color;
import com.renvinor.utils.LongHashMap;
import com.renvinor.vectorlayers.NMLModelLayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class NMLModelLayerRenderer3D {
    /**
     * Per-model bookkeeping: active means the entry is kept in the current synchronize pass, and
     * ready means every texture it references was uploaded when last checked.
     */
    private static class ModelEntry {
        public final NMLModel model;
        public boolean active;
        public boolean ready;

        public ModelEntry(NMLModel model) {
            this.model = model;
            this.active = false;
            this.ready = false;
        }
    }

    /**
     * Per-texture bookkeeping keyed by texture id, so models that reference the same id share one
     * loader and one upload; uploaded is set after upload and is not cleared while the entry
     * exists.
     */
    private static class TextureEntry {
        public final TextureLoader texture;
        public boolean active;
        public boolean uploaded;

        public TextureEntry(TextureLoader texture) {
            this.texture = texture;
            this.active = false;
            this.uploaded = false;
        }
    }

    private final NMLModelLayer layer;
    private final LongHashMap<ModelEntry> modelMap;
    private final LongHashMap<TextureEntry> textureMap;
    /**
     * Upload budget for one synchronize call; each upload charges TEXTURE_UPDATE_COST plus the
     * texture's memory size, and uploading stops once the budget goes negative.
     */
    private static final int TEXTURE_UPDATE_LIMIT = 512 * 1024;
    private static final int TEXTURE_UPDATE_COST = 128 * 1024;

    /**
     * Textures that have no entry yet are skipped rather than created, so this only keeps existing
     * entries from being cleaned up.
     */
    private void markModelAndTextures(ModelEntry modelEntry) {
        for (NMLModel.Texture modelTexture : modelEntry.model.getInternalState().textureMap
                .values()) {
            TextureEntry textureEntry = textureMap.get(modelTexture.id);
            if (textureEntry != null) {
                textureEntry.active = true;
            }
        }
        modelEntry.active = true;
    }

    public NMLModelLayerRenderer3D(NMLModelLayer layer) {
        this.layer = layer;
        this.modelMap = new LongHashMap<ModelEntry>();
        this.textureMap = new LongHashMap<TextureEntry>();
    }

    public void synchronize(GL10 gl)
    {
        // reset active flags
        Iterator<LongHashMap.Entry<ModelEntry>> modelsIter = this.modelMap.entrySetIterator();
        // Flags are rebuilt from scratch on each call; any entry not marked again below is
        // removed, and its texture is released, at the end.
        while (modelsIter.hasNext()) {
            modelsIter.next().getValue().active = false;
        }
        Iterator<LongHashMap.Entry<TextureEntry>> texturesIter = this.textureMap.entrySetIterator();
        while (texturesIter.hasNext()) {
            texturesIter.next().getValue().active = false;
        }

        // request textures for visible NML models from current layer state
        List<NMLModel> activeModels = layer.isVisible() ? layer.getVisibleElements() : null;
        // A hidden layer or a null list counts as no visible models, so every entry ends up
        // inactive and is cleaned up.
        if (activeModels == null) {
            activeModels = new ArrayList<NMLModel>();
        }

        for (NMLModel currentModel : activeModels) {
            ModelEntry modelEntry = this.modelMap.get(currentModel.getId());
            // A model seen for the first time gets an entry that is not ready until the readiness
            // pass checks its textures.
            if (modelEntry == null) {
                modelEntry = new ModelEntry(currentModel);
                this.modelMap.put(currentModel.getId(), modelEntry);
            }

            // ensure all textures available for uploading
            GLModel glModel = modelEntry.model.getInternalState().glModel;
            for (Map.Entry<String, NMLModel.Texture> materialEntry : modelEntry.model.getInternalState().textureMap.entrySet()) {
                String materialName = materialEntry.getKey();
                NMLModel.Texture modelTexture = materialEntry.getValue();
                TextureEntry textureEntry = this.textureMap.get(modelTexture.id);
                if (textureEntry == null) {
                    TextureLoader texture = new TextureLoader(modelTexture.nmlTexture);
                    textureEntry = new TextureEntry(texture);
                    this.textureMap.put(modelTexture.id, textureEntry);
                }
                // The shared loader is bound to the material on every call, including for models
                // that already had an entry.
                glModel.setTexture(materialName, textureEntry.texture);
                textureEntry.active = true;
                // A model that was ready drops back to not ready when any of its textures is new
                // or not yet uploaded.
                if (!textureEntry.uploaded) {
                    modelEntry.ready = false;
                }
            }
            modelEntry.active = true;
        }

        // upload textures
        int budget = TEXTURE_UPDATE_LIMIT;
        texturesIter = this.textureMap.entrySetIterator();
        while (texturesIter.hasNext()) {
            TextureEntry textureEntry = texturesIter.next().getValue();
            // Only textures that are both in use and not yet uploaded are sent, so repeated calls
            // spread the uploads over several passes.
            if ((textureEntry.active) && (!textureEntry.uploaded)) {
                final TextureLoader texture = textureEntry.texture;
                texture.upload(gl);
                textureEntry.uploaded = true;
                // The budget is checked after the upload, so each call uploads at least one
                // pending texture. Example: one 400K texture takes 512K - 128K - 400K = -16K and
                // stops the loop, while textures of size zero allow five uploads before the budget
                // turns negative.
                budget -= TEXTURE_UPDATE_COST + texture.getMemorySize();
                if (budget < 0) {
                    break;
                }
            }
        }

        // a model is ready once all of its textures are uploaded
        modelsIter = this.modelMap.entrySetIterator();
        while (modelsIter.hasNext()) {
            ModelEntry modelEntry = modelsIter.next().getValue();
            // Only active models that are not ready are re-checked; a texture id with no entry
            // counts as not uploaded, and a model with no textures becomes ready at once.
            if ((modelEntry.active) && (!modelEntry.ready)) {
                boolean ready = true;
                for (Map.Entry<String, NMLModel.Texture> materialEntry : modelEntry.model.getInternalState().textureMap.entrySet()) {
                    NMLModel.Texture modelTexture = materialEntry.getValue();
                    TextureEntry textureEntry = this.textureMap.get(modelTexture.id);
                    if ((textureEntry == null) || (!textureEntry.uploaded)) {
                        ready = false;
                        break;
                    }
                }
                modelEntry.ready = ready;
            }
        }

        // keep a ready parent active while a model is not ready yet
        modelsIter = this.modelMap.entrySetIterator();
        while (modelsIter.hasNext()) {
            ModelEntry modelEntry = modelsIter.next().getValue();
            // While a visible model waits for textures, the first ready parent in getParentIds
            // order is kept active so it can be drawn in its place; at most one parent is kept per
            // model.
            if ((modelEntry.active) && (!modelEntry.ready)) {
                long[] parentIds = modelEntry.model.getParentIds();
                for (int i = 0; i < parentIds.length; i++) {
                    ModelEntry parentEntry = this.modelMap.get(parentIds[i]);
                    if ((parentEntry != null) && (parentEntry.ready)) {
                        markModelAndTextures(parentEntry);
                        break;
                    }
                }
            }
        }

        // keep a ready model active while its active parent is not ready yet
        modelsIter = this.modelMap.entrySetIterator();
        while (modelsIter.hasNext()) {
            ModelEntry modelEntry = modelsIter.next().getValue();
            // A ready model that is no longer visible is kept while it stands in for a parent that
            // is still loading. Scanning parents in order, a ready parent ends the search without
            // keeping it, an active but not ready parent keeps it, and parents with no entry or an
            // inactive entry are skipped.
            if ((!modelEntry.active) && (modelEntry.ready)) {
                long[] parentIds = modelEntry.model.getParentIds();
                ModelEntry parentEntry;
                for (int i = 0; i < parentIds.length; i++) {
                    parentEntry = this.modelMap.get(parentIds[i]);
                    if (parentEntry != null) {
                        if (parentEntry.ready)
                            break;
                        if (parentEntry.active) {
                            markModelAndTextures(modelEntry);
                            break;
                        }
                    }
                }
            }
        }

        // clean up
        modelsIter = this.modelMap.entrySetIterator();
        while (modelsIter.hasNext()) {
            ModelEntry modelEntry = modelsIter.next().getValue();
            if (modelEntry.active) {
                continue;
            }
            // Entries are removed through the iterator while the map is being walked; after this
            // step every remaining model entry is active.
            modelsIter.remove();
        }

        texturesIter = this.textureMap.entrySetIterator();
        while (texturesIter.hasNext()) {
            TextureEntry textureEntry = texturesIter.next().getValue();
            if (textureEntry.active) continue;
            // Textures kept by markModelAndTextures for a retained parent or child stay loaded;
            // any other unused texture is released with the GL context before its entry is
            // dropped.
            textureEntry.texture.release(gl);
            texturesIter.remove();
        }
    }

    /**
     * Inactive entries are ignored, so an empty renderer counts as synchronized.
     */
    public boolean isSynchronized() {
        Iterator<LongHashMap.Entry<ModelEntry>> modelsIter = this.modelMap.entrySetIterator();
        while (modelsIter.hasNext()) {
            ModelEntry modelEntry = modelsIter.next().getValue();
            if ((modelEntry.active) && 
                    (!modelEntry.ready)) {
                return false;
            }
        }
        return true;
    }

    public void dispose(GL10 gl)
    {
        // Each texture is released before both maps are cleared, and a later synchronize rebuilds
        // the entries from the layer.
        for (TextureEntry textureEntry : this.textureMap.values()) {
            textureEntry.texture.release(gl);
        }
        this.modelMap.clear();
        this.textureMap.clear();
    }

    public void draw(GL10 gl, final MutableMapPos cameraPos)
    {
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        // Culling is off and the depth test is LEQUAL while the models draw; the lines after the
        // loop restore culling, the LESS depth test, a white color, an unbound and disabled 2D
        // texture and the vertex array state.
        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glDepthFunc(GL10.GL_LEQUAL);

        Iterator<LongHashMap.Entry<ModelEntry>> modelsIter = this.modelMap.entrySetIterator();
        while (modelsIter.hasNext()) {
            ModelEntry modelEntry = modelsIter.next().getValue();
            if (modelEntry.ready) {
                NMLModel.NMLModelInternalState modelState = modelEntry.model.getInternalState();
                gl.glPushMatrix();
                // Each difference is taken before the cast to float, so only the camera-relative
                // offset is narrowed; for example, a model x of 1000005.5 and a camera x of
                // 1000000.0 give a translation of 5.5.
                gl.glTranslatef((float)(modelState.mapPos.x - cameraPos.x), (float)(modelState.mapPos.y - cameraPos.y), (float)(modelState.mapPos.z - cameraPos.z));
                if (modelState.localTransform != null) {
                    gl.glMultMatrixf(modelState.localTransform, 0);
                }
                modelState.glModel.draw(gl, GLMesh.DrawMode.DRAW_NORMAL);
                gl.glPopMatrix();
            }
        }
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glDepthFunc(GL10.GL_LESS);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    }

    public void drawPicking(GL10 gl, final MutableMapPos cameraPos, final PickingState state) {
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glDisable(GL10.GL_CULL_FACE);
        // Texture coordinates are turned off for picking and enabled again with the vertex arrays
        // at the end.
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        Iterator<LongHashMap.Entry<ModelEntry>> modelsIter = this.modelMap.entrySetIterator();
        while (modelsIter.hasNext()) {
            ModelEntry modelEntry = modelsIter.next().getValue();
            if (modelEntry.ready) {
                NMLModel.NMLModelInternalState modelState = modelEntry.model.getInternalState();
                gl.glPushMatrix();
                gl.glTranslatef((float)(modelState.mapPos.x - cameraPos.x), (float)(modelState.mapPos.y - cameraPos.y), (float)(modelState.mapPos.z - cameraPos.z));
                if (modelState.localTransform != null) {
                    gl.glMultMatrixf(modelState.localTransform, 0);
                }
                final NMLModel model = modelEntry.model;
                if (state != null)
                {
                    // The handler is bound per model before that model draws. resolve returns the
                    // model itself when it has no proxy map; otherwise it decodes an int from the
                    // picked color and looks it up in the proxy map. The handler's draw runs this
                    // method again with a null state.
                    state.bindHandler(gl, new PickingState.Handler()
                    {
                        public VectorElement resolve(byte[] color)
                        {
                            if (model.getProxyMap() == null) {
                                return model;
                            }
                            int modelId = Color.decodeIntFromColor(color);
                            return model.getProxyMap().get(modelId);
                        }

                        public void draw(GL10 gl)
                        {
                            NMLModelLayerRenderer3D.this.drawPicking(gl, cameraPos, null);
                        }
                    });
                }

                // With a state the model draws in DRAW_CONST mode, and the null-state pass started
                // by the handler draws in DRAW_VERTEX_IDS mode.
                modelState.glModel.draw(gl, state == null ? GLMesh.DrawMode.DRAW_VERTEX_IDS : GLMesh.DrawMode.DRAW_CONST);
                gl.glPopMatrix();
            }
        }
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
}
