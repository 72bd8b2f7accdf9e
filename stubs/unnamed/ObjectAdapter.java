// Stand-in for Gson's ObjectTypeAdapter.
package unnamed;

import com.google.gson.Gson;

final class ObjectAdapter extends GsonDelegateAdapter {
    ObjectAdapter(Gson gson) {
        super(gson.getAdapter(Object.class));
    }
}
