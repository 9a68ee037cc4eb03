// Stand-in for the push SDK's device service interface.
package device;

public interface DeviceInfo {
}
