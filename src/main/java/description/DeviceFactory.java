/*
 * Contract that builds a Description for a device from its XML text.
 */
package description;

import devices.Description;
import devices.Device;

public interface DeviceFactory {
	Description createDescription(Device device, String xml);
}
