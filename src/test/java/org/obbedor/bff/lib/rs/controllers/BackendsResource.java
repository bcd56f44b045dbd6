/*
 * Test resource that launches stubs/Backends.java as a separate Java process on a free local port
 * before the Quarkus tests start. It waits until that process answers /jwks with 200, then returns
 * config overrides that point the APM client, the portal server client and the JWT key lookup at
 * it. stop kills the process.
 */
package org.obbedor.bff.lib.rs.controllers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Map;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts the stand-in in stubs/ as a child process on a free port and points the service at it.
 */
public class BackendsResource implements QuarkusTestResourceLifecycleManager {

    /**
     * Static so that test classes can fetch tokens from the same process; it is set in start.
     */
    static String baseUrl;

    private Process backends;

    @Override
    public Map<String, String> start() {
        try {
            int port;
            // Port 0 lets the OS pick a free port, and the socket is closed at once so the child
            // can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // Runs the child with the JDK that runs the tests; the relative source path needs the
            // tests to run from the project root.
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            backends = new ProcessBuilder(java, "stubs/Backends.java", String.valueOf(port)).inheritIO().start();
            baseUrl = "http://localhost:" + port;
            for (int attempt = 0; ; attempt++) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/jwks").openConnection();
                    if (connection.getResponseCode() == 200) {
                        break;
                    }
                } catch (java.io.IOException notYet) {
                    // not listening yet
                }
                // Gives up after about 300 tries 100 ms apart (roughly 30 seconds), or as soon as
                // the child has exited.
                if (attempt > 300 || !backends.isAlive()) {
                    throw new IllegalStateException("the stand-in did not start on " + baseUrl);
                }
                Thread.sleep(100);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Map.of(
                "quarkus.rest-client.apm.url", baseUrl,
                "quarkus.rest-client.tkitPortalServer.url", baseUrl,
                "mp.jwt.verify.publickey.location", baseUrl + "/jwks");
    }

    @Override
    public void stop() {
        if (backends != null) {
            backends.destroy();
        }
    }
}
