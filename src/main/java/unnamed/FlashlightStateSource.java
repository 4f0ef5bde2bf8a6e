package unnamed;

public final class FlashlightStateSource implements ClickCallback {

	public final BarcodeScanViewModel controller;
	public final int kind;

	public FlashlightStateSource(BarcodeScanViewModel controller, int kind) {
		this.controller = controller;
		this.kind = kind;
	}

	@Override
	public final Object getFlashlightState() {
		switch (kind) {
			case 0: return controller.getString(BarcodeKey.FLASHLIGHT_ON.value());
			default: return controller.getString(BarcodeKey.FLASHLIGHT_OFF.value());
		}
	}
}
