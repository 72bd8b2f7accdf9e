/* Stand-in backend (see StandInServer): an error reply with its HTTP status and per-field errors. */
package standin;

import com.google.gson.JsonObject;

public final class ApiError extends Exception {
    public final int status;
    public final JsonObject errors = new JsonObject();

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    /** Adds an error for a field (or "code"), as ApiResponse reads them. */
    public ApiError field(String name, String message) {
        errors.addProperty(name, message);
        return this;
    }
}
