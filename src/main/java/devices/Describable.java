package devices;

/**
 * Anything that a Describer fills in from a description's XML.
 */
public interface Describable {
}
