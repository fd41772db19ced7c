package a.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the obfuscated polypartition partitioner (no served package): ear clipping of
 * counter-clockwise outlines, after each clockwise hole is joined to its outline by a bridge.
 */
public class a_2 {

  /** Triangulates the polygons into out; returns 0 on failure and 1 on success. */
  public static int a(List<c> in, List<c> out) {
    List<b[]> outlines = new ArrayList<b[]>();
    List<b[]> holes = new ArrayList<b[]>();
    for (c poly : in) {
      (poly.isHole() ? holes : outlines).add(poly.c());
    }
    if (!removeHoles(outlines, holes)) {
      return 0;
    }
    for (b[] outline : outlines) {
      if (!clipEars(new ArrayList<b>(Arrays.asList(outline)), out)) {
        return 0;
      }
    }
    return 1;
  }

  /**
   * Joins each hole, rightmost first, to the outline point that it sees most nearly straight to
   * the right, walking the hole in the cut: outline up to the point, hole round, point again.
   */
  private static boolean removeHoles(List<b[]> outlines, List<b[]> holes) {
    while (!holes.isEmpty()) {
      b[] hole = null;
      int holeIndex = 0;
      for (b[] h : holes) {
        for (int i = 0; i < h.length; i++) {
          if (hole == null || h[i].a > hole[holeIndex].a) {
            hole = h;
            holeIndex = i;
          }
        }
      }
      b holePoint = hole[holeIndex];

      b[] best = null;
      int bestIndex = 0;
      double bestDirX = 0;
      for (b[] poly : outlines) {
        int n = poly.length;
        for (int j = 0; j < n; j++) {
          b p = poly[j];
          if (p.a <= holePoint.a || !inCone(poly[(j + n - 1) % n], p, poly[(j + 1) % n], holePoint)) {
            continue;
          }
          double dirX = (p.a - holePoint.a) / Math.hypot(p.a - holePoint.a, p.b - holePoint.b);
          if ((best == null || dirX > bestDirX) && visible(holePoint, p, outlines)) {
            best = poly;
            bestIndex = j;
            bestDirX = dirX;
          }
        }
      }
      if (best == null) {
        return false;
      }

      b[] merged = new b[best.length + hole.length + 2];
      int k = 0;
      for (int i = 0; i <= bestIndex; i++) {
        merged[k++] = best[i];
      }
      for (int i = 0; i <= hole.length; i++) {
        merged[k++] = hole[(holeIndex + i) % hole.length];
      }
      for (int i = bestIndex; i < best.length; i++) {
        merged[k++] = best[i];
      }
      outlines.set(outlines.indexOf(best), merged);
      holes.remove(hole);
    }
    return true;
  }

  private static boolean visible(b from, b to, List<b[]> outlines) {
    for (b[] poly : outlines) {
      for (int i = 0; i < poly.length; i++) {
        if (intersects(from, to, poly[i], poly[(i + 1) % poly.length])) {
          return false;
        }
      }
    }
    return true;
  }

  private static boolean clipEars(List<b> ring, List<c> out) {
    while (ring.size() > 3) {
      int n = ring.size();
      int ear = 0;
      while (ear < n && !isEar(ring, ear)) {
        ear++;
      }
      if (ear == n) {
        return false;
      }
      out.add(triangle(ring.get((ear + n - 1) % n), ring.get(ear), ring.get((ear + 1) % n)));
      ring.remove(ear);
    }
    if (ring.size() < 3) {
      return false;
    }
    out.add(triangle(ring.get(0), ring.get(1), ring.get(2)));
    return true;
  }

  /** A convex corner with no other point of the ring inside its triangle. */
  private static boolean isEar(List<b> ring, int i) {
    int n = ring.size();
    b p1 = ring.get((i + n - 1) % n);
    b p2 = ring.get(i);
    b p3 = ring.get((i + 1) % n);
    if (!isConvex(p1, p2, p3)) {
      return false;
    }
    for (b p : ring) {
      if (same(p, p1) || same(p, p2) || same(p, p3)) {
        continue;
      }
      if (!isConvex(p1, p, p2) && !isConvex(p2, p, p3) && !isConvex(p3, p, p1)) {
        return false;
      }
    }
    return true;
  }

  private static c triangle(b p1, b p2, b p3) {
    c t = new c(3);
    t.c()[0] = p1;
    t.c()[1] = p2;
    t.c()[2] = p3;
    return t;
  }

  /** p1, p2, p3 turn left. */
  private static boolean isConvex(b p1, b p2, b p3) {
    return (p3.b - p1.b) * (p2.a - p1.a) - (p3.a - p1.a) * (p2.b - p1.b) > 0;
  }

  /** p lies within the angle that the outline makes at p2. */
  private static boolean inCone(b p1, b p2, b p3, b p) {
    if (isConvex(p1, p2, p3)) {
      return isConvex(p1, p2, p) && isConvex(p2, p3, p);
    }
    return isConvex(p1, p2, p) || isConvex(p2, p3, p);
  }

  /** The segments cross; segments that share an end do not. */
  private static boolean intersects(b p11, b p12, b p21, b p22) {
    if (same(p11, p21) || same(p11, p22) || same(p12, p21) || same(p12, p22)) {
      return false;
    }
    double d21 = (p21.a - p11.a) * (p12.b - p11.b) + (p21.b - p11.b) * (p11.a - p12.a);
    double d22 = (p22.a - p11.a) * (p12.b - p11.b) + (p22.b - p11.b) * (p11.a - p12.a);
    double d11 = (p11.a - p21.a) * (p22.b - p21.b) + (p11.b - p21.b) * (p21.a - p22.a);
    double d12 = (p12.a - p21.a) * (p22.b - p21.b) + (p12.b - p21.b) * (p21.a - p22.a);
    return d11 * d12 <= 0 && d21 * d22 <= 0;
  }

  private static boolean same(b p, b q) {
    return p.a == q.a && p.b == q.b;
  }
}
