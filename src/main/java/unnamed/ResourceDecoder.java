package unnamed;

import java.io.IOException;

public interface ResourceDecoder
{
    Resource decode(Object obj, int i, int j, Options2 options)
            throws IOException;

    boolean handles(Object obj, Options2 options);
}
