// Stand-in for the PermissionsDispatcher library's @OnShowRationale (not served by any registry here):
// marks the method that explains why the listed permissions are
// needed; it gets a PermissionRequest to go on or give up. Class-file retention, as in the original.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    String[] value();
}
