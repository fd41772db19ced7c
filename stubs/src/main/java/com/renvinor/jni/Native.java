package com.renvinor.jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Stand-in for the maker's native engine, which is not in this repository: the handle registry
 * that the Robolectric shadows of the *ModuleJNI classes answer from. A handle points at one
 * stand-in object; handles start at 1 and 0 is null. Handles behave like shared pointers: a
 * native that returns an object returns a fresh handle ({@link #ref}), to a copy for value types
 * and to the same object otherwise, and delete_X drops that handle only.
 */
public final class Native {

  /** One stand-in object: the wrapper's class name, its director (or null) and named fields. */
  public static final class Obj {
    public final String className;
    public final boolean value;
    public volatile Object director;
    private final Map<String, Object> fields = Collections.synchronizedMap(new HashMap<>());

    Obj(String className, boolean value) {
      this.className = className;
      this.value = value;
    }

    public Obj set(String name, Object v) {
      fields.put(name, v);
      return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
      return (T) fields.get(name);
    }

    public double num(String name) {
      Object v = fields.get(name);
      return v == null ? 0 : ((Number) v).doubleValue();
    }

    public Obj copy() {
      Obj o = new Obj(className, value);
      synchronized (fields) {
        o.fields.putAll(fields);
      }
      return o;
    }
  }

  private static final Map<Long, Obj> HANDLES = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT = new AtomicLong(1);

  private Native() {
  }

  /** A new shared object, such as a style, an element, a geometry or a listener. */
  public static Obj object(String className) {
    return new Obj(className, false);
  }

  /** A new value object (MapPos, MapBounds, Color, MapTile, ...) with the given name/value pairs. */
  public static Obj value(String className, Object... fields) {
    Obj o = new Obj(className, true);
    for (int i = 0; i < fields.length; i += 2) {
      o.set((String) fields[i], fields[i + 1]);
    }
    return o;
  }

  /** A new handle to this very object (what a constructor returns); 0 for null. */
  public static long handle(Obj o) {
    if (o == null) {
      return 0;
    }
    long h = NEXT.getAndIncrement();
    HANDLES.put(h, o);
    return h;
  }

  /** A fresh handle as a native getter gives it: to a copy of a value, to the object itself else. */
  public static long ref(Obj o) {
    return handle(o != null && o.value ? o.copy() : o);
  }

  public static Obj obj(long h) {
    return h == 0 ? null : HANDLES.get(h);
  }

  public static <T> T get(long h, String name) {
    return obj(h).get(name);
  }

  public static void set(long h, String name, Object v) {
    obj(h).set(name, v);
  }

  public static void delete(long h) {
    HANDLES.remove(h);
  }

  public static String className(long h) {
    return obj(h).className;
  }

  public static Object director(long h) {
    return obj(h).director;
  }

  public static void connect(Object director, long h) {
    obj(h).director = director;
  }

  // std::vector stand-ins: an object whose "items" field holds the elements.

  public static Obj vector(String className, List<Obj> items) {
    return object(className).set("items", Collections.synchronizedList(new ArrayList<>(items)));
  }

  public static long newVector(String className) {
    return handle(vector(className, Collections.emptyList()));
  }

  public static long newVector(String className, List<Obj> items) {
    return handle(vector(className, items));
  }

  /** std::vector(n) of shared objects: n null elements. */
  public static long newVector(String className, long n) {
    return newVector(className, n, () -> null);
  }

  /** std::vector(n) of values: n default values, each made by dflt. */
  public static long newVector(String className, long n, Supplier<Obj> dflt) {
    return handle(vector(className, Stream.generate(dflt).limit(n).toList()));
  }

  public static List<Obj> items(long h) {
    return obj(h).get("items");
  }

  /** std::vector::capacity: the size, or more where reserve asked for more. */
  public static long capacity(long h) {
    return Math.max(items(h).size(), (long) obj(h).num("capacity"));
  }

  /** std::vector::reserve: the capacity is at least n from then on. */
  public static void reserve(long h, long n) {
    set(h, "capacity", Math.max(n, capacity(h)));
  }

  public static long get(long h, int i) {
    return ref(items(h).get(i));
  }

  public static void set(long h, int i, long x) {
    items(h).set(i, obj(x));
  }

  public static void add(long h, long x) {
    items(h).add(obj(x));
  }
}
