/*
 * Names the permissions and request code to ask for, and receives the result.
 */
package com.nortetix.ghost.bt;

public interface PermissionInterface {
    String[] getPermissions();

    int getPermissionsRequestCode();

    void requestPermissionsFail();

    void requestPermissionsSuccess();
}
