package com.renvinor.projections;

import com.jhlabs.map.Point2D;
import com.jhlabs.map.proj.ProjectionFactory;
import com.renvinor.components.Bounds;
import com.renvinor.components.MapPos;

public abstract class Projection {
    private final com.jhlabs.map.proj.Projection projection;
    private final Bounds bounds;
    private double offsetX;
    private double offsetY;
    private double scaleX;
    private double scaleY;

    /**
     * The native handle of this projection, connected to it as its director, so that the data
     * sources that take it give this very object back.
     */
    private final long swigCPtr = ProjectionModuleJNI.new_Projection();
    {
        ProjectionModuleJNI.Projection_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(Projection obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static Projection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        return (cPtr == 0) ? null : (Projection) ProjectionModuleJNI.Projection_swigGetDirectorObject(cPtr, null);
    }

    /**
     * Main constructor for custom projection defined in proj4 free form
     * 
     * @param projectionArguments - proj4 specification split into arguments
     * @param bounds              - map bounds in projection coordinates
     */
    public Projection(String[] projectionArguments, Bounds bounds) {
        projection = ProjectionFactory.fromPROJ4Specification(projectionArguments);
        this.bounds = bounds;
        setupTransform(bounds);
    }

    /**
     * Used for creating projections from the list of named proj4 coordinate systems
     * 
     * @param projectionName - name of the coordinate system
     * @param bounds         - map bounds in projection coordinates
     */
    public Projection(String projectionName, Bounds bounds) {
        projection = ProjectionFactory.getNamedPROJ4CoordinateSystem(projectionName);
        this.bounds = bounds;
        setupTransform(bounds);
    }

    /**
     * Maps the centre of the bounds to 0 and spreads each axis over 1,000,000 internal units.
     * Example: left -100, right 300 gives width 400, offsetX -100 and scaleX 2500, so x=300 maps
     * to 500000 and x=-100 maps to -500000.
     */
    private void setupTransform(Bounds bounds) {
        double width = bounds.right - bounds.left;
        double height = bounds.top - bounds.bottom;
        offsetX = -bounds.left - width / 2;
        offsetY = -bounds.bottom - height / 2;

        // A zero width or height gives an infinite scale.
        scaleX = 1000000f / width;
        scaleY = 1000000f / height;
    }

    public abstract String name();

    public Bounds getBounds() {
        return bounds;
    }

    public MapPos fromWgs84(double lon, double lat) {
        Point2D.Double srcPoint = new Point2D.Double(lon, lat);
        Point2D.Double dstPoint = new Point2D.Double();
        projection.transform(srcPoint, dstPoint);

        return new MapPos(dstPoint.x, dstPoint.y);
    }

    public MapPos toWgs84(double x, double y) {
        Point2D.Double srcPoint = new Point2D.Double(x, y);
        Point2D.Double dstPoint = new Point2D.Double();
        projection.inverseTransform(srcPoint, dstPoint);

        return new MapPos(dstPoint.x, dstPoint.y);
    }

    /**
     * Exact inverse of toInternal.
     */
    public MapPos fromInternal(double intX, double intY) {
        return new MapPos(intX / scaleX - offsetX, intY / scaleY - offsetY);
    }

    public MapPos toInternal(double origX, double origY) {
        return new MapPos((origX + offsetX) * scaleX, (origY + offsetY) * scaleY);
    }

    /**
     * Takes projection coordinates, not internal ones. It returns 1/cos(latitude), so latitude 60
     * gives 2, and the value grows without bound near the poles.
     */
    public float pointScale(final double X, final double Y) {
        Point2D.Double srcPoint = new Point2D.Double(X, Y);
        Point2D.Double dstPoint = new Point2D.Double();
        projection.inverseTransform(srcPoint, dstPoint);
        return (float) (1 / Math.cos(Math.toRadians(dstPoint.y)));
    }
    
    
    /**
     * Builds a 4x4 matrix with the translation in indices 12-14. Z is scaled by the smaller of the
     * two axis scales, and the z translation is not multiplied by the point scale.
     */
    public double[] internalTransformationMatrix(double x, double y, double z){
    	final float scale = pointScale(x,y);
    	final double linearZoom = Math.min(scaleX, scaleY);
		final double[] modelMatrix = new double[16];
		modelMatrix[0] = scaleX * scale;
		modelMatrix[5] = scaleY * scale;
		modelMatrix[10] = linearZoom * scale;
		modelMatrix[12] = (x + offsetX) * scaleX;
		modelMatrix[13] = (y + offsetY) * scaleY;
		modelMatrix[14] = z * linearZoom;
		modelMatrix[15] = 1.0f;
    	return modelMatrix;
    }
}
