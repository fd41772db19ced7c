package a.b;

/**
 * Stands in for the obfuscated polypartition polygon (no served package): its points, whether it
 * is a hole, and its orientation (1 counter-clockwise, -1 clockwise, 0 none).
 */
public class c {
  private b[] points;
  private boolean hole;
  private int orientation;

  public c(int n) {
    points = new b[n];
  }

  /** The points, to be filled in place. */
  public b[] c() {
    return points;
  }

  /** The number of points. */
  public int a() {
    return points.length;
  }

  public void a(boolean hole) {
    this.hole = hole;
  }

  boolean isHole() {
    return hole;
  }

  /** Reads the orientation off the filled points. */
  public void f() {
    double area = 0;
    for (int i = 0; i < points.length; i++) {
      b p = points[i];
      b q = points[(i + 1) % points.length];
      area += p.a * q.b - q.a * p.b;
    }
    orientation = area > 0 ? 1 : (area < 0 ? -1 : 0);
  }

  /** Sets the orientation, reversing the points if they run the other way. */
  public void b(int orientation) {
    if (this.orientation != 0 && this.orientation != orientation) {
      for (int i = 0, j = points.length - 1; i < j; i++, j--) {
        b p = points[i];
        points[i] = points[j];
        points[j] = p;
      }
      this.orientation = orientation;
    }
  }
}
