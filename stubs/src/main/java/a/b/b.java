package a.b;

/** Stands in for the obfuscated polypartition point (no served package): x is a, y is b. */
public class b {
  public double a;
  public double b;

  public b(double x, double y) {
    a = x;
    b = y;
  }
}
