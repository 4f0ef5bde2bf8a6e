/*
 * Packs many unrelated one-argument callbacks into one us2 implementation. The constructor binds a
 * kind and a target object, and v(value) switches on kind, casts target and value to the types
 * that kind expects, and runs the matching action. Kinds 0 to 28 each have their own case, and any
 * other kind, negative ones included, falls to the default. Most cases act through the target and
 * return vr7.a; the rest return a built string, a Boolean, a drawing result from the target scope,
 * a new wrapper object or null. A kind paired with a target or argument of the wrong type fails
 * with ClassCastException at the first cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selsanex.BiblioApplication;
import com.selsanex.core.datamodels.AccountStatus;
import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.EventsFilterDataModel;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.core.datamodels.SearchFilterDataModel;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher implements us2 {
    /**
     * Object the selected case acts on; its expected type depends on kind, ranging from fragments
     * and adapters to maps, drawing nodes and callbacks.
     */
    public final Object target;
    /**
     * Selects the case run by v; it is fixed at construction, so one instance always runs the same
     * action.
     */
    public final int kind;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object v(Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                AboutAppFragment aboutAppFragment = (AboutAppFragment) this.target;
                List list = (List) value;
                SingleLayoutAdapter listAdapter2 = aboutAppFragment.adapter;
                // When the adapter is still null, wg3.q receives the property name and the
                // following throw stops the call, so nothing is submitted.
                if (listAdapter2 == null) {
                    wg3.q("settingsAdapter");
                    throw null;
                }
                // Each SettingsOption becomes a SettingsRowItem built from its title, its title
                // again and its description, keeping list order, and the whole new list is handed
                // to the adapter's q.
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SettingsOption option = (SettingsOption) it.next();
                    arrayList.add(new SettingsRowItem(option.title, option.title, option.description));
                }
                listAdapter2.q(arrayList);
                return vr7.a;
            case 1:
                // Element formatter for a collection's string form: an element that is the
                // collection itself prints as a marker instead of recursing into its own toString.
                return value == ((b1) this.target) ? "(this Collection)" : String.valueOf(value);
            case 2:
                // Formats one map entry as key=value, replacing a key or value that is the map
                // itself with a marker so a self-containing map does not recurse; key 1 with value
                // a gives 1=a.
                wg5 thisMap = (wg5) this.target;
                Map.Entry entry = (Map.Entry) value;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == thisMap ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value2 = entry.getValue();
                sb.append(value2 == thisMap ? "(this Map)" : String.valueOf(value2));
                return sb.toString();
            case 3:
                // Kinds 3 to 5 only forward the gk4 argument to the target's v and return vr7.a.
                ActionDispatcher4 actionDispatcher4 = (ActionDispatcher4) this.target;
                actionDispatcher4.v((gk4) value);
                return vr7.a;
            case 4:
                eh6 eventHandler = (eh6) this.target;
                eventHandler.v((gk4) value);
                return vr7.a;
            case 5:
                x5 handler = (x5) this.target;
                handler.v((gk4) value);
                return vr7.a;
            case 6:
                // Barcode handling runs only for a successful outcome whose response carries a
                // non-empty value, and only while flashEnabled is still false; once a code has
                // been accepted, later reads are ignored.
                CameraController cameraController = (CameraController) this.target;
                Outcome outcome = (Outcome) value;
                vr7 unit = vr7.a;
                if (outcome instanceof Outcome.Success) {
                    Outcome.Success success = (Outcome.Success) outcome;
                    if (!cameraController.flashEnabled) {
                        BarcodeScannerResponse barcodeScannerResponse = (BarcodeScannerResponse) success.getValue();
                        String barcodeValue = barcodeScannerResponse != null ? barcodeScannerResponse.getBarcodeValue() : null;
                        if (barcodeValue != null && barcodeValue.length() != 0) {
                            // A barcode is accepted once the same value has been read twice
                            synchronized (cameraController) {
                                // Checked again inside the lock because another read may have
                                // accepted a code between the outer check and taking the monitor.
                                if (!cameraController.flashEnabled) {
                                    // errorMessage holds the current candidate and state counts
                                    // its reads. A first read sets the candidate with count 1, a
                                    // matching read adds one, a longer read replaces the
                                    // candidate, and a shorter read replaces it only when q87.o
                                    // returns false; otherwise the count is left alone. Reading
                                    // 123 then 123 gives counts 1 and 2 and accepts, while reading
                                    // 12 then 123 restarts at 1 with 123.
                                    String str = cameraController.errorMessage;
                                    if (str == null) {
                                        cameraController.errorMessage = barcodeValue;
                                        cameraController.state = 1;
                                    } else if (barcodeValue.equals(str)) {
                                        cameraController.state++;
                                    } else if (barcodeValue.length() > str.length()) {
                                        cameraController.errorMessage = barcodeValue;
                                        cameraController.state = 1;
                                    } else if (!q87.o(str, barcodeValue, false)) {
                                        cameraController.errorMessage = barcodeValue;
                                        cameraController.state = 1;
                                    }
                                    // At two matching reads the code is latched by setting
                                    // flashEnabled, bound is cleared and the original outcome is
                                    // passed on to useCaseConfig.v, all while the lock is held.
                                    int i = cameraController.state;
                                    if (i >= 2) {
                                        cameraController.flashEnabled = true;
                                        cameraController.bound = false;
                                        cameraController.useCaseConfig.v(outcome);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            case 7:
                BiblioApplication biblioApplication = (BiblioApplication) this.target;
                // Writes the new token into the preference property at index 16 of PROPERTIES
                // through that property's delegate d, with the storage as receiver.
                String token = (String) value;
                SharedPreferenceStorage sharedPreferenceStorage = biblioApplication.sessionStore;
                // A missing storage is reported through wg3.q with its property name, and the
                // throw stops the call before any write.
                if (sharedPreferenceStorage == null) {
                    wg3.q("sharedPreferenceStorage");
                    throw null;
                }
                sharedPreferenceStorage.pushNotificationToken.d(sharedPreferenceStorage, SharedPreferenceStorage.PROPERTIES[16], token);
                return vr7.a;
            case 8: {
                // Builds the cached drawing for a border node. The stroke width in pixels is
                // derived, the node's shape is turned into an outline for the current size and
                // layout direction, and one of three drawing paths is chosen by outline type; the
                // value from cacheScope.b is returned.
                f60 borderNode = (f60) this.target;
                pc0 cacheScope = (pc0) value;
                float borderWidth = borderNode.u0;
                ce1 drawResult;
                // A border is built only when the scaled width is not negative and ry6.b of the
                // size is positive; otherwise the last else branch draws through x5(7).
                if (cacheScope.a() * borderWidth >= 0.0F && ry6.b(cacheScope.H.d()) > 0.0F) {
                    float strokeWidthPx;
                    // A width that bw1.b matches against zero still draws one pixel, and any other
                    // width is scaled by cacheScope.a() and rounded up. The result is capped at
                    // half of ry6.b of the size, rounded up. With a() 2.0, width 1.5 and ry6.b 5
                    // this gives ceil(3.0)=3 capped by ceil(2.5)=3, so strokeWidth is 3 and
                    // halfStroke is 1.5.
                    if (bw1.b(borderNode.u0, 0.0F)) {
                        strokeWidthPx = 1.0F;
                    } else {
                        float nodeWidth = borderNode.u0;
                        strokeWidthPx = (float) Math.ceil(cacheScope.a() * nodeWidth);
                    }
                    float strokeWidth = Math.min(strokeWidthPx, (float) Math.ceil(ry6.b(cacheScope.H.d()) / 2.0F));
                    float halfStroke = strokeWidth / 2.0F;
                    // Offsets and sizes are packed as two floats in one long
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // The inset rectangle is the size less one stroke in each direction, placed at
                    // halfStroke: a 100 by 40 area with stroke 3 gives 97 by 37 at 1.5, 1.5, and a
                    // stroke centred on that rectangle spans the full area.
                    float insetWidth = Float.intBitsToFloat((int) (cacheScope.H.d() >> 32)) - strokeWidth;
                    float insetHeight = Float.intBitsToFloat((int) (cacheScope.H.d() & 0xffffffffL)) - strokeWidth;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = strokeWidth * 2.0F;
                    boolean fillArea;
                    // When two strokes are wider than ry6.b of the size, there is no room for a
                    // hollow border and the shape is filled instead; in the 3-pixel example, 6 > 5
                    // selects filling.
                    if (doubleStroke > ry6.b(cacheScope.H.d())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The outline comes from the node's shape w0, and its concrete type picks one
                    // of the branches below.
                    bg9 outline = borderNode.w0.a(cacheScope.H.d(), cacheScope.H.getLayoutDirection(), cacheScope);
                    if (outline instanceof w95) {
                        u17 brush = borderNode.v0;
                        w95 genericOutline = (w95) outline;
                        fg outlinePath = genericOutline.a;
                        // A generic path outline either fills directly or is rendered once into an
                        // offscreen bitmap that e60 then draws.
                        if (fillArea) {
                            drawResult = cacheScope.b(new r0(5, genericOutline, brush));
                        } else {
                            int config;
                            k50 colorFilter;
                            // With a brush, the bitmap uses config 1 and a k50 colour filter built
                            // from yy0.b(1.0, brush.a); without one, it uses config 0 and no
                            // filter.
                            if (brush != null) {
                                long tint = yy0.b(1.0F, brush.a);
                                colorFilter = new k50(5, tint);
                                config = 1;
                            } else {
                                config = 0;
                                colorFilter = null;
                            }
                            e26 bounds = outlinePath.d();
                            float top = bounds.b;
                            float left = bounds.a;
                            // The a60 cache on t0 is created on first use. Its path is reused
                            // across calls: it is reset, set to the outline's bounds and combined
                            // with the outline through e with op 0.
                            if (borderNode.t0 == null) {
                                borderNode.t0 = new a60();
                            }
                            a60 cache = borderNode.t0;
                            fg borderPath = cache.d;
                            if (borderPath == null) {
                                borderPath = ig.a();
                                cache.d = borderPath;
                            }
                            borderPath.f();
                            fg.b(borderPath, bounds);
                            borderPath.e(borderPath, outlinePath, 0);
                            o36 cacheImageRef = new o36();
                            // The bitmap size is the path bounds rounded up to whole pixels,
                            // packed as width high and height low; bounds 10.2 wide and 4.0 high
                            // give 11 by 4.
                            long pathSize = (long) (int) (float) Math.ceil(bounds.c - left) << 32
                                    | (int) (float) Math.ceil(bounds.d - top) & 0xffffffffL;
                            a60 imageCache = borderNode.t0;
                            df imageBitmap = imageCache.a;
                            cc canvas = imageCache.b;
                            b93 imageConfig;
                            if (imageBitmap != null) {
                                int format = imageBitmap.a();
                                imageConfig = new b93(format);
                            } else {
                                imageConfig = null;
                            }
                            int compatibleConfig;
                            // compatibleConfig is 1 when the cached bitmap's format is 0 or equals
                            // the config wanted here, and 0 otherwise, including when no bitmap
                            // exists.
                            if (imageConfig == null || imageConfig.a != 0) {
                                b93 currentConfig;
                                if (imageBitmap != null) {
                                    int format = imageBitmap.a();
                                    currentConfig = new b93(format);
                                } else {
                                    currentConfig = null;
                                }
                                if (currentConfig == null || config != currentConfig.a) {
                                    compatibleConfig = 0;
                                } else {
                                    compatibleConfig = 1;
                                }
                            } else {
                                compatibleConfig = 1;
                            }
                            // Reuse the cached bitmap when it is large enough and has a fitting config
                            reuseCachedBitmap: {
                                if (imageBitmap != null && canvas != null) {
                                    float scopeWidth = Float.intBitsToFloat((int) (cacheScope.H.d() >> 32));
                                    Bitmap cachedBitmap = imageBitmap.a;
                                    if (!(scopeWidth > cachedBitmap.getWidth()) && (!(Float.intBitsToFloat((int) (cacheScope.H.d()
                                            & 0xffffffffL)) > cachedBitmap.getHeight()) && compatibleConfig != 0)) {
                                        break reuseCachedBitmap;
                                    }
                                }
                                // Otherwise a new bitmap of the path size is allocated with the
                                // wanted config and wrapped in a fresh Canvas, and both replace
                                // the cache entries.
                                imageBitmap = tz8.a((int) (pathSize >> 32), (int) (pathSize & 0xffffffffL), config);
                                imageCache.a = imageBitmap;
                                Canvas sharedCanvas = dc.a;
                                canvas = new cc();
                                canvas.a = new Canvas(imageBitmap.a);
                                imageCache.b = canvas;
                            }
                            // The draw scope kept on the cache is created once and reused for
                            // later renders.
                            km0 drawScope = imageCache.c;
                            if (drawScope == null) {
                                drawScope = new km0();
                                imageCache.c = drawScope;
                            }
                            sn drawContext = drawScope.L;
                            jm0 drawParams = drawScope.H;
                            long drawSize = k19.d(pathSize);
                            ix1 scope = drawScope;
                            wx3 layoutDirection = cacheScope.H.getLayoutDirection();
                            // The scope's density, layout direction, canvas and size are saved,
                            // pointed at this render and put back after drawing, so the reused
                            // scope is left as it was found.
                            rm1 prevDensity = drawParams.a;
                            wx3 prevLayoutDirection = drawParams.b;
                            im0 prevCanvas = drawParams.c;
                            long prevSize = drawParams.d;
                            drawParams.a = cacheScope;
                            drawParams.b = layoutDirection;
                            drawParams.c = canvas;
                            drawParams.d = drawSize;
                            canvas.h();
                            // The bitmap is first covered with yy0.b over its full size. The
                            // canvas is then shifted by the bounds' top-left so the path bounds
                            // start at the bitmap origin, and the shift is undone in the finally
                            // block even when drawing throws.
                            ix1.c0(scope, yy0.b, drawSize, 0.0F, null, 58);
                            float translateX = -left;
                            float translateY = -top;
                            ((pc6) drawContext.L).x(translateX, translateY);
                            try {
                                // The outline is stroked at twice the stroke width. Then
                                // borderPath is drawn with the scope scaled by (width+1)/width and
                                // (height+1)/height about a0(), so an 11-pixel-wide scope scales
                                // by 12/11. The transform and size are restored in finally.
                                ix1.g0(scope, genericOutline.a, brush, 0.0F, new r87(doubleStroke, 0.0F, 0, 0, 30), 52);
                                float scaleX = (Float.intBitsToFloat((int) (scope.d() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.d() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                                long pivot = scope.a0();
                                long savedSize = drawContext.B();
                                drawContext.w().h();
                                try {
                                    ((pc6) drawContext.L).w(scaleX, scaleY, pivot);
                                    ix1.g0(scope, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.w().o();
                                    drawContext.N(savedSize);
                                }
                            } finally {
                                ((pc6) drawContext.L).x(-translateX, -translateY);
                            }
                            canvas.o();
                            drawParams.a = prevDensity;
                            drawParams.b = prevLayoutDirection;
                            drawParams.c = prevCanvas;
                            drawParams.d = prevSize;
                            // Bitmap.prepareToDraw lets the platform prepare the bitmap ahead of
                            // drawing, and the bitmap reaches e60 through cacheImageRef together
                            // with the bounds, size and filter.
                            imageBitmap.a.prepareToDraw();
                            cacheImageRef.H = imageBitmap;
                            drawResult = cacheScope.b(new e60(bounds, cacheImageRef, pathSize, colorFilter));
                        }
                    } else if (outline instanceof y95) {
                        u17 brush = borderNode.v0;
                        wc6 roundRect = ((y95) outline).a;
                        // A round-rect outline for which nr8.k holds is drawn directly by d60,
                        // using the corner radius from e, the inset rectangle and a stroke of
                        // strokeWidth.
                        if (nr8.k(roundRect)) {
                            long cornerRadius = roundRect.e;
                            r87 stroke = new r87(strokeWidth, 0.0F, 0, 0, 30);
                            drawResult = cacheScope.b(new d60(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                        } else {
                            // Other round rects reuse the cached path, which holds the outer round
                            // rect. Unless filling, it is combined with an inner round rect inset
                            // by strokeWidth on every side, with each corner radius from
                            // s99.b(strokeWidth, radius), and the result is drawn by r0(4, ...).
                            if (borderNode.t0 == null) {
                                borderNode.t0 = new a60();
                            }
                            a60 cache = borderNode.t0;
                            fg borderPath = cache.d;
                            if (borderPath == null) {
                                borderPath = ig.a();
                                cache.d = borderPath;
                            }
                            borderPath.f();
                            fg.c(borderPath, roundRect);
                            if (!fillArea) {
                                fg innerPath = ig.a();
                                float innerRight = roundRect.b() - strokeWidth;
                                float innerBottom = roundRect.a() - strokeWidth;
                                long topLeftRadius = s99.b(strokeWidth, roundRect.e);
                                long topRightRadius = s99.b(strokeWidth, roundRect.f);
                                long bottomLeftRadius = s99.b(strokeWidth, roundRect.h);
                                long bottomRightRadius = s99.b(strokeWidth, roundRect.g);
                                fg.c(innerPath, new wc6(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.e(borderPath, innerPath, 0);
                            }
                            drawResult = cacheScope.b(new r0(4, borderPath, brush));
                        }
                    } else if (outline instanceof x95) {
                        u17 brush = borderNode.v0;
                        // A plain rectangle is either filled over the full size from the origin
                        // with ef2.a, or stroked along the inset rectangle at halfStroke with
                        // width strokeWidth.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? cacheScope.H.d() : borderSize;
                        zg8 style = fillArea ? ef2.a : new r87(strokeWidth, 0.0F, 0, 0, 30);
                        drawResult = cacheScope.b(new c60(brush, rectTopLeft, rectSize, style));
                    } else {
                        // Any other outline type goes to e23.s() and leaves a null result.
                        e23.s();
                        drawResult = null;
                    }
                } else {
                    // When the size or scaled width rules out a border, the cache result comes
                    // from x5(7).
                    drawResult = cacheScope.b(new x5(7));
                }
                return drawResult;
            }
            case 9:
                // Passes the string to sn.m and returns its result unchanged.
                return ((sn) this.target).m((String) value);
            case 10:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                LoadState loadState = (LoadState) value;
                // Only a loaded state publishes its data to mutableResult through j; other load
                // states leave the last published value in place.
                if (loadState instanceof LoadedState) {
                    dashboardViewModel.mutableResult.j(((LoadedState) loadState).data);
                }
                return vr7.a;
            case 11:
                ListenerWrapper listenerWrapper = (ListenerWrapper) value;
                // Identity check: the result is true only when the wrapper holds this exact
                // binding as its listener, so an equal but distinct binding does not match.
                return Boolean.valueOf(listenerWrapper.listener == ((ButtonBinding) this.target));
            case 12:
                ((ImageView) this.target).setImageBitmap((Bitmap) value);
                return vr7.a;
            case 13:
                BibsAdapter bibsAdapter = (BibsAdapter) this.target;
                BibsData bibsData = (BibsData) value;
                // The click callback is optional; with none set, the click is dropped.
                us2 onBibClick = bibsAdapter.onBibClick;
                if (onBibClick != null) {
                    onBibClick.v(bibsData);
                }
                return vr7.a;
            case 14:
                CheckoutErrorFragment checkoutErrorFragment = (CheckoutErrorFragment) this.target;
                // Error details prefer the view model's current value, then the navigation
                // argument, then an empty string, so the dialog always receives a non-null string.
                String errorDetails = (String) checkoutErrorFragment.getViewModel().errorDetails.d();
                if (errorDetails == null) {
                    String argsErrorDetails = ((CheckoutErrorArgs) checkoutErrorFragment.navArgs.getValue()).errorDetails;
                    errorDetails = argsErrorDetails == null ? "" : argsErrorDetails;
                }
                Presenter presenter = Presenter.CHECKOUT_ERROR;
                CheckoutErrorDetailsDialog errorDialog = new CheckoutErrorDetailsDialog();
                // The dialog's arguments carry the details and the CHECKOUT_ERROR presenter under
                // fixed keys; Z sets them before h0 shows the dialog with r() from the fragment.
                Bundle bundle = new Bundle();
                bundle.putString("errorDetails", errorDetails);
                bundle.putSerializable("presenter", presenter);
                errorDialog.Z(bundle);
                errorDialog.h0(checkoutErrorFragment.r(), null);
                return vr7.a;
            case 15:
                Bitmap bitmap = (Bitmap) value;
                // Shows the image (0 is View.VISIBLE) and hides the options layout (8 is
                // View.GONE).
                ItemViewBinding binding = ((ImagePreviewHolder) this.target).binding;
                ((ImageView) binding.listeners).setImageBitmap(bitmap);
                ((ImageView) binding.listeners).setVisibility(0);
                ((LinearLayout) binding.options).setVisibility(8);
                return vr7.a;
            case 16:
                pd0 completer = (pd0) this.target;
                Throwable error = (Throwable) value;
                // Maps a completion cause onto the completer: a CancellationException calls b, any
                // other throwable calls c with it, and a null cause, meaning normal completion,
                // calls a(null).
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.b();
                    } else {
                        completer.c(error);
                    }
                } else {
                    completer.a(null);
                }
                return vr7.a;
            case 17:
                x47 colorState = (x47) this.target;
                ix1 canvasScope = (ix1) value;
                // Fills the canvas with the state's current colour unless it equals yy0.i, in
                // which case nothing is drawn.
                long colorValue = ((yy0) colorState.getValue()).a;
                if (!yy0.c(colorValue, yy0.i)) {
                    ix1.c0(canvasScope, colorValue, 0L, 0.0f, null, 126);
                }
                return vr7.a;
            case 18:
                EventsFilterViewModel dashboardViewModel2 = (EventsFilterViewModel) this.target;
                EventsFilterAction eventsFilterAction = (EventsFilterAction) value;
                // Returns true only for an EmptyStore action while at least one event filter is
                // selected; any other action, a null model or no selection gives false.
                boolean hasEventFilters = false;
                if (eventsFilterAction instanceof EmptyStore) {
                    EventsFilterDataModel eventsFilterDataModel = dashboardViewModel2.eventsFilterModel;
                    if (eventsFilterDataModel != null && eventsFilterDataModel.selectedFilterCount() > 0) {
                        hasEventFilters = true;
                    }
                }
                return Boolean.valueOf(hasEventFilters);
            case 19:
                SearchFilterViewModel searchFilterViewModel = (SearchFilterViewModel) this.target;
                SearchFilterAction searchFilterAction = (SearchFilterAction) value;
                // Search filters follow the same rule: the result is true only for
                // ClearSearchFiltersAction with at least one selected visible filter.
                boolean hasSearchFilters = false;
                if (searchFilterAction instanceof ClearSearchFiltersAction) {
                    SearchFilterDataModel searchFilterDataModel = searchFilterViewModel.searchFilter;
                    if (searchFilterDataModel != null && searchFilterDataModel.selectedVisibleFilterCount() > 0) {
                        hasSearchFilters = true;
                    }
                }
                return Boolean.valueOf(hasSearchFilters);
            case 20:
                zc2 source = (zc2) this.target;
                va4 candidate = (va4) value;
                // Returns the result of va9.c for the candidate against the source's L.
                return va9.c(candidate, source.L);
            case 21:
                xq6 sessionSerializer = (xq6) this.target;
                ua1 corruption = (ua1) value;
                // For corrupted stored session data, a warning is logged and a replacement value
                // is returned so reading can continue; it is built from
                // sessionSerializer.H.a(null) with the other two fields null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruption);
                return new wq6(sessionSerializer.H.a(null), null, null);
            case 22:
                hn2 resolver = (hn2) this.target;
                cq7 request = (cq7) value;
                // Resolves a copy of the request with its first field set to null and b, c, d and
                // e kept, then returns the resolved value.
                go2 fontWeight = request.b;
                return resolver.a(new cq7(null, fontWeight, request.c, request.d, request.e)).getValue();
            case 23:
                xe4 textConsumer = (xe4) this.target;
                String text = (String) value;
                textConsumer.v(text);
                return vr7.a;
            case 24:
                br2 owner = (br2) this.target;
                rw4 argument = (rw4) value;
                // Wraps owner and argument in a d11 of kind 1; nothing runs until that object is
                // used.
                return new d11(1, owner, argument);
            case 25:
                mi3 launcherHolder = (mi3) this.target;
                // The event itself is ignored; if a launcher is present, it asks for fine and
                // coarse location together.
                ub4 ignoredEvent = (ub4) value;
                c6 launcher = (c6) launcherHolder.L;
                if (launcher != null) {
                    launcher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                }
                return vr7.a;
            case 26:
                go defaultStatus = go.c;
                jz2 availabilityCallback = (jz2) this.target;
                eo response = (eo) value;
                // Status 0 reports AVAILABILITY_STATUS_UNDETERMINED and status 1 reports go.c.
                // Status 2 passes the response on only when c is set and b is at least 5, and
                // otherwise reports go.c, so b of 4 reports go.c. Status 3 passes the response on,
                // and any other status calls nothing.
                int status = response.a;
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                availabilityCallback.a(response);
                            }
                        } else if (response.c != null) {
                            if (response.b < 5) {
                                availabilityCallback.b(defaultStatus);
                            } else {
                                availabilityCallback.a(response);
                            }
                        } else {
                            availabilityCallback.b(defaultStatus);
                        }
                    } else {
                        availabilityCallback.b(defaultStatus);
                    }
                } else {
                    availabilityCallback.b(new fo(co.AVAILABILITY_STATUS_UNDETERMINED));
                }
                return vr7.a;
            case 27:
                // Prunes the stored date sets: each Set-valued entry is either cut down to just
                // today or removed, and the number kept is saved under n23.c. With A holding today
                // and yesterday and B holding only yesterday, A becomes today only, B is removed
                // and 1 is stored.
                n23 store = (n23) this.target;
                hu4 preferences = (hu4) value;
                zk5 countKey = n23.c;
                Map entries = preferences.a();
                Map backingMap = preferences.a;
                long count = 0L;
                // Keep only entries that contain today's date, counting the kept ones
                for (Map.Entry prefEntry : (Set<Map.Entry>) entries.entrySet()) {
                    // Values that are not Sets are skipped, and that includes the count this case
                    // stores under n23.c.
                    if (!(prefEntry.getValue() instanceof Set)) {
                        continue;
                    }
                    zk5 prefKey = (zk5) prefEntry.getKey();
                    Set dates = (Set) prefEntry.getValue();
                    // store.b turns the current time into the string form the sets hold.
                    String today = store.b(System.currentTimeMillis());
                    if (!dates.contains(today)) {
                        // preferences.b() runs before the backing map is changed directly, both
                        // here and when the count is removed.
                        preferences.b();
                        backingMap.remove(prefKey);
                        continue;
                    }
                    Object[] elements = {today};
                    HashSet todaySet = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!todaySet.add(element)) {
                        c32.e("duplicate element: ", element);
                        return null;
                    }
                    preferences.c(prefKey, Collections.unmodifiableSet(todaySet));
                    count += 1L;
                }
                // When nothing is kept, the count entry is removed rather than stored as zero.
                if (count == 0L) {
                    preferences.b();
                    backingMap.remove(countKey);
                } else {
                    preferences.c(countKey, count);
                }
                return null;
            case 28:
                AccountStatusLabel label = (AccountStatusLabel) this.target;
                AccountStatus accountStatus = (AccountStatus) value;
                // The label picks which field is shown, and a null status or a label without a
                // case shows "-". Counts print as plain integers and the fee as US currency, so
                // 2.5 becomes $2.50.
                String statusText = "-";
                if (accountStatus != null) {
                    switch (label) {
                        case OVERDUE_LABEL:
                            statusText = String.valueOf(accountStatus.getOverdue());
                            break;
                        case DUE_SOON_LABEL:
                            statusText = String.valueOf(accountStatus.getDueSoon());
                            break;
                        case READY_LABEL:
                            statusText = String.valueOf(accountStatus.getReady());
                            break;
                        case FEE_OWED_LABEL: {
                            double feeOwed = accountStatus.getFeeOwed();
                            statusText = NumberFormat.getCurrencyInstance(Locale.US).format(feeOwed);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return statusText;
            default:
                // Any other kind returns a new wd of kind 2 bound to the g14 owner.
                g14 factoryOwner = (g14) this.target;
                ScopeEvent scopeEvent = (ScopeEvent) value;
                return new wd(2, factoryOwner);
        }
    }
}
