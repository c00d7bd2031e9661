/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package description;

public final class DescriptionException extends Exception {
	public DescriptionException(String message) {
		super(message);
	}

	public DescriptionException(String message, Exception cause) {
		super(message, cause);
	}
}
