package com.renvinor.geometry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.components.TextureInfo;
import com.renvinor.projections.Projection;
import com.renvinor.style.StyleSet;
import com.renvinor.style.TextStyle;
import com.renvinor.utils.Utils;

/**
 * Text geometry. The text is drawn into a texture bitmap with a white outline and the style's
 * fill color.
 */

public class Text extends VectorElement {
    private final String text;
    private final MapPos position;

    /**
     * Constructs a new Text object with given position, text and text style.
     * 
     * @param position
     *            Text position.
     * @param text
     *            Main text.
     * @param style
     *            Text style.
     * @param userdata
     *            User data.
     */
    public Text(MapPos position, String text, TextStyle style, Object userdata) {
        this(position, text, new StyleSet<TextStyle>(style), userdata);

    }

    /**
     * Constructs a new Text object with given position, text and text styleset.
     * 
     * @see Text#Text(MapPos, String, TextStyle, Object)
     */
    public Text(MapPos position, String text, StyleSet<TextStyle> styles, Object userData) {
        super(null, styles, userData);
        this.text = text;
        this.position = position;
    }

    /**
     * Returns the text geometry position.
     * 
     * @return the position.
     */
    public MapPos getMapPos() {
        return position;
    }

    /**
     * Returns the text content.
     * 
     * @return The text string.
     */
    public String getText() {
        return text;
    }

    @Override
    public void setActiveStyle(int zoom) {
        // Nothing happens before the element is attached and has internal state.
        if (internalState == null)
            return;

        TextStyle oldStyle = (TextStyle) internalState.activeStyle;
        TextStyle currentStyle = (TextStyle) styles.getZoomStyle(zoom);

        if (currentStyle == null) {
            clearActiveStyle();
        } else {
            boolean update = true;

            if (oldStyle != null) {
                // Fonts are compared by reference. The texture is rebuilt when the font, size or
                // color changes, as the color is drawn into the bitmap.
                update = currentStyle.font != oldStyle.font || currentStyle.size != oldStyle.size
                        || currentStyle.color.colorInt != oldStyle.color.colorInt;
            }

            // The texture may have been released by clearActiveStyle(), so it must be rebuilt even
            // if the style is unchanged.
            if (getInternalState().textureInfo == null) {
                update = true;
            }

            if (update) {
                getInternalState().textureInfo = createTextureInfo(currentStyle);
            }

            internalState.zoom = zoom;
            internalState.activeStyle = currentStyle;
        }
    }

    public void clearActiveStyle() {
        if (internalState == null)
            return;

        TextureInfo oldInfo = getInternalState().textureInfo;
        if (oldInfo != null) {
            // Frees the pixel memory. The bitmap must not be drawn after this, so the reference is
            // dropped too.
            oldInfo.bitmap.recycle();
            getInternalState().textureInfo = null;
        }

        internalState.zoom = 0;
        internalState.activeStyle = null;
    }

    protected TextureInfo createTextureInfo(TextStyle currentStyle) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(currentStyle.font);
        paint.setTextSize(currentStyle.size);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // The 4 px adds 2 px padding on each side. That room is for the 4 px outline stroke, drawn
        // at offset 2.
        float totWidth = paint.measureText(text) + 4;
        float totHeight = -fm.ascent + fm.descent + 4;

        // Texture sides come from upperPow2. The unused part is cut off through the scaled texture
        // coordinates.
        int textureWidth = Utils.upperPow2((int) totWidth);
        int textureHeight = Utils.upperPow2((int) totHeight);

        // For example, totWidth 100 in a 128 px texture gives 0.78125.
        float textureScaleX = totWidth / textureWidth;
        float textureScaleY = totHeight / textureHeight;

        // These are the corners as (u, v) pairs, with v = textureScaleY at the bottom of the drawn
        // text in the y-down bitmap.
        float texCoords[] = { 0, textureScaleY, textureScaleX, textureScaleY, 0, 0, textureScaleX, 0 };

        // Allocate texture
        Bitmap textBitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(textBitmap);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        // The baseline sits at -ascent + 2, so the glyph tops start at the padding. The outline is
        // drawn first, so the fill covers its inner half.
        canvas.drawText(text, 2, -fm.ascent + 2, paint);

        paint.setColor(currentStyle.color.colorInt);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, 2, -fm.ascent + 2, paint);

        // The size is the pixel size × 3000. For example, totWidth 104 gives 312000.
        float x = totWidth * 0.006f * 500000.0f;
        float y = totHeight * 0.006f * 500000.0f;

        return new TextureInfo(textBitmap, texCoords, x, y);
    }

    @Override
    public TextInternalState getInternalState() {
        return (TextInternalState) internalState;
    }

    @Override
    public void calculateInternalState() {
        Projection proj = layer.getProjection();
        MapPos internalMapPos = proj.toInternal(position.x, position.y);
        // The envelope is a single point at the projected position.
        Envelope env = new Envelope(internalMapPos.x, internalMapPos.y);
        internalState = new TextInternalState(internalMapPos, env);
    }

    public static class TextInternalState extends VectorElement.InternalState {
        public final MapPos mapPos;
        public TextureInfo textureInfo;

        TextInternalState(MapPos mapPos, Envelope envelope) {
            super(envelope);
            this.mapPos = mapPos;
        }
    }
}
