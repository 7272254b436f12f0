/* Stand-in for Firebase components' ComponentFactory (Firebase is not served here); the single method a bundled fragment implements. */
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
