package com.renvinor.utils;

import a.b.c;

import com.renvinor.components.MapPos;
import com.renvinor.log.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.poly2tri.Poly2Tri;
import org.poly2tri.geometry.polygon.Polygon;
import org.poly2tri.geometry.polygon.PolygonPoint;
import org.poly2tri.triangulation.TriangulationPoint;
import org.poly2tri.triangulation.delaunay.DelaunayTriangle;

/**
 * The Class PolygonTriangulation. Supporting functions for polygon
 * triangulation. First tries to use poly2tri, if that library fails, uses
 * polypartition.
 */
public class PolygonTriangulation {

	/**
	 * Triangulate polygon using poly2tri triangulation library.
	 * 
	 * @param outline
	 *            Polygon outline points
	 * @param holes
	 *            Polygon holes
	 * @param triangles
	 *            Result point list, every three consecutive point forms a
	 *            triangle.
	 * @return true if triangulation was successful, otherwise returns false
	 */
	private static boolean triangulatePoly2Tri(ArrayList<MapPos> outline, List<? extends List<MapPos>> holes,
			ArrayList<MapPos> triangles) {

		// Outline points are copied in order. Winding and closure are left exactly as the caller
		// supplied them.
		List<PolygonPoint> polygonPoints = new LinkedList<PolygonPoint>();
		for (int i = 0; i < outline.size(); i++) {
			MapPos mapPos = outline.get(i);
			polygonPoints.add(new PolygonPoint(mapPos.x, mapPos.y));
		}
		Polygon polygon = new Polygon(polygonPoints);

		// Holes may be null. Holes with fewer than three points are skipped because they enclose
		// no area.
		if (holes != null) {
			for (List<MapPos> hole : holes) {
				if (hole.size() < 3) {
					continue;
				}
				List<PolygonPoint> holePoints = new ArrayList<PolygonPoint>(hole.size());
				for (int i = 0; i < hole.size(); i++) {
					MapPos mapPos = hole.get(i);
					holePoints.add(new PolygonPoint(mapPos.x, mapPos.y));
				}
				polygon.addHole(new Polygon(holePoints));
			}
		}

		// Any RuntimeException from the library is reported as false so the caller can fall back.
		// Triangles added before the exception stay in the list.
		try {
			Poly2Tri.triangulate(polygon);
			// Each result triangle appends three points, which keeps the list length a multiple of
			// three.
			for (DelaunayTriangle t : polygon.getTriangles()) {
				TriangulationPoint point = t.points[0];
				triangles.add(new MapPos(point.getX(), point.getY()));
				point = t.points[1];
				triangles.add(new MapPos(point.getX(), point.getY()));
				point = t.points[2];
				triangles.add(new MapPos(point.getX(), point.getY()));
			}
		} catch (RuntimeException e) {
			return false;
		}
		return true;
	}

	/**
	 * Triangulate polygon using polypartition triangulation library.
	 * 
	 * @param outline
	 *            Polygon outline points
	 * @param holes
	 *            Polygon holes
	 * @param triangles
	 *            Result point list, every three consecutive point forms a
	 *            triangle.
	 * @return true if triangulation was successful, otherwise returns false
	 */
	private static boolean triangulatePolyPartition(ArrayList<MapPos> outline, List<? extends List<MapPos>> holes,
			ArrayList<MapPos> triangles) {

		// create polygon and hole polygons for triangulation library
		List<c> result = new LinkedList<c>();
		List<c> polys = new LinkedList<c>();

		c poly = new c(outline.size());
		a.b.b[] outlinePoly = poly.c();
		for (int i = 0; i < outline.size(); i++) {
			MapPos mapPos = outline.get(i);
			outlinePoly[i] = new a.b.b(mapPos.x, mapPos.y);
		}
		poly.f();
		poly.b(1);
		polys.add(poly);

		if (holes != null) {
			for (List<MapPos> hole : holes) {
				if (hole.size() < 3) {
					continue;
				}
				c holepoly = new c(hole.size());
				holepoly.a(true);
				a.b.b[] holePoly = holepoly.c();
				for (int i = 0; i < hole.size(); i++) {
					MapPos mapPos = hole.get(i);
					holePoly[i] = new a.b.b(mapPos.x, mapPos.y);
				}
				holepoly.f();
				holepoly.b(-1);

				polys.add(holepoly);
			}
		}

		int ret = a.b.a_2.a(polys, result);

		for (c resPoly : result) {
			// Only results whose a() equals 3 are copied. All other results are dropped without
			// notice.
			if (resPoly.a() != 3) {
				continue;
			}
			a.b.b[] points = resPoly.c();
			triangles.add(new MapPos(points[0].a, points[0].b));
			triangles.add(new MapPos(points[1].a, points[1].b));
			triangles.add(new MapPos(points[2].a, points[2].b));
		}
		// A zero from the library call counts as failure, however many triangles were appended.
		return ret != 0;
	}

	/**
	 * Triangulates polygon. If poly2tri library fails, uses
	 * polypartition
	 * 
	 * @param outline
	 *            Polygon outline points
	 * @param holes
	 *            Polygon holes
	 * @return Result point list, every three consecutive points forms a
	 *         triangle.
	 */

	public static ArrayList<MapPos> triangulate(ArrayList<MapPos> outline, List<? extends List<MapPos>> holes) {
		ArrayList<MapPos> triangles = new ArrayList<MapPos>();

		// first try to triangulate with poly2tri and only then with polypartition
		if (triangulatePoly2Tri(outline, holes, triangles)) {
			return triangles;
		} else {
			Log.debug("PolygonTriangulator: poly2tri failed, trying polypartition");
		}

		if (triangulatePolyPartition(outline, holes, triangles)) {
			return triangles;
		} else {
			Log.debug("PolygonTriangulator: polypartition failed");
		}

		// The list is returned even when both attempts fail. It is never null, but it may be
		// empty.
		return triangles;
	}
}
