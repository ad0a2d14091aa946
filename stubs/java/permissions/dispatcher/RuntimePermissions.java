// Stand-in for the PermissionsDispatcher library's @RuntimePermissions (not served by any registry here):
// marks a class whose permission requests go through its
// hand-written *PermissionsDispatcher class. Class-file retention, as in the original.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
