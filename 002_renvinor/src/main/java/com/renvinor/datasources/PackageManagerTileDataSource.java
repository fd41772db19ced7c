/*
 * Wraps a native tile source built from a PackageManager and lets Java subclasses override its
 * loadTile. The public constructor creates the native object, takes ownership and then connects
 * this Java object as the director, so native code can call back into Java. loadTile picks one of
 * two native entry points depending on whether the runtime class is exactly this one. delete(),
 * swigDirectorDisconnect and the two ownership methods all work on the shared swigCMemOwn flag,
 * which decides whether delete() frees native memory.
 */
package com.renvinor.datasources;

import java.lang.reflect.Constructor;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;
import com.renvinor.utils.Log;

public class PackageManagerTileDataSource extends TileDataSource {
  private long swigCPtr;
  
  public PackageManagerTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageManagerTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageManagerTileDataSourceModuleJNI.delete_PackageManagerTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first makes the following delete() only zero the handles and not call the
    // native delete.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Only the Java flag and the native side's record are changed; the handle stays valid and later
   * delete() calls will not free it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public static PackageManagerTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      PackageManagerTileDataSource dummyobj = (PackageManagerTileDataSource) PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetDirectorObject(cPtr, null);
      if (dummyobj != null) {
        return dummyobj;
      }
    }
    String className = PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetClassName(cPtr, null);
    PackageManagerTileDataSource object = null;
    try {
        Class<?> classObj = Class.forName("com.renvinor.datasources." + className);
        Constructor<?> constructor = classObj.getDeclaredConstructor(new Class[]{Long.TYPE, Boolean.TYPE});
        object = (PackageManagerTileDataSource)constructor.newInstance(new Object[]{cPtr, cMemoryOwn});
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return object;
  }

  public PackageManagerTileDataSource(PackageManager packageManager) {
    this(PackageManagerTileDataSourceModuleJNI.new_PackageManagerTileDataSource(PackageManager.getCPtr(packageManager), packageManager), true);
    // Runs after this(...) has set swigCPtr and swigCMemOwn, which are passed on. The final true
    // is the weak_global argument.
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // A subclass goes to the Explicit entry point, so its super.loadTile reaches this class's
    // native code instead of being dispatched back to the override.
    if (getClass() == PackageManagerTileDataSource.class) {
      long cPtr = PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      // A zero handle means no tile and gives null. Any other handle is wrapped in a new TileData
      // that Java owns.
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    } else {
      long cPtr = PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    }
  }

  public String swigGetClassName() {
    return PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
