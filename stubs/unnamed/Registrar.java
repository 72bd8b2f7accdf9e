// Stand-in for firebase-encoders' EncoderConfig: registers an encoder for a type.
package unnamed;

interface Registrar {
    Registrar register(Class type, ExceptionHandler encoder);
}
