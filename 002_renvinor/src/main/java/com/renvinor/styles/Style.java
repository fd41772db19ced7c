/*
 * Wraps a native style behind a long pointer and an ownership flag, and is the base type of the
 * styles package. The pointer is freed at most once, by delete called directly or from finalize,
 * and only when this object owns it. swigCreatePolymorphicInstance turns a raw pointer into the
 * most specific Java wrapper. Equality and hashing go by pointer value, so two wrappers around one
 * native style compare equal.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

public class Style {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public Style(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(Style obj) {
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
                StyleModuleJNI.delete_Style(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public static Style swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0) {
            return null;
        }

        // If the native side reports a Java object already bound to this pointer, that object is
        // returned instead of a new wrapper.
        Object originalInstance = StyleModuleJNI.Style_swigGetDirectorObject(cPtr, null);
        if (originalInstance != null) {
            return (Style) originalInstance;
        }

        String className = StyleModuleJNI.Style_swigGetClassName(cPtr, null);
        Style instance = null;
        try {
            Class clazz = Class.forName("com.renvinor.styles." + className);

            Class[] paramTypes = new Class[2];
            paramTypes[0] = long.class;
            paramTypes[1] = boolean.class;

            Object[] arguments = new Object[2];
            arguments[0] = cPtr;
            arguments[1] = cMemoryOwn;

            // The named class must have a (long, boolean) constructor and be a Style. A missing
            // class, a missing constructor or the wrong type ends in the catch, which logs and
            // returns null.
            instance = ((Style) clazz.getDeclaredConstructor(paramTypes).newInstance(arguments));
        } catch (Exception ex) {
            Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
        }
        return instance;
    }

    public boolean equals(Object obj) {
        if (obj instanceof Style) {
            return ((Style) obj).swigCPtr == this.swigCPtr;
        }
        return false;
    }

    public int hashCode() {
        // The pointer is cut to its low 32 bits, so 0x100000010 hashes to 16, and wrappers that
        // are equal share a hash.
        return (int) swigCPtr;
    }

    public Color getColor() {
        return new Color(StyleModuleJNI.Style_getColor(swigCPtr, this), true);
    }

    public String swigGetClassName() {
        return StyleModuleJNI.Style_swigGetClassName(swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return StyleModuleJNI.Style_swigGetDirectorObject(swigCPtr, this);
    }

}
