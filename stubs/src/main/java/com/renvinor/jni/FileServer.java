package com.renvinor.jni;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the vendor's online servers (tile service, package server), which can't be had:
 * a small HTTP server on 127.0.0.1 serving the files of a folder, counting the requests.
 * A missing file answers 404.
 */
public final class FileServer {
  private final HttpServer server;
  public final AtomicInteger requests = new AtomicInteger();

  public FileServer(File folder) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      requests.incrementAndGet();
      File file = new File(folder, exchange.getRequestURI().getPath());
      byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
      exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
      try (OutputStream out = exchange.getResponseBody()) {
        if (body != null) {
          out.write(body);
        }
      }
    });
    server.start();
  }

  /** The base URL, such as http://127.0.0.1:PORT (no trailing slash). */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }
}
