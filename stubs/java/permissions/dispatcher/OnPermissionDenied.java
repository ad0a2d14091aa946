// Stand-in for the PermissionsDispatcher library's @OnPermissionDenied (not served by any registry here):
// marks the method run when the listed permissions are denied. Class-file retention, as in the original.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
    String[] value();
}
