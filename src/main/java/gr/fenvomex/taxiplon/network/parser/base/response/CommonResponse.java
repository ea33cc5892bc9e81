/*
 * Holds the result block that backend replies share and decides success from it. Subclasses
 * restore the block from a Parcel with the protected constructor and write it back with
 * writeResult, so the two must read and write in the same order.
 */
package gr.fenvomex.taxiplon.network.parser.base.response;

import android.os.Parcel;

/**
 * Base of every backend reply: {"result": {"resultCode": 0, "message": "..."}}. A result code
 * other than RESULT_CODE_SUCCESS is a failed call.
 */
public class CommonResponse {
    public static final int RESULT_CODE_SUCCESS = 0;

    private Result result;

    public CommonResponse() {
    }

    protected CommonResponse(Parcel in) {
        // A flag byte comes before the fields; 0 means no result was written, so result stays
        // null.
        if (in.readByte() != 0) {
            result = new Result(in.readInt(), in.readString());
        }
    }

    protected void writeResult(Parcel dest) {
        // The order is flag byte, then int code, then string message, which is the order the
        // Parcel constructor reads them back.
        dest.writeByte((byte) (result != null ? 1 : 0));
        if (result != null) {
            dest.writeInt(result.resultCode);
            dest.writeString(result.message);
        }
    }

    public Result getResult() {
        return result;
    }

    public boolean isSuccessful() {
        // A missing result counts as failure, as does any other code; for example resultCode 3
        // returns false and SimpleConsumer sends the reply to onFail.
        return result != null && result.getResultCode() == RESULT_CODE_SUCCESS;
    }

    public static class Result {
        private int resultCode;
        private String message;

        public Result(int resultCode, String message) {
            this.resultCode = resultCode;
            this.message = message;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
