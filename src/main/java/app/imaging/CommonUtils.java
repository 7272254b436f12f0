/*
 * Static helpers that join strings, build StringBuilders, apply a linear formula, build small
 * maps, register services and sort integer states into two groups. They share no state and do not
 * call each other. The joins built on new StringBuilder(s1) throw on a null first string, while
 * those using + or an empty builder write "null".
 */
package app.imaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import registry.RegistryEntry;

import services.ServiceRegistry;

public abstract class CommonUtils {
    /**
     * Returns false for 1, 2 or 3 and true for 4 or 5; every other value reaches throw null, which
     * raises NullPointerException.
     */
    public static boolean isTerminalState(int state) {
        if (state != 1 && state != 2 && state != 3) {
            if (state != 4) {
                if (state != 5) {
                    throw null;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Computes (value - x1) * x2 + y1; for example value 5, x1 2, x2 3, y1 1 gives 3 * 3 + 1 = 10.
     */
    public static float lerp(float value, float x1, float x2, float y1) {
        return (value - x1) * x2 + y1;
    }

    /**
     * The string comes first even though the int is the first parameter: 7 and "id" give "id7".
     */
    public static String concatIntAndString(int intValue, String stringValue) {
        return new StringBuilder(stringValue).append(intValue).toString();
    }

    public static String concatIntStringString(int intValue, String s1, String s2) {
        return new StringBuilder(s1).append(intValue).append(s2).toString();
    }

    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * The caller's builder stays changed; the returned string includes what it held before plus
     * the new parts.
     */
    public static String appendIntAndString(StringBuilder builder, int intValue, String stringValue) {
        builder.append(intValue);
        builder.append(stringValue);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String s1, String s2, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String s1) {
        return new StringBuilder().append(s1);
    }

    public static StringBuilder newBuilderTwo(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder newBuilderWithLong(String s1, String s2, long longValue) {
        return new StringBuilder(s1).append(longValue).append(s2);
    }

    public static StringBuilder newBuilderThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }

    public static HashMap singletonMap(Class clazz, RegistryEntry value) {
        HashMap map = new HashMap();
        map.put(clazz, value);
        return map;
    }

    /**
     * Copies the map before wrapping it, so later changes to the source map do not show through
     * the returned view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Makes two separate registrations: service provides key, then value provides key2.
     */
    public static void registerProvides(ServiceRegistry registry, Class service, Class key, Class value, Class key2) {
        registry.register(service).provides(key);
        registry.register(value).provides(key2);
    }

    public static void appendAllThree(StringBuilder builder, String s1, String s2, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static String concatBuilt(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatBuiltThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }
}
