package a.b;

/**
 * Stands in for the obfuscated polypartition polygon (no served package): its points and whether
 * it is a hole. JTS takes either orientation, so the orientation calls do nothing.
 */
public class c {
  private b[] points;
  private boolean hole;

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

  public void f() {}

  public void b(int orientation) {}
}
