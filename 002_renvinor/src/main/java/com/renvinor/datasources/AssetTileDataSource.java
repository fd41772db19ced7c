/*
 * Loads map tiles for a zoom range from an asset folder through a native object. Java subclasses
 * may override loadTile and buildAssetPath, because the public constructor connects this object as
 * a director that native code calls back into. swigCreatePolymorphicInstance turns a native
 * address back into a Java wrapper. The ownership methods pass ownership between Java and native
 * code, and delete frees native memory only while this object is the owner.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.utils.Log;

public class AssetTileDataSource extends TileDataSource {
  private long swigCPtr;
  
  public AssetTileDataSource(long cPtr, boolean cMemoryOwn)
  {
    // The base class receives the upcast address, while this class keeps the original address in
    // its own field for its own native calls.
    super(AssetTileDataSourceModuleJNI.AssetTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  
  public static long getCPtr(AssetTileDataSource obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is the field inherited from TileDataSource, so clearing it here means
        // it is already false when super.delete() runs.
        swigCMemOwn = false;
        AssetTileDataSourceModuleJNI.delete_AssetTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  
  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the addresses and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AssetTileDataSourceModuleJNI.AssetTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AssetTileDataSourceModuleJNI.AssetTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public static AssetTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // If the native object already has a Java director object, that object is returned, so a
      // Java subclass instance keeps its identity.
      Object target = AssetTileDataSourceModuleJNI.AssetTileDataSource_swigGetDirectorObject(cPtr, null);
      if (target != null) {
        return (AssetTileDataSource) target;
      }
    }
    
    String clName = AssetTileDataSourceModuleJNI.AssetTileDataSource_swigGetClassName(cPtr, null);
    AssetTileDataSource instance = null;
    
    try {
      // For example, a native class name of AssetTileDataSource loads
      // com.renvinor.datasources.AssetTileDataSource and calls its (long, boolean) constructor.
      // Any failure is logged and null is returned.
      Class cl = Class.forName("com.renvinor.datasources." + clName);
      Class [] args = new Class[2];
      args[0] = Long.TYPE;
      args[1] = Boolean.TYPE; 
      
      Object [] fargs = new Object[2];
      fargs[0] = cPtr;
      fargs[1] = cMemoryOwn;
      
      java.lang.reflect.Constructor ctor = cl.getDeclaredConstructor(args);
      instance = (AssetTileDataSource)ctor.newInstance(fargs);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + clName + " error: " + e.getMessage());
    }
    
    return instance;
  }

  public AssetTileDataSource(int minZoom, int maxZoom, String assetFolder) {
    this(AssetTileDataSourceModuleJNI.new_AssetTileDataSource(minZoom, maxZoom, assetFolder), true);
    AssetTileDataSourceModuleJNI.AssetTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
      // When the runtime class is exactly this class, the normal virtual native call is used. For
      // a Java subclass, the explicit variant runs the native base implementation directly. This
      // way, a subclass that calls super.loadTile is not dispatched back into its own override.
      long cPtr = (getClass() == AssetTileDataSource.class ? AssetTileDataSourceModuleJNI.AssetTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : AssetTileDataSourceModuleJNI.AssetTileDataSource_loadTileSwigExplicitAssetTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile));
      return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  protected String buildAssetPath(MapTile t) {
      return (getClass() == AssetTileDataSource.class ? AssetTileDataSourceModuleJNI.AssetTileDataSource_buildAssetPath(swigCPtr, this, MapTile.getCPtr(t), t) : AssetTileDataSourceModuleJNI.AssetTileDataSource_buildAssetPathSwigExplicitAssetTileDataSource(swigCPtr, this, MapTile.getCPtr(t), t));
  }

  public String swigGetClassName() {
    return AssetTileDataSourceModuleJNI.AssetTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return AssetTileDataSourceModuleJNI.AssetTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
