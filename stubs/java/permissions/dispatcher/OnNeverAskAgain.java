// Stand-in for the PermissionsDispatcher library's @OnNeverAskAgain (not served by any registry here):
// marks the method run when the listed permissions are denied
// with "never ask again". Class-file retention, as in the original.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    String[] value();
}
