// Stand-in for the PermissionsDispatcher library's @NeedsPermission (not served by any registry here):
// marks the method that needs the listed permissions. Class-file retention, as in the original.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value();
}
