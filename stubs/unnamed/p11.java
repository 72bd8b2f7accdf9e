// Stand-in for firebase-encoders' ObjectEncoder under its R8 name.
package unnamed;

interface p11 extends d40 {
}
