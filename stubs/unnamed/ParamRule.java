// Stand-in for the Facebook SDK's restrictive parameter rule of one event (SDK not served).
package unnamed;

import java.util.Map;

final class ParamRule {
    String eventName;
    Map params;
}
