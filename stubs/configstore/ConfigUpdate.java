/* Stand-in for Firebase Remote Config (not served here): a settings update (only named as a type
   here). */
package configstore;

public final class ConfigUpdate {
}
