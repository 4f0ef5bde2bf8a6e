/*
 * Callback pair reporting either loaded data with its keys, loader and origin, or an exception.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(DataKey sourceKey, Object data, DataLoader loader, DataOrigin origin, DataKey attemptedKey);

    void onFailure(DataKey sourceKey, Exception exception, DataLoader loader, DataOrigin origin);
}
