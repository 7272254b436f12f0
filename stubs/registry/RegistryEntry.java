/* Stand-in for a OneSignal service registry entry (OneSignal is not served here); a type only, as the bundled fragment uses it. */
package registry;

public class RegistryEntry {
}
