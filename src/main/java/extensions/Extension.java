package extensions;

public final class Extension {
    private Extension() {
    }

    /**
     * Told of each event.
     */
    public interface Callback {
        void onEvent(Object event);
    }
}
