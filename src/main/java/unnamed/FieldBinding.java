/*
 * Binds one Java field to a JSON property name for Gson serialization, holding the reflective
 * field, an optional getter, and the adapter and type used to write its value. write reads the
 * value through the getter when one is set and straight from the field otherwise, then writes the
 * name and the value with either the stored adapter or a qu0 built around it.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

public final class FieldBinding {
	public final String jsonName;
	public final String fieldName;
	public final boolean serializeEnabled;
	public final boolean deserializeEnabled;
	public final Field field;
	public final Method getter;
	/**
	 * When true, write uses adapter directly; when false, it wraps adapter in a qu0 with context
	 * and the token's type.
	 */
	public final boolean inlineValue;
	public final TypeAdapter adapter;
	public final Gson context;
	public final TypeToken typeToken;
	public final boolean serialized;
	public final boolean complex;

	public FieldBinding(
			String jsonName,
			Field field,
			boolean serializeEnabled,
			boolean deserializeEnabled,
			Method getter,
			boolean inlineValue,
			TypeAdapter adapter,
			Gson context,
			TypeToken typeToken,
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
		// fieldName is always the Java field's own name, independent of jsonName.
		this.fieldName = field.getName();
		this.serializeEnabled = serializeEnabled;
		this.deserializeEnabled = deserializeEnabled;
	}

	/**
	 * Read this field value from the source, and append its JSON value to the writer.
	 * Does nothing if serialization of the field is not enabled.
	 */
	public final void write(JsonWriter writer, Object source) throws IllegalAccessException, java.io.IOException {
		if (!serializeEnabled) {
			return;
		}
		final Object fieldValue;
		if (getter != null) {
			try {
				fieldValue = getter.invoke(source);
			} catch (InvocationTargetException e) {
				// An exception thrown inside the getter is rethrown as JsonIOException carrying
				// the getter's own cause.
				throw new JsonIOException(
						StringUtils.concat("Accessor ", getter.toString(), " threw exception"),
						e.getCause());
			}
		} else {
			fieldValue = field.get(source);
		}
		// A value that is the same object as source is skipped, and no name is written for it
		// either.
		if (fieldValue == source) {
			// avoid direct recursion
			return;
		}
		writer.name(jsonName);
		TypeAdapter t = inlineValue
				? adapter : new qu0(context, adapter, typeToken.getType());
		t.write(writer, fieldValue);
	}
}
