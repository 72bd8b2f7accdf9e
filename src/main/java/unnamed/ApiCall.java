package unnamed;

import java.io.IOException;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    ApiCall clone();

    void enqueue(ResultCallback callback);

    boolean isExecuted();

    Response execute() throws IOException;

    TimestampHolder request();
}
