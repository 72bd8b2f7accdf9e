// Stand-in for firebase-encoders' @Protobuf annotation (a shaded copy).
package unnamed;

@interface FieldTagAnnotation {
}
