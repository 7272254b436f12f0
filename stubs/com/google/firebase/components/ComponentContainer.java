/* Stand-in for Firebase components' ComponentContainer (Firebase is not served here); a type only, as the bundled fragment is handed it. */
package com.google.firebase.components;

public interface ComponentContainer {
}
