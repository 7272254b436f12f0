/* Stand-in for Firebase Remote Config's ConfigContainer under the name a bundled fragment uses (Firebase is not served here); a type only. */
package configstore;

public class ConfigSnapshot {
}
