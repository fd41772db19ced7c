/*
 * Wraps a native tile mask. getStringValue returns its text form, and getTileStatus reports how
 * much of the tile at zoom, tileX and tileY the package covers, converting the native integer code
 * to PackageTileStatus. delete() frees the native mask only while owned, and equality goes by
 * native address.
 */
package com.renvinor.packagemanager;

public class PackageTileMask/** 
 * Tile mask container class, storing tile structure information.
*/
        {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public PackageTileMask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PackageTileMask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageTileMaskModuleJNI.delete_PackageTileMask(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof PackageTileMask) {
      return ((PackageTileMask) obj).swigCPtr == this.swigCPtr;
    } else {
      return false;
    }
  }

  public int hashCode() {
    return (int)this.swigCPtr; 
  }

  public String getStringValue()  {
    return PackageTileMaskModuleJNI.PackageTileMask_getStringValue(swigCPtr, this);
  }

  public PackageTileStatus getTileStatus(int zoom, int tileX, int tileY)  {
    // A code outside 0 to 2 makes swigToEnum throw IllegalArgumentException.
    return PackageTileStatus.swigToEnum(PackageTileMaskModuleJNI.PackageTileMask_getTileStatus(swigCPtr, this, zoom, tileX, tileY));
  }

}
