package com.renvinor.packagemanager;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.renvinor.jni.Native;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's PackageManager and the vendor's package server, which can't be
 * had. The server's base URL is the system property renvinor.packages.url (unset: no server); the
 * package list is {"metaInfo": ..., "packages": [{"id", "version", "size", "url", "metaInfo",
 * "tileMask"}]} at base URL + "/" + source, a package is an MBTiles SQLite file. The data folder
 * holds the packages (id.mbtiles), the local list (packages.json) and the last server list
 * (serverpackages.json). Tasks run by priority on the manager's own thread after start().
 */
@Implements(value = PackageManagerModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageManagerModuleJNI {
  public static final String URL_PROPERTY = "renvinor.packages.url";
  static final String LIST = "list", DOWNLOAD = "download", IMPORT = "import", REMOVE = "remove";

  // The manager: its folder, list URL, listener, task queue and running task, server and local lists.

  static Native.Obj create(String source, String dataFolder) {
    String base = System.getProperty(URL_PROPERTY);
    File folder = new File(dataFolder);
    Native.Obj m = Native.object("PackageManager").set("folder", folder).set("tasks", new ArrayList<Native.Obj>())
        .set("listUrl", base == null ? null : base + "/" + source);
    File server = new File(folder, "serverpackages.json");
    m.set("server", read(server)).set("serverMeta", ShadowPackageMetaInfoModuleJNI.meta(readJson(server).opt("metaInfo")))
        .set("serverTime", server.lastModified()).set("local", read(new File(folder, "packages.json")));
    return m;
  }

  static JSONObject readJson(File file) {
    try {
      return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    } catch (Exception e) {
      return new JSONObject();
    }
  }

  static List<Native.Obj> read(File file) {
    List<Native.Obj> infos = new ArrayList<>();
    JSONArray packages = readJson(file).optJSONArray("packages");
    for (int i = 0; packages != null && i < packages.length(); i++) {
      infos.add(ShadowPackageInfoModuleJNI.info(packages.optJSONObject(i)));
    }
    return infos;
  }

  static Native.Obj find(Native.Obj m, String list, String id) {
    synchronized (m) {
      for (Native.Obj info : m.<List<Native.Obj>>get(list)) {
        if (info.<String>get("id").equals(id)) {
          return info;
        }
      }
      return null;
    }
  }

  static long vector(Native.Obj m, String list) {
    synchronized (m) {
      return Native.newVector("PackageInfoVector", m.<List<Native.Obj>>get(list));
    }
  }

  static File packageFile(Native.Obj m, String id) {
    return new File(m.<File>get("folder"), id + ".mbtiles");
  }

  /** Replaces the local package of this id (info null: removes it) and writes the local list. */
  static void putLocal(Native.Obj m, String id, Native.Obj info) throws IOException, JSONException {
    JSONArray packages = new JSONArray();
    synchronized (m) {
      List<Native.Obj> local = new ArrayList<>(m.<List<Native.Obj>>get("local"));
      local.remove(find(m, "local", id));
      if (info != null) {
        local.add(info);
      }
      m.set("local", local);
      for (Native.Obj o : local) {
        packages.put(o.<JSONObject>get("json"));
      }
    }
    Files.write(new File(m.<File>get("folder"), "packages.json").toPath(), new JSONObject().put("packages", packages).toString().getBytes(StandardCharsets.UTF_8));
  }

  /** The bytes of a tile from the packages held, on their tile masks' say-so; null if none holds it. */
  public static byte[] tileData(Native.Obj manager, int zoom, int x, int y) {
    List<Native.Obj> local;
    synchronized (manager) {
      local = manager.get("local");
    }
    for (Native.Obj info : local) {
      if (ShadowPackageTileMaskModuleJNI.status(info.<Native.Obj>get("mask").get("value"), zoom, x, y) == PackageTileStatus.PACKAGE_TILE_STATUS_MISSING) {
        continue;
      }
      // MBTiles rows count from the south (TMS).
      try (SQLiteDatabase db = SQLiteDatabase.openDatabase(packageFile(manager, info.get("id")).getPath(), null, SQLiteDatabase.OPEN_READONLY);
           Cursor c = db.rawQuery("SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ?",
               new String[] {String.valueOf(zoom), String.valueOf(x), String.valueOf((1 << zoom) - 1 - y)})) {
        if (c.moveToFirst()) {
          return c.getBlob(0);
        }
      }
    }
    return null;
  }

  /** The tiles of an MBTiles file at its lowest zoom, as a tile mask. */
  static String tileMask(File file) {
    List<String> tiles = new ArrayList<>();
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
         Cursor c = db.rawQuery("SELECT zoom_level, tile_column, tile_row FROM tiles WHERE zoom_level = (SELECT MIN(zoom_level) FROM tiles)", null)) {
      while (c.moveToNext()) {
        tiles.add(c.getInt(0) + "/" + c.getInt(1) + "/" + ((1 << c.getInt(0)) - 1 - c.getInt(2)));
      }
    }
    return String.join(",", tiles);
  }

  // Tasks and the listener.

  static boolean queue(Native.Obj m, String kind, String id, int version, String file) {
    synchronized (m) {
      m.<List<Native.Obj>>get("tasks").add(Native.object("PackageTask").set("kind", kind).set("id", id)
          .set("version", version).set("file", file).set("priority", 0).set("progress", 0f));
      m.notifyAll();
    }
    return true;
  }

  static void listener(Native.Obj m, Consumer<PackageManagerListener> call) {
    Native.Obj listener = m.get("listener");
    if (listener != null && listener.director != null) {
      call.accept((PackageManagerListener) listener.director);
    }
  }

  static void status(Native.Obj m, Native.Obj task, PackageAction action, float progress) {
    task.set("progress", progress);
    listener(m, l -> PackageManagerListenerModuleJNI.SwigDirector_PackageManagerListener_onPackageStatusChanged(l, task.get("id"), task.get("version"),
        Native.handle(ShadowPackageStatusModuleJNI.status(action, false, progress))));
  }

  static void failed(Native.Obj m, Native.Obj task, PackageErrorType error) {
    listener(m, l -> PackageManagerListenerModuleJNI.SwigDirector_PackageManagerListener_onPackageFailed(l, task.get("id"), task.get("version"), error.swigValue()));
  }

  static void run(Native.Obj m) {
    while (true) {
      Native.Obj task = null;
      synchronized (m) {
        List<Native.Obj> tasks = m.get("tasks");
        while (m.get("thread") == Thread.currentThread() && tasks.isEmpty()) {
          try {
            m.wait();
          } catch (InterruptedException e) {
            return;
          }
        }
        if (m.get("thread") != Thread.currentThread()) {
          return;
        }
        for (Native.Obj t : tasks) {
          task = task == null || t.<Integer>get("priority") > task.<Integer>get("priority") ? t : task;
        }
        tasks.remove(task);
        m.set("current", task);
      }
      perform(m, task);
      synchronized (m) {
        m.set("current", null);
      }
    }
  }

  static void perform(Native.Obj m, Native.Obj task) {
    String id = task.get("id");
    File folder = m.get("folder");
    Native.Obj info = find(m, "server", id);
    File part = new File(folder, id + ".part");
    switch (task.<String>get("kind")) {
      case LIST:
        try {
          String listUrl = m.get("listUrl");
          if (listUrl == null) {
            throw new IOException("no package server: " + URL_PROPERTY + " is not set");
          }
          part = new File(folder, "serverpackages.part");
          download(m, null, new URL(listUrl), part, 0);
          JSONObject list = readJson(part);
          JSONArray packages = list.getJSONArray("packages");
          for (int i = 0; i < packages.length(); i++) {
            JSONObject p = packages.getJSONObject(i);
            p.put("url", new URL(new URL(listUrl), p.getString("url")).toString());
          }
          Files.write(new File(folder, "serverpackages.json").toPath(), list.toString().getBytes(StandardCharsets.UTF_8));
          part.delete();
          synchronized (m) {
            m.set("server", read(new File(folder, "serverpackages.json")));
            m.set("serverMeta", ShadowPackageMetaInfoModuleJNI.meta(list.opt("metaInfo"))).set("serverTime", System.currentTimeMillis());
          }
          listener(m, PackageManagerListenerModuleJNI::SwigDirector_PackageManagerListener_onPackageListUpdated);
        } catch (Exception e) {
          listener(m, PackageManagerListenerModuleJNI::SwigDirector_PackageManagerListener_onPackageListFailed);
        }
        return;
      case DOWNLOAD:
        try {
          status(m, task, PackageAction.PACKAGE_ACTION_DOWNLOADING, 0);
          if (!download(m, task, new URL(info.get("url")), part, info.get("size"))) {
            part.delete();
            listener(m, l -> PackageManagerListenerModuleJNI.SwigDirector_PackageManagerListener_onPackageCancelled(l, id, task.get("version")));
            return;
          }
        } catch (IOException e) {
          part.delete();
          failed(m, task, PackageErrorType.PACKAGE_ERROR_TYPE_CONNECTION);
          return;
        }
        break;
      case IMPORT:
        try {
          status(m, task, PackageAction.PACKAGE_ACTION_COPYING, 0);
          Files.copy(new File(task.<String>get("file")).toPath(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
          JSONObject json = new JSONObject(info != null ? info.<JSONObject>get("json").toString() : "{}")
              .put("id", id).put("version", task.get("version")).put("size", part.length());
          info = ShadowPackageInfoModuleJNI.info(info != null ? json : json.put("tileMask", tileMask(part)));
        } catch (Exception e) {
          part.delete();
          failed(m, task, PackageErrorType.PACKAGE_ERROR_TYPE_SYSTEM);
          return;
        }
        break;
      default:
        status(m, task, PackageAction.PACKAGE_ACTION_REMOVING, 0);
        info = null;
        part = null;
    }
    try {
      File file = packageFile(m, id);
      if (part != null) {
        Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      } else {
        Files.deleteIfExists(file.toPath());
      }
      putLocal(m, id, info);
    } catch (Exception e) {
      failed(m, task, PackageErrorType.PACKAGE_ERROR_TYPE_SYSTEM);
      return;
    }
    synchronized (m) {
      m.set("current", null);
    }
    listener(m, l -> PackageManagerListenerModuleJNI.SwigDirector_PackageManagerListener_onPackageUpdated(l, id, task.get("version")));
  }

  /** Fetches url into file, reporting progress on the task (if any); false if the task was cancelled. */
  static boolean download(Native.Obj m, Native.Obj task, URL url, File file, long size) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException(url + ": HTTP " + connection.getResponseCode());
      }
      long total = connection.getContentLengthLong() > 0 ? connection.getContentLengthLong() : size, done = 0;
      byte[] buffer = new byte[8192];
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        for (int n; (n = in.read(buffer)) > 0; ) {
          if (task != null && task.get("cancelled") != null) {
            return false;
          }
          out.write(buffer, 0, n);
          done += n;
          if (task != null && total > 0) {
            status(m, task, PackageAction.PACKAGE_ACTION_DOWNLOADING, Math.min(100f, 100f * done / total));
          }
        }
      }
      return true;
    } finally {
      connection.disconnect();
    }
  }

  @Implementation protected static long new_PackageManager(String source, String dataFolder, String serverKey, String localKey) { return Native.handle(create(source, dataFolder)); }
  @Implementation protected static void delete_PackageManager(long p) { Native.delete(p); }
  @Implementation protected static long PackageManager_getPackageManagerListener(long p, PackageManager self) { return Native.ref(Native.get(p, "listener")); }
  @Implementation protected static void PackageManager_setPackageManagerListener(long p, PackageManager self, long listener, PackageManagerListener listener_) { Native.set(p, "listener", Native.obj(listener)); }

  @Implementation
  protected static boolean PackageManager_start(long p, PackageManager self) {
    Native.Obj m = Native.obj(p);
    File folder = m.get("folder");
    synchronized (m) {
      if (m.get("thread") == null && (folder.isDirectory() || folder.mkdirs())) {
        Thread thread = new Thread(() -> run(m), "PackageManager");
        thread.setDaemon(true);
        m.set("thread", thread);
        thread.start();
      }
      return m.get("thread") != null;
    }
  }

  @Implementation
  protected static void PackageManager_stop(long p, PackageManager self, boolean wait) {
    Native.Obj m = Native.obj(p);
    Thread thread;
    synchronized (m) {
      thread = m.get("thread");
      m.set("thread", null);
      m.notifyAll();
    }
    if (wait && thread != null && thread != Thread.currentThread()) {
      try {
        thread.join();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Implementation protected static long PackageManager_getServerPackages(long p, PackageManager self) { return vector(Native.obj(p), "server"); }
  @Implementation protected static long PackageManager_getLocalPackages(long p, PackageManager self) { return vector(Native.obj(p), "local"); }
  @Implementation protected static long PackageManager_getServerPackageListMetaInfo(long p, PackageManager self) { return Native.ref(Native.get(p, "serverMeta")); }
  /** Seconds since the server list was fetched; Integer.MAX_VALUE if it never was. */
  @Implementation protected static int PackageManager_getServerPackageListAge(long p, PackageManager self) { long t = Native.obj(p).<Long>get("serverTime"); return t == 0 ? Integer.MAX_VALUE : (int) ((System.currentTimeMillis() - t) / 1000); }
  @Implementation protected static long PackageManager_getServerPackage(long p, PackageManager self, String id) { return Native.ref(find(Native.obj(p), "server", id)); }
  @Implementation protected static long PackageManager_getLocalPackage(long p, PackageManager self, String id) { return Native.ref(find(Native.obj(p), "local", id)); }

  /** The running or waiting task of the package, else READY if this version (or, for -1, any) is held; 0 if neither. */
  @Implementation
  protected static long PackageManager_getLocalPackageStatus(long p, PackageManager self, String id, int version) {
    Native.Obj m = Native.obj(p);
    synchronized (m) {
      Native.Obj current = m.get("current");
      if (current != null && current.get("id").equals(id)) {
        String kind = current.get("kind");
        PackageAction action = kind.equals(DOWNLOAD) ? PackageAction.PACKAGE_ACTION_DOWNLOADING
            : kind.equals(IMPORT) ? PackageAction.PACKAGE_ACTION_COPYING : PackageAction.PACKAGE_ACTION_REMOVING;
        return Native.handle(ShadowPackageStatusModuleJNI.status(action, false, current.get("progress")));
      }
      for (Native.Obj task : m.<List<Native.Obj>>get("tasks")) {
        if (id.equals(task.get("id"))) {
          return Native.handle(ShadowPackageStatusModuleJNI.status(PackageAction.PACKAGE_ACTION_WAITING, false, 0));
        }
      }
      Native.Obj local = find(m, "local", id);
      boolean held = local != null && (version == -1 || local.<Integer>get("version") == version);
      return held ? Native.handle(ShadowPackageStatusModuleJNI.status(PackageAction.PACKAGE_ACTION_READY, false, 100)) : 0;
    }
  }

  @Implementation protected static boolean PackageManager_startPackageListDownload(long p, PackageManager self) { return queue(Native.obj(p), LIST, null, 0, null); }
  @Implementation protected static boolean PackageManager_startPackageImport(long p, PackageManager self, String id, int version, String fileName) { return new File(fileName).isFile() && queue(Native.obj(p), IMPORT, id, version, fileName); }
  @Implementation protected static boolean PackageManager_startPackageDownload(long p, PackageManager self, String id) { Native.Obj info = find(Native.obj(p), "server", id); return info != null && queue(Native.obj(p), DOWNLOAD, id, info.get("version"), null); }
  @Implementation protected static boolean PackageManager_startPackageRemove(long p, PackageManager self, String id) { Native.Obj info = find(Native.obj(p), "local", id); return info != null && queue(Native.obj(p), REMOVE, id, info.get("version"), null); }

  /** Drops the package's waiting tasks (each reported cancelled) and stops its running download. */
  @Implementation
  protected static void PackageManager_cancelPackageTasks(long p, PackageManager self, String id) {
    Native.Obj m = Native.obj(p);
    List<Native.Obj> cancelled = new ArrayList<>();
    synchronized (m) {
      for (Native.Obj task : m.<List<Native.Obj>>get("tasks")) {
        if (id.equals(task.get("id"))) {
          cancelled.add(task);
        }
      }
      m.<List<Native.Obj>>get("tasks").removeAll(cancelled);
      Native.Obj current = m.get("current");
      if (current != null && id.equals(current.get("id"))) {
        current.set("cancelled", true);
      }
    }
    for (Native.Obj task : cancelled) {
      listener(m, l -> PackageManagerListenerModuleJNI.SwigDirector_PackageManagerListener_onPackageCancelled(l, id, task.get("version")));
    }
  }

  @Implementation
  protected static void PackageManager_setPackagePriority(long p, PackageManager self, String id, int priority) {
    Native.Obj m = Native.obj(p);
    synchronized (m) {
      for (Native.Obj task : m.<List<Native.Obj>>get("tasks")) {
        if (id.equals(task.get("id"))) {
          task.set("priority", priority);
        }
      }
    }
  }
}
