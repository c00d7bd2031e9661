package holders;

/**
 * The events that UpnpHelper, as an Extension.Callback, is told of.
 */
public interface Holder {
    /**
     * UpnpHelper's constructor takes one of these and does not keep it.
     */
    interface BitmapGenerator {
    }
}
