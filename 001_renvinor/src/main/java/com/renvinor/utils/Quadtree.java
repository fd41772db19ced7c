package com.renvinor.utils;

import com.renvinor.components.Envelope;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class QuadTree implements general QuadTree for organizing objects in
 * hierarchical order and allows fast intersection queries with rectangular
 * envelopes.
 * 
 * @param <T>
 *            the type of elements stored in the tree.
 */
public class Quadtree<T> {

	private static class QuadtreeEntry<T> {
		final Envelope envelope;
		final T object;

		QuadtreeEntry(Envelope envelope, T object) {
			this.envelope = envelope;
			this.object = object;
		}
	}

	/**
	 * A node keeps entries that straddle its midlines, entries that arrived while it was an
	 * unsplit leaf, and entries at the depth cap. Children are created lazily, so slots in the
	 * array may be null.
	 */
	private static class QuadtreeNode<T> {
		final Envelope envelope;
		List<QuadtreeEntry<T>> entries;
		QuadtreeNode<T>[] children; // four children, or null if not split yet

		QuadtreeNode(Envelope envelope) {
			this.envelope = envelope;
			this.entries = new ArrayList<Quadtree.QuadtreeEntry<T>>();
			children = null;
		}
	}

	private QuadtreeNode<T> root;
	/**
	 * Only used to size the first root. Subdivision depth is bounded by the 32-level cap instead.
	 */
	private final double minSize;

	/**
	 * Instantiates empty quadtree.
	 * @param minSize minimum size of a node
	 */
	@SuppressWarnings({ "cast", "unchecked" })
	public Quadtree(double minSize) {
		root = null;
		this.minSize = minSize;
	}

	/**
	 * Removes all contents from QuadTree. The minSize threshold is not changed
	 */
	public void clear() {
		root = null;
	}

	/**
	 * Inserts a new element into the tree.
	 * 
	 * @param envelope rectangular envelope defining the element's location
	 * @param object new element added in the tree
	  */
	public void insert(Envelope envelope, T object) {

		Envelope e = new Envelope(envelope);

		// empty tree
		if (root == null) {
			double minX = e.getMinX();
			double maxX = e.getMaxX();
			double minY = e.getMinY();
			double maxY = e.getMaxY();

			// The first root is a square centred on the first envelope and at least minSize wide.
			// Example: x 0..4, y 0..2 with minSize 1 gives size 4 and a root of x 0..4, y -1..3.
			double size = Math.max(minSize, Math.max(maxX - minX, maxY - minY));
			double eSizeX = (size - (maxX - minX)) * 0.5;
			double eSizeY = (size - (maxY - minY)) * 0.5;

			Envelope e2 = new Envelope(minX - eSizeX, maxX + eSizeX, minY - eSizeY, maxY + eSizeY);
			root = new QuadtreeNode<T>(e2);
		}

		// auto-expand if new envelope is outside existing area
		while (!root.envelope.contains(e)) {
			// try to expand by swapping with new root as one of the children.
			double minX = root.envelope.getMinX();
			double maxX = root.envelope.getMaxX();
			double minY = root.envelope.getMinY();
			double maxY = root.envelope.getMaxY();

			// Bit 1 puts the old root in the right half (growth toward smaller X), and bit 2 puts
			// it in the upper half. This matches childIndex and childEnvelope, so the old root is
			// exactly the new root's child at that index.
			int child = 0;
			// pick the old root's placement so that the expansion goes towards the new envelope
			if (minX - e.getMinX() > e.getMaxX() - maxX) {
				child += 1;
			}
			if (minY - e.getMinY() > e.getMaxY() - maxY) {
				child += 2;
			}

			QuadtreeNode<T> newRoot = new QuadtreeNode<T>(expandEnvelope(root.envelope, child));
			newRoot.children = new QuadtreeNode[4];
			newRoot.children[child] = root;
			root = newRoot;
		}

		insertNode(root, e, object, 0);
	}

	@SuppressWarnings({ "cast", "unchecked" })
	private QuadtreeNode<T> insertNode(QuadtreeNode<T> node, Envelope envelope, T object, int level) {
		int childIndex = -1;
		// An empty leaf keeps its first entry itself, so a node splits only when a second entry
		// arrives.
		if (!node.entries.isEmpty() || node.children != null) {
			childIndex = childIndex(node.envelope, envelope);
		}

		// max 32 levels
		if (childIndex < 0 || level >= 32) {
			// does not fit into any of the children or too much levels, insert here
			node.entries.add(new QuadtreeEntry<T>(envelope, object));
			return node;
		}

		// move all entries from this node to child nodes, except those that
		// can't fit
		if (node.children == null) {
			node.children = new QuadtreeNode[4];
			// i advances only when the entry stays, because remove(i) shifts the next entry into
			// slot i.
			for (int i = 0; i < node.entries.size();) {
				QuadtreeEntry<T> e = node.entries.get(i);
				int index = childIndex(node.envelope, e.envelope);
				if (index < 0) {
					i++;
					continue;
				}
				if (node.children[index] == null) {
					node.children[index] = new QuadtreeNode<T>(childEnvelope(node.envelope, index));
				}
				node.children[index].entries.add(node.entries.remove(i));
			}
		}

		// insert into selected child node
		if (node.children[childIndex] == null) {
			node.children[childIndex] = new QuadtreeNode<T>(childEnvelope(node.envelope, childIndex));
		}

		return insertNode(node.children[childIndex], envelope, object, level + 1);
	}

	// return the child index where envelope fits, or -1 if it can't fit
	private int childIndex(Envelope parent, Envelope e) {
		double midX = (parent.getMinX() + parent.getMaxX()) * 0.5;
		double midY = (parent.getMinY() + parent.getMaxY()) * 0.5;

		for (int i = 0; i < 4; i++) {
			if ((i & 1) != 0 ? e.minX < midX : e.maxX > midX) {
				continue;
			}
			if ((i & 2) != 0 ? e.minY < midY : e.maxY > midY) {
				continue;
			}
			return i;
		}
		return -1;
	}

	private Envelope childEnvelope(Envelope parent, int index) {
		double midX = (parent.getMinX() + parent.getMaxX()) * 0.5;
		double midY = (parent.getMinY() + parent.getMaxY()) * 0.5;
		switch (index) {
		case 0:
			return new Envelope(parent.getMinX(), midX, parent.getMinY(), midY);
		case 1:
			return new Envelope(midX, parent.getMaxX(), parent.getMinY(), midY);
		case 2:
			return new Envelope(parent.getMinX(), midX, midY, parent.getMaxY());
		case 3:
			return new Envelope(midX, parent.getMaxX(), midY, parent.getMaxY());
		}
		// never get here
		return new Envelope(parent);
	}

	/**
	 * Doubles width and height while keeping the corner opposite the index fixed. Example: x 0..4
	 * with bit 1 set becomes -4..4.
	 */
	private Envelope expandEnvelope(Envelope parent, int index) {
		double x1 = parent.getMinX();
		double x2 = parent.getMaxX();
		double y1 = parent.getMinY();
		double y2 = parent.getMaxY();

		if ((index & 1) != 0) {
			x1 -= (x2 - x1); // 2*size
		} else {
			x2 += (x2 - x1); // 2*size
		}
		if ((index & 2) != 0) {
			y1 -= (y2 - y1);
		} else {
			y2 += (y2 - y1);
		}

		return new Envelope(x1, x2, y1, y2);
	}

	/**
	 *Removes element from the tree. Removal is based on reference 
	 *equality and NOT on geometry being equal or any other kind of equality.
	 * 
	 * @param envelope rectangular envelope defining the element's location
	 * @param object element to be removed from the tree
	 */
	public void remove(Envelope envelope, T object) {
		root = removeNode(root, envelope, object);
	}

	/**
	 * Branches are pruned by the given envelope, so it must intersect the envelope the object was
	 * inserted with, or the entry is not found. Empty nodes return null. A root that empties
	 * becomes null, and the next insert then builds a fresh root.
	 */
	private QuadtreeNode<T> removeNode(QuadtreeNode<T> node, Envelope envelope, T object) {
		if (node == null) {
			return null;
		}
		if (!node.envelope.intersects(envelope)) {
			return node; // not on this branch
		}

		for (int i = 0; i < node.entries.size(); i++) {
			if (node.entries.get(i).object == object) {
				// found the object, remove the entry
				node.entries.remove(i--);
			}
		}

		if (node.children != null) {
			boolean allNull = true;
			// traverse children
			for (int i = 0; i < node.children.length; i++) {
				node.children[i] = removeNode(node.children[i], envelope, object);
				if (node.children[i] != null) {
					allNull = false;
				}
			}
			// all children are eliminated, remove the children list
			// same functionality/effect as with "no children yet"
			if (allNull) {
				node.children = null;
			}
		}

		// if node is empty, return null. This means parent node can set associated child null, if goes through same approach.
		if (node.entries.isEmpty() && node.children == null) {
			// eliminate the node
			return null;
		}

		return node;
	}

	/**
	 * Gets all objects in the tree located within the specified envelope.
	 * 
	 * @param envelope to select elements in
	 * @return list of found elements
	 */
	public List<T> query(Envelope envelope) {
		List<T> list = new ArrayList<T>();
		queryNode(root, envelope, list);
		return list;
	}

	private void queryNode(QuadtreeNode<T> node, Envelope envelope, List<T> list) {
		if (node == null) {
			return;
		}
		// not on this branch
		if (!node.envelope.intersects(envelope)) {
			return;
		}

		// Entries are filtered by their own envelope because a node's bounds can be larger than
		// its contents. An object inserted twice is returned twice.
		for (int i = 0; i < node.entries.size(); i++) {
			QuadtreeEntry<T> e = node.entries.get(i);
			if (!e.envelope.intersects(envelope)) {
				continue;
			}
			list.add(e.object);
		}

		if (node.children != null) {
			// traverse children
			for (int i = 0; i < node.children.length; i++) {
				queryNode(node.children[i], envelope, list);
			}
		}
	}

	/**
	 * Gets all objects in the tree.
	 * 
	 * @return list of all elements
	 */
	public List<T> getAll() {
		List<T> list = new ArrayList<T>();
		collectAll(root, list);
		return list;
	}

	private void collectAll(QuadtreeNode<T> node, List<T> list) {
		if (node == null) {
			return;
		}
		for (int i = 0; i < node.entries.size(); i++) {
			QuadtreeEntry<T> e = node.entries.get(i);
			list.add(e.object);
		}
		if (node.children != null) {
			// traverse children
			for (int i = 0; i < node.children.length; i++) {
				collectAll(node.children[i], list);
			}
		}
	}
}
