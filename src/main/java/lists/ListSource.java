package lists;

/**
 * Where a block list comes from.
 */
public interface ListSource {
}
