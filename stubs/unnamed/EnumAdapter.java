// Stand-in for Gson's EnumTypeAdapter.
package unnamed;

import com.google.gson.Gson;

final class EnumAdapter extends GsonDelegateAdapter {
    EnumAdapter(Class enumType) {
        super(new Gson().getAdapter(enumType));
    }
}
