/*
 * Wraps a native marker, a billboard that carries a MarkerStyle, built from another Billboard, a
 * Geometry or a MapPos. Style reads and writes go through MarkerModuleJNI with the stored native
 * pointer. The style getter wraps the result in an owning MarkerStyle, or returns null. delete
 * frees the native object only if this wrapper owns it, then lets Billboard release its handle.
 * swigCreatePolymorphicInstance maps a bare pointer to an existing Java object, or to the wrapper
 * class the native side names.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.styles.MarkerStyle;
import com.renvinor.utils.Log;

/**
 * A class representing a marker, a billboard with a marker style.
 */
@SuppressWarnings("all")
public class Marker extends Billboard {
  private long swigCPtr;

  public Marker(long cPtr, boolean cMemoryOwn) {
    // Billboard keeps the upcast pointer, and this field keeps the marker's own address for marker
    // calls.
    super(MarkerModuleJNI.Marker_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Marker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs at most once, because the ownership flag is cleared first.
        MarkerModuleJNI.delete_Marker(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Marker swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    
    // Returns the Java object already tied to this native marker when there is one.
    Object ret = MarkerModuleJNI.Marker_swigGetDirectorObject(cPtr, null);
    if (ret != null) {
      return (Marker)ret;
    }

    String swigClassName = MarkerModuleJNI.Marker_swigGetClassName(cPtr, null);
    Class<?> swigClass = null;
    Marker swigInstance = null;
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
        // The named class must declare a (long, boolean) constructor. Without one, the lookup
        // throws, the error is logged and null comes back.
        java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigParamTypes);
        
        Object[] swigParams = new Object[2];
        swigParams[0] = cPtr;
        swigParams[1] = cMemoryOwn;
        swigInstance = (Marker)swigConstructor.newInstance(swigParams);
      } catch (Exception swigE) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
      }
    }
    return swigInstance;
  }

  public Marker(Billboard billboard, MarkerStyle style) {
    // All three constructors pass true, so this wrapper owns the native marker it creates.
    this(MarkerModuleJNI.new_Marker__SWIG_0(Billboard.getCPtr(billboard), billboard, MarkerStyle.getCPtr(style), style), true);
  }

  public Marker(Geometry geom, MarkerStyle style) {
    this(MarkerModuleJNI.new_Marker__SWIG_1(Geometry.getCPtr(geom), geom, MarkerStyle.getCPtr(style), style), true);
  }

  public Marker(MapPos pos, MarkerStyle style) {
    this(MarkerModuleJNI.new_Marker__SWIG_2(MapPos.getCPtr(pos), pos, MarkerStyle.getCPtr(style), style), true);
  }

  public MarkerStyle getStyle() {
    long cPtr = MarkerModuleJNI.Marker_getStyle(swigCPtr, this);
    // A 0 pointer, meaning no style, gives null.
    return (cPtr == 0) ? null : MarkerStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(MarkerStyle style) {
    MarkerModuleJNI.Marker_setStyle(swigCPtr, this, MarkerStyle.getCPtr(style), style);
  }

  @Override
  public String swigGetClassName() {
    return MarkerModuleJNI.Marker_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return MarkerModuleJNI.Marker_swigGetDirectorObject(swigCPtr, this);
  }

}
