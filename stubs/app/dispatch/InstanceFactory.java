/* Stand-in for Firebase components' ComponentFactory (Firebase is not served here); the single method a bundled fragment implements. */
package app.dispatch;

public interface InstanceFactory {
    Object create(core.Holder container);
}
