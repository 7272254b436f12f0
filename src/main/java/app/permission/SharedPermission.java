package app.permission;

import L4.d;

/**
 * Contract for a permission whose shared flag callers can both read and change.
 */
public interface SharedPermission {
    Object requestPermission(d context);

    boolean isShared();

    void setShared(boolean isShared);
}
