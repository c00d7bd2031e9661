/*
 * Contract that takes a Describable and an XML string and returns a result of that same type.
 */
package description;

import devices.Describable;

public interface Describer {

	<T extends Describable> T describe(T describable, String xml);
}
