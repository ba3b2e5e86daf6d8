package com.taldedex.chess.net.volley.toolbox;

import com.taldedex.chess.net.volley.AuthFailureError;
import com.taldedex.chess.net.volley.Header;
import com.taldedex.chess.net.volley.Request;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;

/**
 * An HTTP stack abstraction.
 * @deprecated Rolling your own stack is no longer supported. Instead, implement a custom Network.
 */
@Deprecated
public interface HttpStack {
    /**
     * Performs an HTTP request with the given parameters.
     * <p/>
     * <p>A GET request is sent if request.getPostBody() == null. A POST request is sent otherwise,
     * and the Content-Type header is set to request.getPostBodyContentType().</p>
     *
     * @param request the request to perform
     * @param additionalHeaders additional headers to be sent together with
     *         {@link Request#getHeaders()}
     * @return the HTTP response
     */
    HttpResponse performRequest(Request<?> request, List<Header> additionalHeaders)
        throws IOException, AuthFailureError;

}
