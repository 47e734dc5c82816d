// Stand-in for the XXPermissions library (not served): the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** All requested permissions are granted ({@code all} is then true). */
    void onGranted(List<String> permissions, boolean all);

    /** Some are refused; {@code never} when the system will not ask again or a special permission was refused. */
    void onDenied(List<String> permissions, boolean never);
}
