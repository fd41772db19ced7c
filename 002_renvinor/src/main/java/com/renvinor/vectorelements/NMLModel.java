/*
 * Wraps a native 3D model built from raw bytes in an UnsignedCharVector and placed by a Geometry
 * or a MapPos. Bounds, placement, rotation and scale are read and written through
 * NMLModelModuleJNI using the stored native pointer, so each getter returns a fresh value rather
 * than Java-side state. Rotation is set as an axis and an angle in one call but read back
 * separately. delete frees the native model once if this wrapper owns it, then lets VectorElement
 * release its handle.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.Geometry;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.UnsignedCharVector;

/**
 * A class representing a 3D model created from NML model data.
 */
@SuppressWarnings("all")
public class NMLModel extends VectorElement {
  /**
   * Own native address of the model, 0 after delete.
   */
  private long swigCPtr;

  public NMLModel(long cPtr, boolean cMemoryOwn) {
    super(NMLModelModuleJNI.NMLModel_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that a finalizer and an explicit call cannot both reach the native delete.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NMLModelModuleJNI.delete_NMLModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Maps a native pointer to a Java NMLModel. A 0 pointer gives null and an existing Java object
   * is reused. Otherwise the class the native side names is built by reflection, and any failure
   * is logged and gives null.
   */
  public static NMLModel swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    
    Object ret = NMLModelModuleJNI.NMLModel_swigGetDirectorObject(cPtr, null);
    if (ret != null) {
      return (NMLModel)ret;
    }

    String swigClassName = NMLModelModuleJNI.NMLModel_swigGetClassName(cPtr, null);
    Class<?> swigClass = null;
    NMLModel swigInstance = null;
    try {
      swigClass = Class.forName("com.renvinor.vectorelements." + swigClassName);
    } catch(ClassNotFoundException swigE) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
    }

    if (swigClass != null) {
      try {
        Class[] swigParamTypes = new Class[2];
        swigParamTypes[0] = long.class;
        swigParamTypes[1] = boolean.class;
        java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigParamTypes);
        
        Object[] swigParams = new Object[2];
        swigParams[0] = cPtr;
        swigParams[1] = cMemoryOwn;
        swigInstance = (NMLModel)swigConstructor.newInstance(swigParams);
      } catch (Exception swigE) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
      }
    }
    return swigInstance;
  }

  public NMLModel(Geometry geom, UnsignedCharVector data) {
    // The geometry and byte data travel as pointers, with 0 standing for a null argument, and the
    // new model is owned by this wrapper.
    this(NMLModelModuleJNI.new_NMLModel__SWIG_0(Geometry.getCPtr(geom), geom, UnsignedCharVector.getCPtr(data), data), true);
  }

  public NMLModel(MapPos loc, UnsignedCharVector data) {
    this(NMLModelModuleJNI.new_NMLModel__SWIG_1(MapPos.getCPtr(loc), loc, UnsignedCharVector.getCPtr(data), data), true);
  }

  @Override
  public MapBounds getBounds() {
    // Each call wraps a new MapBounds that owns its native value.
    return new MapBounds(NMLModelModuleJNI.NMLModel_getBounds(swigCPtr, this), true);
  }

  public void setGeometry(Geometry geom) {
    NMLModelModuleJNI.NMLModel_setGeometry(swigCPtr, this, Geometry.getCPtr(geom), geom);
  }

  public void setPos(MapPos pos) {
    NMLModelModuleJNI.NMLModel_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public MapVec getRotationAxis() {
    return new MapVec(NMLModelModuleJNI.NMLModel_getRotationAxis(swigCPtr, this), true);
  }

  public float getRotationAngle() {
    return NMLModelModuleJNI.NMLModel_getRotationAngle(swigCPtr, this);
  }

  public void setRotation(MapVec axis, float angle) {
    // Axis and angle reach the native model together; getRotationAxis and getRotationAngle read
    // them back separately.
    NMLModelModuleJNI.NMLModel_setRotation(swigCPtr, this, MapVec.getCPtr(axis), axis, angle);
  }

  public float getScale() {
    return NMLModelModuleJNI.NMLModel_getScale(swigCPtr, this);
  }

  public void setScale(float scale) {
    NMLModelModuleJNI.NMLModel_setScale(swigCPtr, this, scale);
  }

  @Override
  public String swigGetClassName() {
    return NMLModelModuleJNI.NMLModel_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return NMLModelModuleJNI.NMLModel_swigGetDirectorObject(swigCPtr, this);
  }

}
