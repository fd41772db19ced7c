/*
 * Cuts one bitmap into map tiles for a zoom range. The native object behind it is built from a
 * projection and paired lists of map and screen positions. Tile loading and the data extent come
 * from native code, and because the constructor registers this object as a director, a Java
 * subclass can override loadTile. This class keeps the native address, gives the base class an
 * upcast address, and frees native memory only while the shared ownership flag is set.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.graphics.Bitmap;
import com.renvinor.projections.Projection;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;

/**
 * Data for bitmap overlay layers. Slices overlay into tiles. 
 * Assumes tiled layers will be overlayd using texture coordinates.
 * (0,0) is top left and (1,1) is bottom-right corner of overlay.
 */
public class BitmapOverlayRasterTileDataSource extends TileDataSource {
  private long swigCPtr;
  
  public BitmapOverlayRasterTileDataSource(long cPtr, boolean cMemoryOwn)
  {
    // The base class receives the upcast address, while this class keeps the original address for
    // its own native calls.
    super(BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  
  public static long getCPtr(BitmapOverlayRasterTileDataSource obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is the field inherited from TileDataSource, so it is already false when
        // super.delete() runs below.
        swigCMemOwn = false;
        BitmapOverlayRasterTileDataSourceModuleJNI.delete_BitmapOverlayRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  
  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the addresses without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public static BitmapOverlayRasterTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // An existing director object is returned first, so a Java subclass instance is not replaced
      // by a new wrapper.
      Object target = BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_swigGetDirectorObject(cPtr, null);
      if (target != null) {
        return (BitmapOverlayRasterTileDataSource) target;
      }
    }
    
    String clName = BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_swigGetClassName(cPtr, null);
    BitmapOverlayRasterTileDataSource instance = null;
    
    try {
      // The class name reported by native code is resolved in this package, and its (long,
      // boolean) constructor is called. Any failure is logged and null is returned.
      Class cl = Class.forName("com.renvinor.datasources." + clName);
      Class [] args = new Class[2];
      args[0] = Long.TYPE;
      args[1] = Boolean.TYPE; 
      
      Object [] fargs = new Object[2];
      fargs[0] = cPtr;
      fargs[1] = cMemoryOwn;
      
      java.lang.reflect.Constructor ctor = cl.getDeclaredConstructor(args);
      instance = (BitmapOverlayRasterTileDataSource)ctor.newInstance(fargs);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + clName + " error: " + e.getMessage());
    }
    
    return instance;
  }

  /**
 * Constructor 
 * @param minZoom Minimum zoom level for this layer.
 * @param maxZoom Maximum zoom level for this layer.
 * @param bitmap Bitmap to be used for overlay.
 * @param projection Projection to be used for overlay.
 * @param mapPositions Map position-s for overlay. Must match with screen position-s.
 * @param screenPositions Screen position-s for overlay. Must match with map position-s.
 * 
 */
  public BitmapOverlayRasterTileDataSource(int minZoom, int maxZoom, Bitmap bitmap, Projection projection, MapPosVector mapPositions, ScreenPosVector screenPositions) {
    // Each argument is passed both as its native address and as the Java object. A null argument
    // becomes address 0 through getCPtr.
    this(BitmapOverlayRasterTileDataSourceModuleJNI.new_BitmapOverlayRasterTileDataSource(minZoom, maxZoom, Bitmap.getCPtr(bitmap), bitmap, Projection.getCPtr(projection), projection, MapPosVector.getCPtr(mapPositions), mapPositions, ScreenPosVector.getCPtr(screenPositions), screenPositions), true);
    // Registering the director after construction lets native code call Java overrides of loadTile
    // and notifyTilesChanged on this object.
    BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MapBounds getDataExtent() {
    // The returned bounds wrapper owns its native address, and no null check is made on that
    // address.
    return new MapBounds(BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_getDataExtent(swigCPtr, this), true);
  }

  public TileData loadTile(MapTile mapTile) {
      // For exactly this class, the normal virtual native call is used. For a subclass, the
      // explicit variant runs the native base implementation, so super.loadTile from an override
      // does not loop back into that override.
      long cPtr = (getClass() == BitmapOverlayRasterTileDataSource.class ? BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_loadTileSwigExplicitBitmapOverlayRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile));
      // A zero address means no tile and becomes null. Otherwise the tile wrapper owns the native
      // data.
      return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public String swigGetClassName() {
    return BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
