/*
 * Wraps another Retrofit Client: it runs the request there and, when the response says
 * Content-Encoding gzip, replaces the body with one that inflates the bytes as they are read.
 * Other responses pass through untouched.
 */
package de.rentevex.apps.scp.data.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;

/**
 * Client that unpacks gzip-encoded response bodies. The requests ask for gzip themselves (see
 * {@link ApiHeaders}), so the wrapped client hands such bodies on still packed.
 */
public class GzippedClient implements Client {

    private final Client wrappedClient;

    public GzippedClient(Client wrappedClient) {
        this.wrappedClient = wrappedClient;
    }

    @Override
    public Response execute(Request request) throws IOException {
        Response response = wrappedClient.execute(request);
        // A response without a body cannot be unpacked and is returned as it is.
        if (response.getBody() == null || !isGzipped(response)) {
            return response;
        }
        final TypedInput body = response.getBody();
        TypedInput unzipped = new TypedInput() {
            @Override
            public String mimeType() {
                return body.mimeType();
            }

            @Override
            public long length() {
                // The unpacked length is not known before reading.
                return -1;
            }

            @Override
            public InputStream in() throws IOException {
                // Each call opens a fresh inflating stream over the wrapped body's stream, so the
                // body is only unpacked when it is read.
                return new GZIPInputStream(body.in());
            }
        };
        // Status, reason and headers are copied unchanged; only the body differs.
        return new Response(response.getUrl(), response.getStatus(), response.getReason(), response.getHeaders(), unzipped);
    }

    private static boolean isGzipped(Response response) {
        for (Header header : response.getHeaders()) {
            // Header names compare case-insensitively, null names are skipped, and the value must
            // be exactly gzip, ignoring case.
            if (header.getName() != null && header.getName().equalsIgnoreCase("Content-Encoding")
                    && "gzip".equalsIgnoreCase(header.getValue())) {
                return true;
            }
        }
        return false;
    }
}
