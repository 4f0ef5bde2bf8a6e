/*
 * Supplies minute and second counts, from which getMicros by default derives a long value without
 * using its three resource arguments.
 */
package unnamed;

public interface TimeSpan extends TemporalProvider {
	int getMinutes();

	int getSeconds();

	@Override
	default long getMicros(ResourceRef resourceRef, ResourceRef resourceRef2, ResourceRef resourceRef3) {
		int seconds = getMinutes();
		return (getSeconds() + seconds) * 1000000L;
	}
}
