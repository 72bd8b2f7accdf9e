/*
 * A base class for work requests that holds an id, a WorkInfoState and a set of tags, each passed
 * once through the constructor.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase {
    public WorkRequestBase(UUID id, WorkInfoState state, Set tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }

    public final UUID id;

    public final WorkInfoState state;

    public final Set tags;
}
