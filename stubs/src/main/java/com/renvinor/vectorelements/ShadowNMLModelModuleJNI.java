/*
 * Parses the model bytes as NMLPackage model data on creation, logging an error and falling back
 * to the default instance on bad data. The model starts with scale 1 and rotation 0 about the z
 * axis.
 */
package com.renvinor.vectorelements;

import com.google.protobuf.InvalidProtocolBufferException;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.Geometry;
import com.renvinor.geometry.ShadowGeometryModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.nml.NMLPackage;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.ShadowUnsignedCharVectorModuleJNI;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's NMLModel (see ShadowVectorElementModuleJNI). */
@Implements(value = NMLModelModuleJNI.class, isInAndroidSdk = false)
public class ShadowNMLModelModuleJNI {
  private static long create(Native.Obj model, long data) {
    NMLPackage.ModelData modelData;
    try {
      modelData = NMLPackage.ModelData.parseFrom(ShadowUnsignedCharVectorModuleJNI.bytes(Native.obj(data)));
    } catch (InvalidProtocolBufferException e) {
      Log.error("NMLModel: " + e.getMessage());
      modelData = NMLPackage.ModelData.getDefaultInstance();
    }
    return Native.handle(model.set("data", modelData).set("scale", 1f).set("axis", Native.value("MapVec", "x", 0.0, "y", 0.0, "z", 1.0)).set("angle", 0f));
  }

  @Implementation protected static long new_NMLModel__SWIG_0(long geometry, Geometry geometry_, long data, UnsignedCharVector data_) { return create(ShadowVectorElementModuleJNI.element("NMLModel", geometry, 0, 0), data); }
  @Implementation protected static long new_NMLModel__SWIG_1(long pos, MapPos pos_, long data, UnsignedCharVector data_) { return create(ShadowVectorElementModuleJNI.element("NMLModel", 0, pos, 0), data); }
  @Implementation protected static void delete_NMLModel(long p) { Native.delete(p); }
  @Implementation protected static long NMLModel_getBounds(long p, NMLModel self) { return Native.handle(ShadowVectorElementModuleJNI.bounds(Native.obj(p))); }
  @Implementation protected static void NMLModel_setGeometry(long p, NMLModel self, long geometry, Geometry geometry_) { Native.set(p, "geometry", Native.obj(geometry)); }
  @Implementation protected static void NMLModel_setPos(long p, NMLModel self, long pos, MapPos pos_) { Native.set(p, "geometry", ShadowGeometryModuleJNI.point(Native.obj(pos).copy())); }
  @Implementation protected static long NMLModel_getRotationAxis(long p, NMLModel self) { return Native.ref(Native.get(p, "axis")); }
  @Implementation protected static float NMLModel_getRotationAngle(long p, NMLModel self) { return Native.get(p, "angle"); }
  @Implementation protected static void NMLModel_setRotation(long p, NMLModel self, long axis, MapVec axis_, float angle) { Native.obj(p).set("axis", Native.obj(axis).copy()).set("angle", angle); }
  @Implementation protected static float NMLModel_getScale(long p, NMLModel self) { return Native.get(p, "scale"); }
  @Implementation protected static void NMLModel_setScale(long p, NMLModel self, float scale) { Native.set(p, "scale", scale); }
  @Implementation protected static String NMLModel_swigGetClassName(long p, NMLModel self) { return Native.className(p); }
  @Implementation protected static Object NMLModel_swigGetDirectorObject(long p, NMLModel self) { return Native.director(p); }
  @Implementation protected static long NMLModel_SWIGSmartPtrUpcast(long p) { return p; }
}
