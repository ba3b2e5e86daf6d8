/*
 * Turns a Request into a NetworkResponse using one HttpURLConnection per attempt. openConnection
 * applies the request's timeout, headers and POST body, then the status, headers and body are read
 * back. A 2xx reply is returned; any other status becomes a typed VolleyError carrying the
 * response. Only a socket timeout loops for another attempt, after the retry policy has grown the
 * timeout or thrown TimeoutError to stop. Other I/O failures become NoConnectionError at once.
 */
package com.taldedex.chess.net.volley.toolbox;

import com.taldedex.chess.net.volley.AuthFailureError;
import com.taldedex.chess.net.volley.ClientError;
import com.taldedex.chess.net.volley.Header;
import com.taldedex.chess.net.volley.Network;
import com.taldedex.chess.net.volley.NetworkResponse;
import com.taldedex.chess.net.volley.NoConnectionError;
import com.taldedex.chess.net.volley.Request;
import com.taldedex.chess.net.volley.ServerError;
import com.taldedex.chess.net.volley.TimeoutError;
import com.taldedex.chess.net.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A network performing requests over {@link HttpURLConnection}, retrying timeouts as the
 * request's retry policy allows.
 */
public class BasicNetwork implements Network {

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // Each pass is one attempt; the loop exits only by returning a 2xx response or by
        // throwing.
        while (true) {
            HttpURLConnection connection = null;
            try {
                connection = openConnection(request);
                int statusCode = connection.getResponseCode();
                // HttpURLConnection reports -1 when the reply is not valid HTTP; raising an
                // IOException turns it into a NoConnectionError below.
                if (statusCode == -1) {
                    throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                }
                List<Header> headers = new ArrayList<Header>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    // The null key holds the status line, not a header.
                    if (field.getKey() == null) {
                        continue;
                    }
                    for (String value : field.getValue()) {
                        // One Header per value keeps repeated headers such as Set-Cookie apart.
                        headers.add(new Header(canonical(field.getKey()), value));
                    }
                }
                // From 400 upward the body is on the error stream, which may be null; readAll then
                // yields an empty array.
                InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = readAll(in);
                NetworkResponse response = new NetworkResponse(statusCode, data, headers);
                if (statusCode >= 200 && statusCode <= 299) {
                    return response;
                }
                // 401 and 403 give AuthFailureError, other 4xx give ClientError, and everything
                // else outside 2xx, including 1xx, 3xx and 5xx, gives ServerError. These are not
                // IOExceptions, so they leave the loop without a retry.
                if (statusCode == 401 || statusCode == 403) {
                    throw new AuthFailureError(response);
                } else if (statusCode >= 400 && statusCode <= 499) {
                    throw new ClientError(response);
                } else {
                    throw new ServerError(response);
                }
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new TimeoutError(), "socket timeout");
            } catch (IOException e) {
                throw new NoConnectionError(e);
            } finally {
                // Runs on every exit, including the return, so no connection outlives its attempt.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    private HttpURLConnection openConnection(Request<?> request) throws IOException, AuthFailureError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        // Connect and read both use the retry policy's current timeout.
        int timeoutMs = request.getTimeoutMs();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        for (Header header : request.getHeaders()) {
            connection.addRequestProperty(header.getName(), header.getValue());
        }
        // getBody runs before the output stream opens, and Content-Type is set even when there is
        // no body.
        if (request.getMethod() == Request.Method.POST) {
            connection.setRequestMethod("POST");
            byte[] body = request.getBody();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            OutputStream out = connection.getOutputStream();
            if (body != null) {
                out.write(body);
            }
            out.close();
        } else {
            connection.setRequestMethod("GET");
        }
        return connection;
    }

    /**
     * Header names are case-insensitive; they are handed on in their usual form ("Set-Cookie"),
     * which is how XCStringRequest looks them up.
     */
    private static String canonical(String name) {
        // Example: "content-TYPE" becomes "Content-Type". The first character and each one after a
        // hyphen are upper-cased; all others are lower-cased.
        StringBuilder sb = new StringBuilder(name.length());
        boolean upper = true;
        for (char c : name.toCharArray()) {
            sb.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
            upper = c == '-';
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in == null) {
            return bytes.toByteArray();
        }
        try {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }
}
