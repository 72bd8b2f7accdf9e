// Stand-in for the Facebook SDK's LoginClient (SDK not served).
package unnamed;

import java.util.LinkedHashMap;

class NavigationState {
    BaseParcelable[] entries;
    int currentIndex;
    DialogState dialogState;
    LinkedHashMap savedResults, savedListeners;
}
