/*
 * Wraps a native tile source with a zoom range and lets Java subclasses act as its implementation.
 * The zoom constructor creates the native object and connects this Java object to it. After that,
 * native calls to loadTile and notifyTilesChanged can reach overriding Java methods through the
 * module's static callbacks. Whether the native object is deleted depends on swigCMemOwn, which
 * delete, swigDirectorDisconnect and the two ownership methods keep in step with the native side.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.projections.Projection;
import com.renvinor.utils.Log;

public class TileDataSource {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TileDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataSourceModuleJNI.delete_TileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    // With ownership cleared first, delete only zeroes the pointer and skips the native delete
    // call.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, true);
  }
  
  public static TileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    else {
      // If a Java subclass object is connected to this native pointer, that same instance is
      // returned rather than a fresh wrapper.
      TileDataSource directorObject = (TileDataSource) TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(cPtr, null);
      if (directorObject != null) {
        return directorObject;
      }
    }
    String swigClassName = TileDataSourceModuleJNI.TileDataSource_swigGetClassName(cPtr, null);
    TileDataSource swigInstance = null;
    try {
      // Finds the class from the native name within this package, so a name of TileDataSource
      // resolves to com.renvinor.datasources.TileDataSource. If the class or its (long, boolean)
      // constructor is missing, or the result is the wrong type, the exception is caught and
      // logged, and null is returned.
      Class<?> swigTargetClass = Class.forName("com.renvinor.datasources." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigTargetClass.getDeclaredConstructor(new Class<?>[] { long.class, boolean.class });
      swigInstance = (TileDataSource) swigConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return swigInstance;
  }
  
  public TileDataSource(int minZoom, int maxZoom) {
    this(TileDataSourceModuleJNI.new_TileDataSource(minZoom, maxZoom), true);
    // This runs after the delegated constructor has set swigCPtr and swigCMemOwn. It passes both,
    // plus true for a weak global reference to this object.
    TileDataSourceModuleJNI.TileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public int getMinZoom() {
    return TileDataSourceModuleJNI.TileDataSource_getMinZoom(swigCPtr, this);
  }
  
  public int getMaxZoom() {
    return TileDataSourceModuleJNI.TileDataSource_getMaxZoom(swigCPtr, this);
  }
  
  public Projection getProjection() {
    long cPtr = TileDataSourceModuleJNI.TileDataSource_getProjection(swigCPtr, this);
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public TileData loadTile(MapTile mapTile) {
    long cPtr = TileDataSourceModuleJNI.TileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }
  
  public void notifyTilesChanged(boolean removeTiles) {
    // A subclass calls the explicit base entry, so an override that calls super reaches the native
    // base version instead of being dispatched back into itself.
    if (getClass() == TileDataSource.class) TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged(swigCPtr, this, removeTiles); else TileDataSourceModuleJNI.TileDataSource_notifyTilesChangedSwigExplicitTileDataSource(swigCPtr, this, removeTiles);
  }
  
  public String swigGetClassName() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
