package gr.fenvomex.taxiplon.model.data.response;

/**
 * The body of a backend error reply, e.g. {"error": "user_blocked", "errorDescription": "..."}.
 */
public class ErrorResponse {
    private String error;
    private String errorDescription;

    public ErrorResponse(String error, String errorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getError() {
        return error;
    }
}
