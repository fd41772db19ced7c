/*
 * Holds a native style builder pointer with an ownership flag, and finalize calls delete, which
 * frees the native builder at most once and zeroes the pointer. swigCreatePolymorphicInstance maps
 * a pointer to a Java object. It first checks for an existing bound object, then uses reflection
 * to build the class in this package that the native side names. Color is read and written through
 * the native builder, and each getColor call returns a new Color that owns the pointer it was
 * given.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

/**
 * Base class for {@link Style} builders. Subclasses contain functionality specific to their
 * {@link com.renvinor.geometry.VectorElement} type.
 */
public class StyleBuilder {
    private long swigCPtr;
    /**
     * Protected so that subclasses share one ownership flag, which their delete methods clear
     * before calling up.
     */
    protected boolean swigCMemOwn;

    public StyleBuilder(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(StyleBuilder obj) {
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
                StyleBuilderModuleJNI.delete_StyleBuilder(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public static StyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0) {
            return null;
        }

        Object originalInstance = StyleBuilderModuleJNI.StyleBuilder_swigGetDirectorObject(cPtr, null);
        if (originalInstance != null) {
            return (StyleBuilder) originalInstance;
        }

        String className = StyleBuilderModuleJNI.StyleBuilder_swigGetClassName(cPtr, null);
        StyleBuilder instance = null;
        try {
            // The native class name is joined to this package, so a reported name of
            // TextStyleBuilder loads com.renvinor.styles.TextStyleBuilder.
            Class clazz = Class.forName("com.renvinor.styles." + className);

            Class[] paramTypes = new Class[2];
            paramTypes[0] = long.class;
            paramTypes[1] = boolean.class;

            Object[] arguments = new Object[2];
            arguments[0] = cPtr;
            arguments[1] = cMemoryOwn;

            instance = ((StyleBuilder) clazz.getDeclaredConstructor(paramTypes).newInstance(arguments));
        } catch (Exception ex) {
            Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
        }
        return instance;
    }

    public boolean equals(Object obj) {
        if (obj instanceof StyleBuilder) {
            return ((StyleBuilder) obj).swigCPtr == this.swigCPtr;
        }
        return false;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public Color getColor() {
        return new Color(StyleBuilderModuleJNI.StyleBuilder_getColor(swigCPtr, this), true);
    }

    public void setColor(Color color) {
        // The Color object is passed alongside its pointer, which keeps it reachable for the
        // duration of the native call.
        StyleBuilderModuleJNI.StyleBuilder_setColor(swigCPtr, this, Color.getCPtr(color), color);
    }

    public String swigGetClassName() {
        return StyleBuilderModuleJNI.StyleBuilder_swigGetClassName(swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return StyleBuilderModuleJNI.StyleBuilder_swigGetDirectorObject(swigCPtr, this);
    }

}
