/*
 * Wraps a native caching layer placed over another tile data source. That source is passed to the
 * protected constructor, so only subclasses can create one. Cache clearing, capacity and
 * tile-change notification are handled by native code. The constructor registers the object as a
 * director so native code can call Java overrides. Lifetime and ownership follow the same
 * address-and-flag pattern as the other data sources.
 */
package com.renvinor.datasources;

import com.renvinor.utils.Log;

/**
 * The base class for all caching tile data sources. It is mostly useful for
 * on-line sources, such as server, HTTP or database data sources.
 * CacheTileDataSource provides no concrete caching, every request
 * is passed directly to data source.
 */
public class CacheTileDataSource extends TileDataSource {
  private long swigCPtr;
  
  public CacheTileDataSource(long cPtr, boolean cMemoryOwn)
  {
    // The base class receives the upcast address, while this class keeps the original address for
    // its own native calls.
    super(CacheTileDataSourceModuleJNI.CacheTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  
  public static long getCPtr(CacheTileDataSource obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is the inherited field, so it is already false when super.delete() runs
        // afterwards.
        swigCMemOwn = false;
        CacheTileDataSourceModuleJNI.delete_CacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  
  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the addresses and keeps the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CacheTileDataSourceModuleJNI.CacheTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CacheTileDataSourceModuleJNI.CacheTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public static CacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // An existing director object is returned first, so a Java subclass instance keeps its
      // identity.
      Object target = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(cPtr, null);
      if (target != null) {
        return (CacheTileDataSource) target;
      }
    }
    
    String clName = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(cPtr, null);
    CacheTileDataSource instance = null;
    
    try {
      // The native class name is resolved in this package, and its (long, boolean) constructor is
      // invoked. Any failure is logged and null is returned.
      Class cl = Class.forName("com.renvinor.datasources." + clName);
      Class [] args = new Class[2];
      args[0] = Long.TYPE;
      args[1] = Boolean.TYPE; 
      
      Object [] fargs = new Object[2];
      fargs[0] = cPtr;
      fargs[1] = cMemoryOwn;
      
      java.lang.reflect.Constructor ctor = cl.getDeclaredConstructor(args);
      instance = (CacheTileDataSource)ctor.newInstance(fargs);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + clName + " error: " + e.getMessage());
    }
    
    return instance;
  }

  public void notifyTilesChanged(boolean removeTiles) {
    // For exactly this class, the virtual native call is used. For a subclass, the explicit
    // variant runs the native base implementation, so super.notifyTilesChanged from an override
    // does not dispatch back into it.
    if (getClass() == CacheTileDataSource.class) CacheTileDataSourceModuleJNI.CacheTileDataSource_notifyTilesChanged(swigCPtr, this, removeTiles); else CacheTileDataSourceModuleJNI.CacheTileDataSource_notifyTilesChangedSwigExplicitCacheTileDataSource(swigCPtr, this, removeTiles);
  }

  public void clear() {
    CacheTileDataSourceModuleJNI.CacheTileDataSource_clear(swigCPtr, this);
  }

  public long getCapacity() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_getCapacity(swigCPtr, this);
  }

  public void setCapacity(long capacity) {
    CacheTileDataSourceModuleJNI.CacheTileDataSource_setCapacity(swigCPtr, this, capacity);
  }

  protected CacheTileDataSource(TileDataSource dataSource) {
    // The wrapped source is passed as its address and its Java object. A null source becomes
    // address 0.
    this(CacheTileDataSourceModuleJNI.new_CacheTileDataSource(TileDataSource.getCPtr(dataSource), dataSource), true);
    CacheTileDataSourceModuleJNI.CacheTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String swigGetClassName() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
