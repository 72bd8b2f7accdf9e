/*
 * Annotation that gives a field its number and an optional field type, which defaults to
 * FieldType.DEFAULT.
 */
package unnamed;

public @interface FieldOption {
    int number();

    FieldType fieldType() default FieldType.DEFAULT;
}
