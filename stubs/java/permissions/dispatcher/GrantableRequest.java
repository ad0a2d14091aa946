// Stand-in for the PermissionsDispatcher library's GrantableRequest (not served by any registry
// here): a PermissionRequest for a call with arguments; grant() runs the call once allowed.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
