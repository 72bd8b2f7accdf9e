package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FieldBinding {
	public final String jsonName;
	public final String fieldName;
	public final boolean serializeEnabled;
	public final boolean deserializeEnabled;
	public final Field field;
	public final Method getter;
	public final boolean inlineValue;
	public final xs1 adapter;
	public final gg0 context;
	public final et1 typeToken;
	public final boolean serialized;
	public final boolean complex;

	public FieldBinding(
			String jsonName,
			Field field,
			boolean serializeEnabled,
			boolean deserializeEnabled,
			Method getter,
			boolean inlineValue,
			xs1 adapter,
			gg0 context,
			et1 typeToken,
			boolean serialized,
			boolean complex) {
		this.getter = getter;
		this.inlineValue = inlineValue;
		this.adapter = adapter;
		this.context = context;
		this.typeToken = typeToken;
		this.serialized = serialized;
		this.complex = complex;
		this.jsonName = jsonName;
		this.field = field;
		this.fieldName = field.getName();
		this.serializeEnabled = serializeEnabled;
		this.deserializeEnabled = deserializeEnabled;
	}

	/**
	 * Read this field value from the source, and append its JSON value to the writer.
	 * Does nothing if serialization of the field is not enabled.
	 */
	public final void write(ro0 writer, Object source) throws IllegalAccessException {
		if (!serializeEnabled) {
			return;
		}
		final Object fieldValue;
		if (getter != null) {
			try {
				fieldValue = getter.invoke(source);
			} catch (InvocationTargetException e) {
				throw new lo0(
						tj1.i("Accessor ", ab1.d(getter, false), " threw exception"),
						e.getCause());
			}
		} else {
			fieldValue = field.get(source);
		}
		if (fieldValue == source) {
			// avoid direct recursion
			return;
		}
		writer.Q(jsonName);
		xs1 t = inlineValue
				? adapter : new qu0(context, adapter, typeToken.b);
		t.b(writer, fieldValue);
	}
}
