package devices;

/**
 * A device whose description a DeviceFactory builds.
 */
public interface Device {
}
