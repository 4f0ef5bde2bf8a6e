/*
 * Kotlin Function0 that fetches a string from the view model on each invoke: the flashlight-on
 * key's string when kind is 0, and the flashlight-off key's for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlashlightStateSource implements Function0<Object> {

	public final BarcodeScanViewModel controller;
	public final int kind;

	public FlashlightStateSource(BarcodeScanViewModel controller, int kind) {
		this.controller = controller;
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: return controller.getString(BarcodeKey.FLASHLIGHT_ON.getKey());
			default: return controller.getString(BarcodeKey.FLASHLIGHT_OFF.getKey());
		}
	}
}
