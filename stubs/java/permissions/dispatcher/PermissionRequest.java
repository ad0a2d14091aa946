// Stand-in for the PermissionsDispatcher library's PermissionRequest (not served by any registry
// here): handed to an @OnShowRationale method; proceed() asks for the permissions, cancel() gives up.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
