package unnamed;

public interface ResultCallback {
    void onSuccess(yi call, de1 response);
    void onFailure(yi call, Throwable t);
}
