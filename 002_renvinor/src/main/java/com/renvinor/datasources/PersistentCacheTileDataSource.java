/*
 * Wraps a native cache that sits in front of another TileDataSource and keeps its data under a
 * database path, exposed as a CacheTileDataSource. The public constructor builds the native object
 * from the inner source's handle and the path, takes ownership and connects this object as the
 * director, so native code can call Java overrides. loadTile, clear, getCapacity and setCapacity
 * each choose between a normal native entry point and an Explicit one, based on whether the
 * runtime class is exactly this one. The ownership flag decides whether delete() frees native
 * memory; delete() is idempotent and finalize() calls it.
 */
package com.renvinor.datasources;

import java.lang.reflect.Constructor;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.utils.Log;

public class PersistentCacheTileDataSource extends CacheTileDataSource {
  /**
   * Handle of this class's own native view; it is used by every native call here and becomes zero
   * after delete().
   */
  private long swigCPtr;
  
  public PersistentCacheTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast handle and this class keeps the unconverted one, so the
    // two can differ for one object.
    super(PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PersistentCacheTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Resetting the flag before the native delete and zeroing the handle afterwards make
      // repeated delete() calls skip the native delete. If the object is not owned, only the
      // handle is cleared.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PersistentCacheTileDataSourceModuleJNI.delete_PersistentCacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Drops ownership first, so the delete() that follows only zeroes the handles and does not
    // call the native delete.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Java will no longer delete the native object; the native side is told of the release through
    // change_ownership with false.
    swigCMemOwn = false;
    PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public static PersistentCacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // Passing null for the Java object asks only whether a director object is already bound to
      // this handle, and returns it if so.
      PersistentCacheTileDataSource dummyobj = (PersistentCacheTileDataSource) PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetDirectorObject(cPtr, null);
      if (dummyobj != null) {
        return dummyobj;
      }
    }
    String className = PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetClassName(cPtr, null);
    PersistentCacheTileDataSource object = null;
    try {
        // A reported name such as "PersistentCacheTileDataSource" loads that class from this
        // package and calls its (long, boolean) constructor. Any failure, including a class that
        // does not extend this one, is logged and leaves null.
        Class<?> classObj = Class.forName("com.renvinor.datasources." + className);
        Constructor<?> constructor = classObj.getDeclaredConstructor(new Class[]{Long.TYPE, Boolean.TYPE});
        object = (PersistentCacheTileDataSource)constructor.newInstance(new Object[]{cPtr, cMemoryOwn});
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return object;
  }

  public PersistentCacheTileDataSource(TileDataSource dataSource, String dbPath) {
    this(PersistentCacheTileDataSourceModuleJNI.new_PersistentCacheTileDataSource(TileDataSource.getCPtr(dataSource), dataSource, dbPath), true);
    // Must follow this(...) because it needs swigCPtr and swigCMemOwn already set; true is the
    // weak_global argument.
    PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // For a subclass the Explicit variant is chosen, so calling super.loadTile from an override
    // runs this class's native code rather than dispatching back to Java.
    if (getClass() == PersistentCacheTileDataSource.class) {
      long cPtr = PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      // A zero handle gives null. Otherwise the tile comes back in a new TileData that Java owns.
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    } else {
      long cPtr = PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_loadTileSwigExplicitPersistentCacheTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    }
  }

  public void clear() {
    // Same dispatch as loadTile: the exact class uses the normal entry point, and a subclass uses
    // the Explicit one.
    if (getClass() == PersistentCacheTileDataSource.class) {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_clear(swigCPtr, this);
    } else {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_clearSwigExplicitPersistentCacheTileDataSource(swigCPtr, this);
    }
  }

  public long getCapacity() {
    // A subclass gets the Explicit native getter, so an override that calls super.getCapacity does
    // not recurse into itself.
    return (getClass() == PersistentCacheTileDataSource.class) ? PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_getCapacity(swigCPtr, this) : PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_getCapacitySwigExplicitPersistentCacheTileDataSource(swigCPtr, this);
  }

  public void setCapacity(long capacity) {
    // The value is passed on unchanged; this code checks neither its range nor its sign.
    if (getClass() == PersistentCacheTileDataSource.class) {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_setCapacity(swigCPtr, this, capacity);
    } else {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_setCapacitySwigExplicitPersistentCacheTileDataSource(swigCPtr, this, capacity);
    }
  }

  public String swigGetClassName() {
    return PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
