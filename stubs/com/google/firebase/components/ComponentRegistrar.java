// Stand-in for firebase-components' ComponentRegistrar (library not served); the copy only checks classes against it.
package com.google.firebase.components;

public interface ComponentRegistrar {
}
