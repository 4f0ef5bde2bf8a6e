/*
 * Holds loose Object fields that two unrelated methods read under different types. In
 * updateSelectedFragment, host is a PagerFragmentAdapter and pager a ViewPager2. In buildEvent,
 * pager is the end TimingInfo, host the input image, options the detector settings and eventType
 * the status. An instance is therefore usable for only one of the two roles, matching how its
 * fields were filled. itemId is shared by both: the last primary page id in one role, the event id
 * in the other.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentPagerSync implements EventSupplier {
    public long itemId;
    public Object options;
    public Object eventType;
    public Object startInfo;
    public Object pager;
    public Object host;

    /**
     * Returns the parent when it is a ViewPager2; otherwise it reports the parent through
     * StateErrors.raise and returns null only if raise returns.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        StateErrors.raise("Expected ViewPager2 instance. Got: ", parent);
        return null;
    }

    // Resumes the fragment of the current page and caps all other added fragments at STARTED.
    public void updateSelectedFragment(boolean force) {
        PagerFragmentAdapter adapter = (PagerFragmentAdapter) this.host;
        FragmentMap fragments = adapter.fragments;
        androidx.fragment.app.d fragmentManager = adapter.fragmentManager;
        if (fragmentManager.Q()) {
            return;
        }
        // Work is done only while the pager is idle (scroll state 0), so lifecycles do not change
        // in the middle of a swipe.
        if (((ViewPager2) this.pager).getScrollState() == 0) {
            if (fragments.isEmpty() || adapter.getItemCount() == 0) {
                return;
            }
            int currentItem = ((ViewPager2) this.pager).getCurrentItem();
            // Guards against a current item that is past the adapter's count.
            if (currentItem >= adapter.getItemCount()) {
                return;
            }
            long currentId = adapter.getItemId(currentItem);
            // The work is skipped when the current page is already primary, unless force is set.
            if (currentId != this.itemId || force) {
                BaseFragment baseFragment = (BaseFragment) fragments.get(currentId);
                if (baseFragment == null || !baseFragment.isAdded()) {
                    return;
                }
                // itemId is updated only after a matching added fragment is found, so a missing
                // fragment leaves the old id and a later call retries.
                this.itemId = currentId;
                FragmentTransactionImpl transaction = new FragmentTransactionImpl(fragmentManager);
                BaseFragment primary = null;
                // Each added fragment except the current one is capped at STARTED. Only the
                // current one has menuVisible set true, and the flag is written only when it
                // changes.
                for (int i = 0; i < fragments.size(); i++) {
                    long key = fragments.keyAt(i);
                    BaseFragment fragment = (BaseFragment) fragments.valueAt(i);
                    if (fragment.isAdded()) {
                        if (key != this.itemId) {
                            transaction.setMaxLifecycle(fragment, LifecycleState.STARTED);
                        } else {
                            primary = fragment;
                        }
                        boolean isPrimary = key == this.itemId;
                        if (fragment.menuVisible != isPrimary) {
                            fragment.menuVisible = isPrimary;
                        }
                    }
                }
                // The current fragment is raised to RESUMED in the same transaction, after the
                // others have been capped.
                if (primary != null) {
                    transaction.setMaxLifecycle(primary, LifecycleState.RESUMED);
                }
                // An empty transaction is not handed to the manager; one already marked for the
                // back stack fails instead.
                if (!transaction.ops.isEmpty()) {
                    if (!transaction.addToBackStack) {
                        transaction.allowAddToBackStack = false;
                        transaction.manager.A(transaction, false);
                        return;
                    }
                    StateChecks.fail("This transaction is already being added to the back stack");
                }
            }
        }
    }

    @Override
    public LogEvent buildEvent() {
        // Each loose field is cast to the type this event needs, as the overview describes.
        DetectorSettings settings = (DetectorSettings) this.options;
        long id = this.itemId;
        EventStatus status = (EventStatus) this.eventType;
        TimingInfo start = (TimingInfo) startInfo;
        TimingInfo end = (TimingInfo) this.pager;
        InputImageData image = (InputImageData) this.host;
        LogDetailsBuilder details = new LogDetailsBuilder(9);
        LogDetailsBuilder headerBuilder = new LogDetailsBuilder(8);
        // Masking clears the sign bit so the header id is never negative; for example, -1 becomes
        // Long.MAX_VALUE.
        headerBuilder.header = id & 0x7fffffffffffffffL;
        headerBuilder.code = status;
        headerBuilder.settings = DetectorSettings.SHARED_INFO;
        headerBuilder.payload = headerBuilder.extra = Boolean.TRUE;
        details.header = new LogHeader(headerBuilder);
        details.code = OptionsMapper.map(settings.detectorOptions);
        details.settings = start.snapshot();
        details.extra = end.snapshot();
        int format = image.format;
        int allocationByteCount;
        // Format -1 is the bitmap case, and the image size comes from the bitmap's allocation byte
        // count.
        if (format == -1) {
            Bitmap bitmap = image.bitmap;
            Checks.checkNotNull(bitmap);
            allocationByteCount = bitmap.getAllocationByteCount();
        } else {
            if (format == 17 || format == 842094169) {
                Checks.checkNotNull(null);
                throw null;
            }
            if (format == 35) {
                Checks.checkNotNull(null);
                throw null;
            }
            // For formats not handled above, the reported size is 0.
            allocationByteCount = 0;
        }
        ImageInfoBuilder imageInfo = new ImageInfoBuilder(15);
        // Maps the format code to an enum: -1 to BITMAP, 35 to YUV_420_888, 842094169 to YV12, 16
        // to NV16 and 17 to NV21; any other code gives UNKNOWN_FORMAT.
        imageInfo.format = format != -1
                ? format != 35 ? format != 842094169 ? format != 16 ? format != 17 ? InputImageFormat.UNKNOWN_FORMAT : InputImageFormat.NV21 : InputImageFormat.NV16 : InputImageFormat.YV12
                : InputImageFormat.YUV_420_888 : InputImageFormat.BITMAP;
        // Keeps the size non-negative by clearing the top bit.
        imageInfo.size = allocationByteCount & 0x7fffffff;
        details.payload = new ImageInfo(imageInfo);
        EventPayloadBuilder payload = new EventPayloadBuilder(26, false);
        // The model type follows the settings' thickModel flag.
        payload.modelType = settings.thickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        payload.details = new EventDetails(details);
        return new LogEvent(payload, 0);
    }
}
