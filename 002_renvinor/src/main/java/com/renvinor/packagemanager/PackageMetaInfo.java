/*
 * Wraps one native node of a typed value tree, whose kind getType reports as a PackageMetaInfoType
 * (null, string, bool, integer, double, array or map). The scalar getters read the node's value;
 * getArrayElement and getMapElement return child nodes as new owning wrappers, or null when native
 * code returns address 0. Equality and hashing go by native address.
 */
package com.renvinor.packagemanager;

import com.renvinor.wrappedcommons.StringVector;

public class PackageMetaInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public PackageMetaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PackageMetaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageMetaInfoModuleJNI.delete_PackageMetaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof PackageMetaInfo) {
      // Two wrappers of the same native address are equal; every deleted wrapper has address 0, so
      // deleted wrappers all equal each other.
      return ((PackageMetaInfo) obj).swigCPtr == this.swigCPtr;
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, which stays consistent with equals.
    return (int)this.swigCPtr; 
  }

  public String getJsonValue()  {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getJsonValue(swigCPtr, this);
  }

  public PackageMetaInfoType getType()  {
    return PackageMetaInfoType.swigToEnum(PackageMetaInfoModuleJNI.PackageMetaInfo_getType(swigCPtr, this));
  }

  public String getString()  {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getString(swigCPtr, this);
  }

  public boolean getBool()  {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getBool(swigCPtr, this);
  }

  public long getLong()  {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getLong(swigCPtr, this);
  }

  public double getDouble()  {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getDouble(swigCPtr, this);
  }

  public int getArraySize()  {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getArraySize(swigCPtr, this);
  }

  public PackageMetaInfo getArrayElement(int pos)  {
    long cPtr = PackageMetaInfoModuleJNI.PackageMetaInfo_getArrayElement(swigCPtr, this, pos);
    // Each call yields a separate owning wrapper, freed on its own delete() or finalization.
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

  public StringVector getMapKeys()  {
    // The returned key vector is wrapped as owned by the caller.
    return new StringVector(PackageMetaInfoModuleJNI.PackageMetaInfo_getMapKeys(swigCPtr, this), true);
  }

  public PackageMetaInfo getMapElement(String key)  {
    long cPtr = PackageMetaInfoModuleJNI.PackageMetaInfo_getMapElement(swigCPtr, this, key);
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

}
