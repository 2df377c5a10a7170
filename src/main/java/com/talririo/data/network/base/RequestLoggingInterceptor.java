/*
 * Logs each OkHttp request and response through a pluggable Logger, with the amount of detail
 * picked by a volatile Level, and at HEADERS or BODY it also builds a curl command for the request
 * and writes it to Android debug log. The intercept method logs the request line, headers and an
 * optional body, then proceeds down the chain and times it. It then logs the status, headers and a
 * buffered copy of the response body. isPlaintext decides whether a body is shown or omitted as
 * binary. The curl text sits in a shared instance builder, guarded by a lock, and is printed under
 * a static tag.
 */
package com.talririo.data.network.base;

import android.util.Log;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;

public final class RequestLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Only HEADERS and BODY set logHeaders in intercept, so BASIC and CURL both log just the
     * request start line and the response summary line.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY,
        CURL,
    }

    public interface Logger {
        void log(String message);

        /**
         * Used by the no-argument constructor; it forwards each message to OkHttp's Platform
         * logger.
         */
        Logger DEFAULT = new Logger() {
            @Override
            public void log(String message) {
                Platform.get().log(message, 4, null);
            }
        };
    }

    public RequestLoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public RequestLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    /**
     * True for any Content-Encoding other than identity, e.g. "gzip" gives true, so the compressed
     * bytes are not read or logged as text.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private final Logger logger;
    /**
     * Passed to print on every curl dump, which stores it in the static sTag.
     */
    private String tag = "OkHttp";

    /**
     * Volatile so a setLevel call from another thread is seen by the next intercept call.
     */
    private volatile Level level = Level.NONE;

    public RequestLoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Read once into a local so one exchange is logged at a single level even if setLevel runs
        // meanwhile.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logBody = level == Level.BODY;
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // There is no connection when installed as an application interceptor, so HTTP/1.1 is
        // shown as a fallback label.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage =
                "--> " + request.method() + ' ' + request.url() + ' ' + protocol;
        // The size goes on the start line only when headers are not logged; an unknown length
        // shows as "(-1-byte body)".
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestStartMessage);

        // curlCommandBuilder is one field shared by concurrent calls, so the lock keeps each
        // reset, append and print together; the builder is reset even when nothing is printed.
        synchronized (this) {
        //curl related changes start
        curlCommandBuilder = new StringBuilder("");
        curlCommandBuilder.append("cURL ");
        curlCommandBuilder.append("-X ");
        curlCommandBuilder.append(request.method().toUpperCase()).append(" ");
        //curl related changes end

        if (logHeaders) {
            if (hasRequestBody) {
                // Request body headers are only present when installed as a network interceptor. Force
                // them to be included (when available) so their values are known.
                if (requestBody.contentType() != null) {
                    logger.log("Content-Type: " + requestBody.contentType());
                }
                if (requestBody.contentLength() != -1) {
                    logger.log("Content-Length: " + requestBody.contentLength());
                }
            }

            Headers headers = request.headers();
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    logger.log(name + ": " + headers.value(i));
                    // Each logged header also becomes a -H "name: value" part of the curl command;
                    // Content-Type and Content-Length are excluded here as well.
                    this.addHeader(name, headers.value(i));
                }
            }

            if (!logBody || !hasRequestBody) {
                logger.log("--> END " + request.method());
            } else if (bodyEncoded(request.headers())) {
                logger.log("--> END " + request.method() + " (encoded body omitted)");
            } else {
                // The body is serialized into a local buffer only so it can be logged and copied
                // into the curl -d argument.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                // Content-Type reaches the curl command only on this path; with no content type
                // String.valueOf yields "null".
                this.addHeader("Content-Type", String.valueOf(contentType));
                // Reading from a clone leaves the buffer full for isPlaintext and the log read
                // just below.
                curlCommandBuilder.append(" -d '" + buffer.clone().readString(charset) + "'");
                logger.log("");

                if (isPlaintext(buffer)) {
                    logger.log(buffer.readString(charset));
                    logger.log("--> END " + request.method()
                            + " (" + requestBody.contentLength() + "-byte body)");
                } else {
                    logger.log("--> END " + request.method() + " (binary "
                            + requestBody.contentLength() + "-byte body omitted)");
                }
            }
            // URL and -L come after all -H and -d parts, and the finished command is printed under
            // tag.
            curlCommandBuilder.append(" \"" + request.url() + "\"");
            curlCommandBuilder.append(" -L");
            print(tag, request.url().toString(), curlCommandBuilder.toString());
        }
        }

        // Timing covers only chain.proceed, not the request logging above.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody != null ? responseBody.contentLength() : -1;
        // For example contentLength 512 gives "512-byte" and -1 gives "unknown-length"; the size
        // is shown only when headers are not logged.
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        logger.log("<-- " + response.code() + ' ' + response.message() + ' '
                + response.request().url() + " (" + tookMs + "ms" + (!logHeaders ? ", "
                + bodySize + " body" : "") + ')');

        if (logHeaders) {
            Headers headers = response.headers();
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                logger.log(headers.name(i) + ": " + headers.value(i));
            }

            // promisesBody is false for responses without a body, such as a HEAD reply or 204, so
            // nothing is read from them.
            if (!logBody || !HttpHeaders.promisesBody(response)) {
                logger.log("<-- END HTTP");
            } else if (bodyEncoded(response.headers())) {
                logger.log("<-- END HTTP (encoded body omitted)");
            } else {
                BufferedSource source = responseBody.source();
                // The buffer is the source's own, so logging a clone of it leaves every byte for
                // the caller to read from the response.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }

                // Binary bodies return early with only their buffered size logged.
                if (!isPlaintext(buffer)) {
                    logger.log("");
                    logger.log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                    return response;
                }

                // A zero Content-Length skips printing, but an unknown length (-1) still prints
                // whatever was buffered.
                if (contentLength != 0) {
                    logger.log("");
                    logger.log(buffer.clone().readString(charset));
                }

                logger.log("<-- END HTTP (" + buffer.size() + "-byte body)");
            }
        }

        return response;
    }

    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points; any ISO control
     * character that is not whitespace marks the body as binary.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0L, byteCount);
            // E.g. "\tok" passes because tab counts as whitespace, while a leading NUL byte
            // returns false at once.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    //standard curl code supported below here
    private StringBuilder curlCommandBuilder;

    private static final String SINGLE_DIVIDER = "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500";
    /**
     * Static, so every instance shares it; each non-null tag given to print replaces it.
     */
    private static String sTag = "CURL";

    /**
     * Appends -H "name: value" plus a trailing space so the next part stays separated.
     */
    private void addHeader(String headerName, String headerValue) {
        curlCommandBuilder.append("-H ").append("\"").append(headerName).append(
                ": ").append(headerValue).append("\" ");
    }

    /**
     * Prints the curl command under the given log tag.
     */
    public static void print(String tag, String url, String curlCommand) {
        if (tag != null) {
            sTag = tag;
        }

        // Two leading newlines put the command on its own line in logcat.
        log("\n" + "\n" + curlCommand);
    }

    private static void log(String msg) {
        Log.d(sTag, msg);
    }
}
