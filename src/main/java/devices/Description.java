package devices;

/**
 * A device's description, as a DeviceFactory builds it from XML.
 */
public interface Description {
}
