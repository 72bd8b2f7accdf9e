// Stand-in for Gson's TypeAdapterRuntimeTypeWrapper (package-private): writes with the value's runtime type.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class qu0 extends GsonDelegateAdapter {
    private final Gson context;
    private final Type type;

    qu0(Gson context, TypeAdapter delegate, Type type) {
        super(delegate);
        this.context = context;
        this.type = type;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        boolean runtime = value != null && value.getClass() != type && (type == Object.class || type instanceof TypeVariable || type instanceof Class);
        ((TypeAdapter) (runtime ? context.getAdapter(value.getClass()) : delegate)).write(out, value);
    }
}
