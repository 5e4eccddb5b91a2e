/*
 * Serves one JSON file from a temporary folder through a local ClubServer and reads it with
 * GzippedClient wrapped around Retrofit's Ok3Client. It expects the same plain text whether the
 * request asks for gzip or identity encoding.
 */
package de.rentevex.apps.scp.data.api;

import static org.junit.Assert.assertEquals;

import clubserver.ClubServer;

import com.jakewharton.retrofit.Ok3Client;

import de.rentevex.apps.scp.Host;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

public class GzippedClientTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the file, starts a server, sends one GET and reads the body byte by byte until read
     * returns -1. The finally stops the server even when a call throws.
     */
    private String fetch(String acceptEncoding) throws Exception {
        Host.write(folder.getRoot(), "/www/spieltage/scorer", "{\"results\":[]}");
        ClubServer server = Host.serve(folder.getRoot());
        try {
            // The accept-encoding header decides whether the server may compress. A GET has no
            // body, hence null.
            Request request = new Request("GET", server.url() + "/www/spieltage/scorer",
                    Collections.singletonList(new Header("accept-encoding", acceptEncoding)), null);
            Response response = new GzippedClient(new Ok3Client(new OkHttpClient())).execute(request);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = response.getBody().in()) {
                for (int b; (b = in.read()) >= 0; ) {
                    body.write(b);
                }
            }
            // The collected bytes are decoded as UTF-8.
            return body.toString("UTF-8");
        } finally {
            server.stop();
        }
    }

    @Test
    public void unpacksGzippedBodiesAndPassesOthersOn() throws Exception {
        assertEquals("{\"results\":[]}", fetch("gzip"));
        assertEquals("{\"results\":[]}", fetch("identity"));
    }
}
