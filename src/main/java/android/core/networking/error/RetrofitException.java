/*
 * Turns any failure from a backend call into one unchecked exception type, classified by from(),
 * so callers can branch on getKind() and, for HTTP errors, read the status code and the parsed
 * error body; code stays 0 when there was no HTTP response.
 */
package android.core.networking.error;

import com.google.gson.Gson;

import java.io.IOException;

import gr.fenvomex.taxiplon.model.data.response.ErrorResponse;
import retrofit2.HttpException;

/**
 * A failed backend call: no connection (NETWORK), an error status from the server (HTTP) with its
 * parsed error body, or anything else (UNEXPECTED).
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private final Kind kind;
    private final int code;
    private final ErrorResponse errorBody;

    public RetrofitException(String message, Kind kind, int code, ErrorResponse errorBody, Throwable cause) {
        super(message, cause);
        this.kind = kind;
        this.code = code;
        this.errorBody = errorBody;
    }

    public static RetrofitException from(Throwable throwable) {
        // An exception that is already wrapped passes through unchanged, so calling from() again
        // on its result neither nests nor reclassifies it.
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            ErrorResponse errorBody = null;
            try {
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    // string() reads the error body stream, which can be consumed only once, so
                    // the body cannot be read elsewhere afterwards.
                    errorBody = new Gson().fromJson(httpException.response().errorBody().string(), ErrorResponse.class);
                }
            } catch (Exception e) {
                // A body that is unreadable or is not JSON leaves errorBody null, but the
                // exception is still of kind HTTP and keeps the real status code.
                errorBody = null;
            }
            return new RetrofitException(httpException.message(), Kind.HTTP, httpException.code(), errorBody, throwable);
        }
        if (throwable instanceof IOException) {
            // IOExceptions such as timeouts or refused connections become NETWORK, with code 0.
            return new RetrofitException(throwable.getMessage(), Kind.NETWORK, 0, null, throwable);
        }
        return new RetrofitException(throwable.getMessage(), Kind.UNEXPECTED, 0, null, throwable);
    }

    public Kind getKind() {
        return kind;
    }

    public int getCode() {
        return code;
    }

    public ErrorResponse getErrorBody() {
        return errorBody;
    }
}
