package com.jhlabs.map;

/**
 * Stands in for the point type of an Android port of javaproj, which is not served: its Double is
 * java.awt's, so javaproj 1.0 (com.jhlabs:javaproj) takes it as it is.
 */
public abstract class Point2D {
  public static class Double extends java.awt.geom.Point2D.Double {
    public Double() {
    }

    public Double(double x, double y) {
      super(x, y);
    }
  }
}
