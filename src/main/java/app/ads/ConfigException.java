/*
 * Checked exception that carries only a message string.
 */
package app.ads;

public final class ConfigException extends Exception {
	public ConfigException(String msg) {
		super(msg);
	}
}
