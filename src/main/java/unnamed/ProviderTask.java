/*
 * Runs one of many small deferred jobs behind a single Callable2 type: each instance holds an
 * integer selector and an untyped payload, and compute switches on the selector, casts the payload
 * to the type that branch expects and returns its result, or Unit.INSTANCE when a branch works
 * only by side effect. The jobs cover building a Retrofit error converter, picking a 30 fps
 * auto-exposure range, assembling a barcode scanner handle, computing the list of camera2 quirks
 * for one camera, and several UI actions on fragments and activities. Kinds 0 through 28 each have
 * their own branch, and any other kind waits on a latch held by the payload. Every failure,
 * checked or not, leaves compute unwrapped through sneakyThrow.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.ErrorGatewayResponse;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.splash.CustomInitialActivity;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;
import com.selsanex.ui.fragments.checkout.rfidcheckout.help.CheckoutHelpFragment;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment;
import com.selsanex.ui.fragments.settings.interaction.version.DecodeRFIDTagFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Retrofit;

/**
 * Pairs a selector with its argument so that one class can stand in for many separate callable
 * objects; the constructor chosen and the payload type must agree with the branch compute takes
 * for that kind.
 */
public final class ProviderTask implements Callable2 {
    /**
     * Selects the switch branch in compute; a value outside 0 to 28 falls to the default latch
     * branch.
     */
    public final int kind;
    /**
     * Argument for the selected branch, stored untyped; a payload of the wrong type fails with a
     * ClassCastException when compute casts it.
     */
    public final Object payload;

    /**
     * Fixes kind 1, the fps range search, and keeps only the camera properties; the quirk argument
     * is not stored.
     */
    public ProviderTask(CameraProperties cameraChars, AeFpsRangeLegacyQuirk quirk) {
        this.kind = 1;
        this.payload = cameraChars;
    }

    /**
     * Fixes kind 3, which returns the cached value of the upstream source; the tick count is not
     * stored.
     */
    public ProviderTask(ValueSource upstream, long tickCount) {
        this.kind = 3;
        this.payload = upstream;
    }

    /**
     * General form used for every other kind; the caller must pair each kind with the payload type
     * its branch casts to.
     */
    public ProviderTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object compute() {
        // Every branch runs inside this try so that any Throwable, checked or not, is rethrown
        // unchanged by the catch below.
        try {
            switch (kind) {
                case 0:
                    // Asks the Retrofit instance held in the gateway's context field for a
                    // converter that turns response bodies into ErrorGatewayResponse, with an
                    // empty annotation array.
                    return ((Retrofit) ((NetworkGatewayBase) payload).context).responseBodyConverter(ErrorGatewayResponse.class, new Annotation[0]);
                case 1: {
                    CameraProperties cameraInfo = (CameraProperties) payload;
                    // Reads the ranges the camera reports for auto-exposure target fps; a missing
                    // key yields null and the method then returns null.
                    Range[] ranges = (Range[]) ((CameraPropertiesReader) cameraInfo).get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                    // picks the range with an upper bound of 30 fps and the lowest lower bound
                    Range best = null;
                    if (ranges != null && ranges.length != 0) {
                        for (int index = 0; index < ranges.length; index++) {
                            Range range = ranges[index];
                            Integer upper = (Integer) range.getUpper();
                            Integer lower = (Integer) range.getLower();
                            // values given in thousandths are scaled down to fps
                            if (((Number) range.getUpper()).intValue() >= 1000) {
                                upper = ((Number) range.getUpper()).intValue() / 1000;
                            }
                            if (((Number) range.getLower()).intValue() >= 1000) {
                                lower = ((Number) range.getLower()).intValue() / 1000;
                            }
                            Range scaled = new Range<>(lower, upper);
                            Integer scaledUpper = (Integer) scaled.getUpper();
                            // With input ranges 15-30, 7-30 and 30000-30000, the first sets best,
                            // the second replaces it because 7 is below 15, and the third scales
                            // to 30-30 and loses; the result is 7-30. When no range tops out at
                            // 30, null is returned.
                            if (scaledUpper != null && scaledUpper.intValue() == 30 && (best == null
                                    || ((Number) scaled.getLower()).intValue()
                                    < ((Number) best.getLower()).intValue())) {
                                best = scaled;
                            }
                        }
                    }
                    return best;
                }
                case 2:
                    // Runs the load only for its side effect.
                    Loaders.load((Loadable) payload);
                    return Unit.INSTANCE;
                case 3:
                    // Returns whatever is already held in the cached field, without asking the
                    // source for a new value.
                    return ((CachedValueSource) (ValueSource) payload).cached;
                case 4:
                    // Sets up navigation for the version screen as a side effect.
                    NavigationHelper.setUp((AppVersionFragment) payload);
                    return Unit.INSTANCE;
                case 5: {
                    Object[] payloads = (Object[]) payload;
                    // Wraps the payload array, which must be an Object array, in an ArrayWrapper.
                    return new ArrayWrapper(payloads);
                }
                case 6: {
                    // Merges every requested barcode format flag into one int by bitwise OR; with
                    // no formats the combined value stays 0.
                    int[] formats = ((BarcodeFormats) payload).values;
                    int combined = 0;
                    if (formats.length != 0) {
                        if (formats.length == 0) {
                            CollectionErrors.noSuchElement("Array is empty.");
                            return null;
                        }
                        // The first flag seeds the result and the rest are taken from the tail of
                        // the array, so all elements are folded in.
                        int first = formats[0];
                        int count = formats.length - 1;
                        if (count < 0) {
                            count = 0;
                        }
                        if (count < 0) {
                            Errors.illegalArgument(Strings.concat("Requested element count ", count, " is less than zero."));
                            return null;
                        }
                        // the remaining formats after the first one
                        List rest = DefaultBranches.EMPTY;
                        if (count != 0) {
                            int length = formats.length;
                            if (count >= length) {
                                rest = ListUtils.toList(formats);
                            } else if (count == 1) {
                                rest = ImmutableListFactory.listOf(formats[length - 1]);
                            } else {
                                // Copies the last count values, which here means every element
                                // after the first; for formats 1, 2 and 16 the tail is 2 and 16.
                                ArrayList tail = new ArrayList<>(count);
                                for (int index = length - count; index < length; index++) {
                                    tail.add(Integer.valueOf(formats[index]));
                                }
                                rest = tail;
                            }
                        }
                        int[] restArray = CollectionUtils.toIntArray(rest);
                        int[] others = Arrays.copyOf(restArray, restArray.length);
                        // Continuing the example, 1 OR 2 OR 16 gives 19, which becomes the
                        // combined value.
                        for (int index = 0; index < others.length; index++) {
                            first |= others[index];
                        }
                        combined = first;
                    }
                    // The options object built from the combined flags is also the key used to
                    // look up a delegate in the factory's instance map.
                    BarcodeOptions options = new BarcodeOptions(combined);
                    // The scanner factory comes from the shared service locator, and the executor
                    // is taken from the factory's executor provider.
                    ScannerFactory factory = (ScannerFactory) ServiceLocator.getInstance().get(ScannerFactory.class);
                    ScannerDelegate delegate = (ScannerDelegate) factory.instances.get(options);
                    Executor executor = (Executor) factory.executors.provider.get();
                    // The feature name depends on whether ModuleCheck reports the barcode module
                    // as bundled, so the handle describes the form actually in use.
                    FeatureInfo feature = FeatureInfos.named(true != ModuleCheck.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                    return new BarcodeScannerHandle(options, delegate, executor, feature);
                }
                case 7:
                    // Builds the BarcodeFormats object that kind 6 takes as its payload, from the
                    // formats in a BarcodeConfig.
                    return new BarcodeFormats(((BarcodeConfig) payload).formats);
                case 8: {
                    Resource disposable = (Resource) payload;
                    // Returns the payload itself; the cast only checks that it is a Resource.
                    return disposable;
                }
                case 9: {
                    Size[] sizes = ((CamcorderProfileResolutionQuirk) payload).a.a(34);
                    // An empty list stands in when no sizes are reported, so callers never receive
                    // null.
                    List resolutions = DefaultBranches.EMPTY;
                    if (sizes != null) {
                        resolutions = Arrays.asList(sizes);
                    }
                    // Logs only when debug level 3 is enabled for the CXCP tag.
                    if (LogUtils.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "supportedResolutions = " + resolutions);
                    }
                    return resolutions;
                }
                case 10:
                    // Returns the provider's value, cast to HeldValue.
                    return (HeldValue) ((LazyHolder) payload).valueProvider.get();
                case 11: {
                    CameraQuirkProvider quirkProvider = (CameraQuirkProvider) payload;
                    QuirkSettingsStore store = QuirkSettingsStore.DEFAULT;
                    QuirkConfig config;
                    try {
                        // Reads the current quirk settings from the observable's AtomicReference;
                        // an ErrorResult state is replaced by a separate ImmediateFuture instead
                        // of being wrapped as the config.
                        Object state = ((AtomicReference) store.observable.current).get();
                        config = (QuirkConfig) (state instanceof ErrorResult ? new ImmediateFuture(1, null) : FutureFactory.immediate(state)).get();
                    } catch (ExecutionException | InterruptedException e) {
                        // Failure while reading the settings becomes an AssertionError, which
                        // leaves compute through the outer catch unchanged.
                        throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                    }
                    ArrayList quirks = new ArrayList<>();
                    CameraProperties cameraInfo = quirkProvider.properties;
                    // The quirk checks need camera properties; without them the method logs and
                    // returns an empty list below.
                    if (cameraInfo != null) {
                        CameraPropertiesReader reader = (CameraPropertiesReader) cameraInfo;
                        // Each quirk below is added only when config.isEnabled returns true for
                        // its class and the device-derived flag passed alongside it.
                        if (config.isEnabled(AeFpsRangeLegacyQuirk.class, CameraPropertiesChecks.isLegacyHardware(cameraInfo))) {
                            quirks.add(new AeFpsRangeLegacyQuirk(cameraInfo));
                        }
                        String manufacturer = Build.MANUFACTURER;
                        String model = Build.MODEL;
                        // Locale.ROOT keeps case conversion of model strings independent of the
                        // device language.
                        Locale locale = Locale.ROOT;
                        // a device counts as a brand when either its manufacturer or its brand matches
                        boolean samsung = manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung");
                        boolean motorola = manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola");
                        boolean xiaomi = manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi");
                        boolean huawei = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                        boolean oppo = manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo");

                        // Requires the matching brand, an SDK below 33 and a camera whose
                        // LENS_FACING is 0, the Camera2 value for front-facing; a missing facing
                        // value never equals 0.
                        boolean afRegionFlip = samsung && Build.VERSION.SDK_INT < 33
                                && Integer.valueOf(0).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        if (config.isEnabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                            quirks.add(new AfRegionFlipHorizontallyQuirk());
                        }
                        CameraPropertiesChecks.isLegacyHardware(cameraInfo);
                        // The flag here is a constant false, as it is for CaptureSessionStuckQuirk
                        // and TextureViewIsClosedQuirk, so these are added only when the settings
                        // turn them on.
                        if (config.isEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                            quirks.add(new AspectRatioLegacyApi21Quirk());
                        }
                        if (config.isEnabled(CamcorderProfileResolutionQuirk.class, CameraPropertiesChecks.isLegacyHardware(cameraInfo))) {
                            StreamConfigMap streamConfigMap = quirkProvider.streamConfigMap;
                            // This quirk is built with the provider's stream configuration map,
                            // which kind 9 later reads its resolutions through.
                            quirks.add(new CamcorderProfileResolutionQuirk(streamConfigMap));
                        }
                        // Matches the upper-cased model and requires LENS_FACING 1, the Camera2
                        // value for back-facing; other quirk checks compare lower-cased models, so
                        // each must use the casing its own entries expect.
                        boolean cameraNoResponse = CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.toUpperCase(locale))
                                && Integer.valueOf(1).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        if (config.isEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, cameraNoResponse)) {
                            quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                        }
                        if (config.isEnabled(CaptureSessionStuckQuirk.class, false)) {
                            quirks.add(new CaptureSessionStuckQuirk());
                        }
                        // The flag is a constant true, as for FinalizeSessionOnCloseQuirk, so this
                        // quirk is on for any device unless the settings say otherwise.
                        if (config.isEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                            quirks.add(new CloseCaptureSessionOnVideoQuirk());
                        }
                        if (config.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraPropertiesChecks.isLegacyHardware(cameraInfo))) {
                            quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                        }
                        if (config.isEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                            quirks.add(new FinalizeSessionOnCloseQuirk());
                        }
                        // the first matching model prefix decides
                        boolean flashTooSlow = false;
                        Iterator slowModels = FlashTooSlowQuirk.a.iterator();
                        while (slowModels.hasNext()) {
                            String prefix = (String) slowModels.next();
                            // Only the first matching prefix is used; its camera must be
                            // back-facing, and later prefixes are not checked after the break.
                            if (StringUtils2.startsWith(model.toUpperCase(locale), prefix, false)) {
                                flashTooSlow = Integer.valueOf(1).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                                break;
                            }
                        }
                        if (config.isEnabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                            quirks.add(new FlashTooSlowQuirk());
                        }
                        boolean autoFlashFails = ImageCaptureFailWithAutoFlashQuirk.a.contains(model.toLowerCase(locale))
                                && Integer.valueOf(0).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        if (config.isEnabled(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                            quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                        }
                        boolean flashNotFire = ImageCaptureFlashNotFireQuirk.b.contains(model.toLowerCase(locale))
                                && Integer.valueOf(0).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        // Either a front-facing match or a match with any facing is enough for
                        // this quirk.
                        boolean flashNotFireAnyCamera = ImageCaptureFlashNotFireQuirk.a.contains(model.toLowerCase(locale));
                        if (config.isEnabled(ImageCaptureFlashNotFireQuirk.class, flashNotFire || flashNotFireAnyCamera)) {
                            quirks.add(new ImageCaptureFlashNotFireQuirk());
                        }
                        boolean washedOut = ImageCaptureWashedOutImageQuirk.a.contains(model.toUpperCase(locale))
                                && Integer.valueOf(1).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        if (config.isEnabled(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                            quirks.add(new ImageCaptureWashedOutImageQuirk());
                        }
                        boolean flashUnderexposure = ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.toLowerCase(locale))
                                && Integer.valueOf(1).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        if (config.isEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                            quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                        }
                        // Checks the lower-cased Build.DEVICE value, not the model, and ignores
                        // which way the camera faces.
                        if (config.isEnabled(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.toLowerCase(locale)))) {
                            quirks.add(new JpegHalCorruptImageQuirk());
                        }
                        JpegCaptureDownsizingQuirk downsizing = JpegCaptureDownsizingQuirk.a;
                        boolean downsizingNeeded = JpegCaptureDownsizingQuirk.b.contains(model.toLowerCase(locale))
                                && Integer.valueOf(0).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        if (config.isEnabled(JpegCaptureDownsizingQuirk.class, downsizingNeeded)) {
                            // Adds the existing instance read from the class instead of
                            // constructing a new one, unlike the other quirks.
                            quirks.add(downsizing);
                        }
                        if (config.isEnabled(PreviewOrientationIncorrectQuirk.class, CameraPropertiesChecks.isLegacyHardware(cameraInfo))) {
                            quirks.add(new PreviewOrientationIncorrectQuirk());
                        }
                        if (config.isEnabled(TextureViewIsClosedQuirk.class, false)) {
                            quirks.add(new TextureViewIsClosedQuirk());
                        }
                        // the first matching model decides
                        boolean torchRequired = false;
                        Iterator torchModels = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
                        while (torchModels.hasNext()) {
                            String torchModel = (String) torchModels.next();
                            // Requires an exact upper-cased model match rather than a prefix, then
                            // a front-facing camera.
                            if (model.toUpperCase(locale).equals(torchModel)) {
                                torchRequired = Integer.valueOf(0).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                                break;
                            }
                        }
                        if (config.isEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                            quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                        }
                        // Each model name counts only when the matching brand flag is also true,
                        // so the same model string under another maker does not enable the quirk.
                        boolean isMotoG3 = motorola && "MotoG3".equalsIgnoreCase(model)
                                || samsung && "SM-G532F".equalsIgnoreCase(model)
                                || samsung && "SM-J700F".equalsIgnoreCase(model)
                                || samsung && "SM-A920F".equalsIgnoreCase(model)
                                || samsung && "SM-J415F".equalsIgnoreCase(model)
                                || xiaomi && "Mi A1".equalsIgnoreCase(model);
                        if (config.isEnabled(YuvImageOnePixelShiftQuirk.class, isMotoG3)) {
                            quirks.add(new YuvImageOnePixelShiftQuirk());
                        }
                        boolean previewStretch = huawei && "HUAWEI ALE-L04".equalsIgnoreCase(model)
                                || samsung && "sm-j320f".equalsIgnoreCase(model)
                                || samsung && "sm-j700f".equalsIgnoreCase(model)
                                || samsung && "sm-j111f".equalsIgnoreCase(model)
                                || oppo && "A37F".equalsIgnoreCase(model)
                                || samsung && "sm-j510fn".equalsIgnoreCase(model);
                        if (config.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                            quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                        }
                        // The default covers every device of that brand, with no model check.
                        if (config.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, huawei)) {
                            quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                        }
                        // Combines the brand flag with a legacy hardware level for this camera.
                        boolean quickCaptureFails = samsung && CameraPropertiesChecks.isLegacyHardware(cameraInfo);
                        if (config.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickCaptureFails)) {
                            quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                        }
                        // The terms are joined with short-circuit OR, so the first true check ends
                        // the evaluation; the pixel-style model term also needs SDK 29 exactly.
                        boolean videoBoundCaptureFails = BrandChecks.isListedBrand()
                                || BrandChecks.isListedMaker()
                                || BrandChecks.isListedVendor()
                                || BrandChecks.isListedOem()
                                || "pixel 4 xl".equalsIgnoreCase(model) && Build.VERSION.SDK_INT == 29
                                || motorola && "moto e13".equalsIgnoreCase(model)
                                || samsung && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE))
                                || samsung && StringUtils2.startsWith(model, "SM-A536", false)
                                || DeviceChecks.isSpreadtrum();
                        if (config.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, videoBoundCaptureFails)) {
                            quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                        }
                        // Needs the exact model ignoring case and a front-facing camera.
                        boolean temporalNoise = "Pixel 8".equalsIgnoreCase(model)
                                && Integer.valueOf(0).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                        if (config.isEnabled(TemporalNoiseQuirk.class, temporalNoise)) {
                            quirks.add(new TemporalNoiseQuirk());
                        }
                        boolean snapshotFails = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(model.toLowerCase(locale))
                                || DeviceChecks.isSpreadtrum()
                                || huawei && "FIG-LX1".equalsIgnoreCase(model);
                        if (config.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                            quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                        }
                        if (config.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, RecordTemplateChecks.isAffectedDevice())) {
                            quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                        }
                        // the first matching model prefix decides
                        boolean ultraWideUnderexposure = false;
                        Iterator ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a.iterator();
                        while (ultraWideModels.hasNext()) {
                            String prefix = (String) ultraWideModels.next();
                            // Prefixes are tested against the lower-cased model; a match requires
                            // a back-facing camera and stops the loop.
                            if (StringUtils2.startsWith(model.toLowerCase(locale), prefix, false)) {
                                ultraWideUnderexposure = Integer.valueOf(1).equals((Integer) reader.get(CameraCharacteristics.LENS_FACING));
                                break;
                            }
                        }
                        if (config.isEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                            quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                        }
                        // The list keeps the order in which the checks above added the quirks.
                        QuirkList quirkList = new QuirkList(quirks);
                        LogUtils.logDebug("CameraQuirks", "camera2 CameraQuirks = " + QuirkList.describe(quirkList));
                        return quirkList;
                    }
                    // Logs at error level 6 only when that level is enabled for the tag.
                    if (LogUtils.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                    }
                    // Without camera properties, not even the quirks that default to true are
                    // added, so this list is empty.
                    return new QuirkList(quirks);
                }
                case 12:
                    // Returns the module provider's value, cast to ModuleOutput.
                    return (ModuleOutput) ((Module) payload).provider.get();
                case 13:
                    // Returns the holder's provider value, cast to Module.
                    return (Module) ((ModuleHolder) payload).provider.get();
                case 14:
                    ((ImageView) payload).setImageResource(DrawableIds.icon);
                    return Unit.INSTANCE;
                case 15:
                    return ((LibraryCardFragment2) payload).W();
                case 16:
                    ((SheetDialogFragment) payload).c0(false, false);
                    return Unit.INSTANCE;
                case 17:
                    return ((CheckoutErrorFragment) payload).W();
                case 18:
                    ((CheckoutHelpFragment) payload).c0(false, false);
                    return Unit.INSTANCE;
                case 19:
                    return ((ItemFragment) payload).W();
                case 20:
                    // Returns a new iterator over the payload each time compute runs.
                    return ((Iterable) payload).iterator();
                case 21:
                    // Passes the literal name ":memory:" to open and returns its result.
                    return ((MenuPresenter) payload).open(":memory:");
                case 22: {
                    CustomInitialActivity activity = (CustomInitialActivity) payload;
                    // finishAffinity closes this activity and the ones below it in the current
                    // task that share its affinity.
                    activity.finishAffinity();
                    return Unit.INSTANCE;
                }
                case 23: {
                    FragmentActivity activity = ((DecodeRFIDTagFragment) payload).m();
                    ((MainActivity) activity).disableNfcForegroundDispatch();
                    return Unit.INSTANCE;
                }
                case 24: {
                    BaseFragment fragment = (DialogWebViewFragment) payload;
                    fragment.a0(ContextUtilsKt.createIntent(fragment.U()));
                    return Unit.INSTANCE;
                }
                case 25: {
                    EventsFilterViewModel viewModel = (EventsFilterViewModel) payload;
                    List locations = viewModel.locationStore.getLocations();
                    // Preferred locations are returned only when the store has a list and the
                    // preferred-locations display feature is enabled; otherwise an empty value is
                    // returned.
                    if (locations != null && viewModel.featureFlags.isFeatureEnabled(LibraryFeature.PREFERRED_LOCATIONS_DISPLAY)) {
                        return CollectionUtils.toSet(locations);
                    }
                    return EmptyValues.INSTANCE;
                }
                case 26: {
                    FeedbackInputFragment fragment = (FeedbackInputFragment) payload;
                    // Nothing happens when no feeling is selected, when the adapter has no
                    // position map, or when that map has no entry for the feeling's key.
                    Feeling feeling = (Feeling) fragment.getViewModel().selectedFeeling.d();
                    if (feeling != null) {
                        FeelingsAdapter adapter = fragment.feelingsAdapter;
                        Map positions = adapter.positions;
                        Integer position = positions != null ? (Integer) positions.get(feeling.key) : null;
                        if (position != null) {
                            FeedbackInputBinding viewBinding = fragment.binding;
                            // Scrolls the feelings list to the stored adapter position of the
                            // selected feeling.
                            ViewUtils2.scrollTo((RecyclerView) viewBinding.feelingsList, position.intValue());
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    FragmentNavigation.navController((FeedbackInputSuccessFragment) payload).d(NavIds.settingsFragment, false);
                    return Unit.INSTANCE;
                case 28:
                    // Reads the stored profile feedback setting through the settings key's string
                    // form.
                    return ((SettingsScreenModel) payload).settingsStore.getValue(SettingsKey.PROFILE_FEEDBACK.getKey());
                default:
                    ((LatchHolder) payload).latch.await();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable as is, so compute needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so the original Throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
