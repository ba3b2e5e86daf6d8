/*
 * Extends Volley's string request to decode bodies by the response charset, capture login cookies
 * for TDHttp to resend and copy error bodies into VolleyError.errorMsg. It can also send a raw
 * JSON body instead of form fields. TDHttp.baseRequest creates it, sets its content type from a
 * params entry and queues it, after which Volley calls the overridden parse and encode hooks.
 */
package com.taldedex.chess.net.http;

import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.net.volley.Header;
import com.taldedex.chess.net.volley.NetworkResponse;
import com.taldedex.chess.net.volley.Response;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.net.volley.toolbox.HttpHeaderParser;
import com.taldedex.chess.net.volley.toolbox.StringRequest;
import com.taldedex.chess.unit.pay.Base64;
import com.taldedex.chess.util.CacheUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class XCStringRequest extends StringRequest {
    public static final String JSON_OBJ = "jsonObj";
    /**
     * Kept for the prefix test in parseNetworkResponse.
     */
    private String url;

    XCStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.url = url;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // Only responses to URLs starting with the login, register or cookie-check URL touch
            // the cookie cache; others are only decoded.
            if (url.startsWith(Urls.LOGIN) || url.startsWith(Urls.register) || url.startsWith(Urls.checkLoginCookie)) {

                String cookie1 = null;
                String cookie2;
                boolean isBreak = false;
                // The first Set-Cookie header becomes cookie1 and the second cookie2, each stored
                // as the full header value with its attributes, and the loop then stops. With a
                // single Set-Cookie header, cookie2 keeps its earlier value.
                for (Header h : response.allHeaders) {
                    if (h.getName().equals("Set-Cookie")) {

                        /**
                         * 第一个Set-Cookie存为cookie1，第二个存为cookie2
                         */
                        if (cookie1 == null) {
                            cookie1 = h.getValue();
                            CacheUtil.get().setStringValue("cookie1", cookie1);
                        } else {
                            cookie2 = h.getValue();
                            CacheUtil.get().setStringValue("cookie2", cookie2);
                            isBreak = true;
                        }

                        /**
                         * 设置了cookie2的值之后，break。
                         */
                        if (h.getValue().contains("cookie_key")) {
                            // Whichever of the captured headers contains cookie_key also yields
                            // loginToken.
                            String key = parseCookie(h.getValue());
                            CacheUtil.get().setStringValue("loginToken", key);
                        }

                        if (isBreak)
                            break;
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the named charset is unsupported.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Takes the part before the first ';', removes quotes and keeps what follows the first '=', so
     * cookie_key="<v>"; Path=/ yields <v>. A 32-character value is returned unchanged; any other
     * length is Base64-decoded and read as UTF-8.
     */
    private String parseCookie(String cookie) {
        String user;
        user = cookie.split(";")[0].replace("\"", "");
        user = user.substring(user.indexOf("=") + 1);

        // 需要base64解密
        if (user.length() != 32) {
            byte[] decode = Base64.decode(user);
            try {
                user = new String(decode, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return user;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        try {
            // When the error has no network response, resp is null, the exception is only printed
            // and errorMsg stays unchanged.
            NetworkResponse resp = volleyError.networkResponse;
            volleyError.errorMsg = new String(resp.data, HttpHeaderParser.parseCharset(resp.headers, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        try {
            // With a content type containing /json, the body is exactly the jsonObj entry's bytes
            // and other entries are dropped, so jsonObj must be present. Otherwise the map goes
            // through the inherited form encoding.
            String contentType = params.get("Content-Type");
            if (null != contentType && contentType.contains("/json")) {
                String jsonBody = params.get(JSON_OBJ);

                return jsonBody.getBytes(paramsEncoding);
            }

            return super.encodeParameters(params, paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /**
     * Null unless TDHttp.baseRequest set it from a params entry; getBodyContentType then falls
     * back to the inherited default.
     */
    private String contentType;

    @Override
    public String getBodyContentType() {

        return null == contentType ? super.getBodyContentType() : contentType;
    }

    void setContentType(String contentType) {
        this.contentType = contentType;
    }

}
