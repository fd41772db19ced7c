/*
 * Wraps a native tile source created from a single format string and exposes it as a
 * TileDataSource whose loadTile a Java subclass can override. The public constructor creates the
 * native object, takes ownership and then connects this object as the director, so native code can
 * call back into Java. loadTile chooses a native entry point by checking whether the runtime class
 * is exactly this one. swigCMemOwn decides whether delete(), which finalize() also calls, frees
 * native memory, and the ownership and disconnect methods change it.
 */
package com.renvinor.datasources;

import java.lang.reflect.Constructor;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.utils.Log;

public class RenvinorOnlineTileDataSource extends TileDataSource {
  /**
   * Handle of this class's own native view; it is zero after delete() and passed to every native
   * call here.
   */
  private long swigCPtr;
  
  public RenvinorOnlineTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The base class stores the upcast handle and this class keeps the unconverted one, so the two
    // may differ.
    super(RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenvinorOnlineTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Flag cleared before the native delete and handle zeroed after it, so a second delete(),
      // such as finalize() after an explicit call, does nothing native.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RenvinorOnlineTileDataSourceModuleJNI.delete_RenvinorOnlineTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first turns the following delete() into a handle reset with no native
    // delete.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Java gives up the right to free the native object, and change_ownership with false tells the
    // native side.
    swigCMemOwn = false;
    RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public static RenvinorOnlineTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // A director object already bound to this handle is returned directly; cMemoryOwn is not
      // used in that case.
      RenvinorOnlineTileDataSource dummyobj = (RenvinorOnlineTileDataSource) RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetDirectorObject(cPtr, null);
      if (dummyobj != null) {
        return dummyobj;
      }
    }
    String className = RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetClassName(cPtr, null);
    RenvinorOnlineTileDataSource object = null;
    try {
        // A reported name such as "RenvinorOnlineTileDataSource" loads that class from this
        // package and calls its (long, boolean) constructor. A failed lookup or cast is logged and
        // the method returns null.
        Class<?> classObj = Class.forName("com.renvinor.datasources." + className);
        Constructor<?> constructor = classObj.getDeclaredConstructor(new Class[]{Long.TYPE, Boolean.TYPE});
        object = (RenvinorOnlineTileDataSource)constructor.newInstance(new Object[]{cPtr, cMemoryOwn});
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return object;
  }

  public RenvinorOnlineTileDataSource(String format) {
    this(RenvinorOnlineTileDataSourceModuleJNI.new_RenvinorOnlineTileDataSource(format), true);
    // Runs after this(...) so that swigCPtr and swigCMemOwn are set; true is the weak_global
    // argument.
    RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // Subclasses get the Explicit entry point, so their super.loadTile reaches this class's native
    // code and does not loop back to the override.
    if (getClass() == RenvinorOnlineTileDataSource.class) {
      long cPtr = RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      // A zero handle means no tile and gives null. Otherwise a new TileData owned by Java wraps
      // it.
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    } else {
      long cPtr = RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_loadTileSwigExplicitRenvinorOnlineTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    }
  }

  public String swigGetClassName() {
    return RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
