package com.renvinor.ui;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's VectorElementDragInfo: a value object with the drag mode, positions and element. */
@Implements(value = VectorElementDragInfoModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorElementDragInfoModuleJNI {
  @Implementation protected static void delete_VectorElementDragInfo(long p) { Native.delete(p); }
  @Implementation protected static int VectorElementDragInfo_getDragMode(long p, VectorElementDragInfo self) { return Native.<VectorElementDragMode>get(p, "dragMode").swigValue(); }
  @Implementation protected static long VectorElementDragInfo_getScreenPos(long p, VectorElementDragInfo self) { return Native.ref(Native.get(p, "screenPos")); }
  @Implementation protected static long VectorElementDragInfo_getMapPos(long p, VectorElementDragInfo self) { return Native.ref(Native.get(p, "mapPos")); }
  @Implementation protected static long VectorElementDragInfo_getVectorElement(long p, VectorElementDragInfo self) { return Native.ref(Native.get(p, "vectorElement")); }
}
