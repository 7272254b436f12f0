/*
 * Holds two integer constants for location permission text, in a class that cannot be
 * instantiated.
 */
package app.permission;

public final class LocationPermissionIds {
    public static final int location_permission_name_for_title = 2131886189;
    public static final int location_permission_settings_message = 2131886190;

    private LocationPermissionIds() {
    }
}
