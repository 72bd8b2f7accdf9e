// Stand-in for the Facebook SDK's deprecated parameters of one event (SDK not served).
package unnamed;

import java.util.List;

final class DeprecatedParam {
    String eventName;
    List params;
}
