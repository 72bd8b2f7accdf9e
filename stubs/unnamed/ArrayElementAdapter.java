// Stand-in for Gson's ArrayTypeAdapter.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.reflect.Array;

final class ArrayElementAdapter extends GsonDelegateAdapter {
    ArrayElementAdapter(Gson gson, TypeAdapter componentAdapter, Class componentType) {
        super(gson.getAdapter(Array.newInstance(componentType, 0).getClass()));
    }
}
