/*
 * One final class serves many unrelated callback interfaces. Each method casts target to the type
 * its role needs, so a mismatched target fails with ClassCastException only when that method runs.
 * The one-argument constructor gives kind 8 an empty ArrayDeque for append and any other kind a
 * CountDownLatch of one, which onComplete, onSuccess or onFailure releases. accept chooses its
 * Binder call by kind, the barcode getters read a wrapped zzyb, and the other methods forward to a
 * connection state, a pager, a web view fragment or a value holder.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public final class DispatchAdapter implements ResultHandler, ClientCall, CompletionListener, SuccessListener, FailureListener, BarcodeData, ViewCommand, CardSelectionListener, ValueSupplier, Callback {
    /**
     * In accept, 4 sends telemetry and any other value sends a location settings request; in the
     * one-argument constructor, 8 chooses the deque.
     */
    public final int kind;
    public final Object target;

    public DispatchAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = new ArrayDeque<>();
                return;
            default:
                this.target = new CountDownLatch(1);
                return;
        }
    }

    @Override
    public void onResult(Object result) {
        // The flag is cleared and the binder read under one lock, so other holders of that lock
        // see both changes or neither; dispatch runs after the lock is released, and only when a
        // binder was set.
        ConnectionState state = ((StateHolder) this.target).state;
        ServiceBinder binder;
        synchronized (state) {
            state.connected = false;
            binder = (ServiceBinder) ((ConnectionHolder) state.connectionHolder).binder;
        }
        if (binder != null) {
            ((Dispatcher) state.dispatcher).dispatch(binder, 2441);
        }
    }

    @Override
    public void accept(Object client, Object source) {
        try {
            int kind = this.kind;
            Object value = this.target;
            TaskSource taskSource = (TaskSource) source;
            switch (kind) {
                case 4:
                    {
                        RemoteProxy proxy = (TelemetryProxy) ((TelemetryClient) client).h();
                        TelemetryData telemetryData = (TelemetryData) value;
                        Parcel parcel = proxy.obtainParcel();
                        TelemetryParcels.write(parcel, telemetryData);
                        try {
                            // Flag 1 is IBinder.FLAG_ONEWAY and no reply parcel is passed, so the
                            // task completes with null at once; finally recycles the parcel even
                            // when transact throws.
                            proxy.remote.transact(1, parcel, null, 1);
                        } finally {
                            parcel.recycle();
                        }
                        taskSource.setResult(null);
                        return;
                    }
                default:
                    {
                        com.google.android.gms.common.internal.a gmsClient = (LocationClient) client;
                        LocationSettingsRequest request = (LocationSettingsRequest) value;
                        RemoteProxy proxy = (LocationProxy) gmsClient.h();
                        ResultBinder resultBinder = new ResultBinder(taskSource);
                        Parcel parcel = Parcel.obtain();
                        // The token goes first, then request, result binder and a null string in
                        // the order the receiver reads them; the result reaches the task later
                        // through the ResultBinder.
                        parcel.writeInterfaceToken(proxy.descriptor);
                        LocationParcels.write(parcel, request);
                        parcel.writeStrongBinder(resultBinder);
                        parcel.writeString(null);
                        proxy.call(parcel, 63);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException from transact leave accept unchanged and
            // undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    // Pushes a piece onto the balancing stack, joining it with smaller pieces on top.
    public void append(Rope rope) {
        ArrayDeque deque = (ArrayDeque) this.target;
        // Only leaves are pushed: a RopeNode is split and its left half appended before its right,
        // which keeps text order on the stack.
        if (rope.isLeaf()) {
            int length = rope.getLength();
            // A miss returns minus the insertion point minus one, and these steps turn that into
            // the last entry not above length; e.g. a length between entries 3 and 4 gives -5, and
            // index becomes 3.
            int index = Arrays.binarySearch(RopeNode.MIN_LENGTHS, length);
            if (index < 0) {
                index++;
                index = -index - 1;
            }
            int nextMinLength = RopeNode.minLengthAt(index + 1);
            // A top piece shorter than the next bucket's minimum must be merged first; otherwise
            // the leaf is pushed as it is.
            if (!deque.isEmpty() && ((Rope) deque.peek()).getLength() < nextMinLength) {
                int minLength = RopeNode.minLengthAt(index);
                Rope left = (Rope) deque.pop();
                // Deeper pieces come earlier in the text, so each popped piece becomes the left
                // child.
                while (!deque.isEmpty() && ((Rope) deque.peek()).getLength() < minLength) {
                    Rope previous = (Rope) deque.pop();
                    left = new RopeNode(previous, left);
                }
                RopeNode node = new RopeNode(left, rope);
                // The node keeps absorbing the top while that piece is shorter than the minimum
                // one bucket above the node's own length, which keeps longer pieces lower on the
                // stack.
                while (!deque.isEmpty()) {
                    int nodeLength = node.totalLength;
                    int nodeIndex = Arrays.binarySearch(RopeNode.MIN_LENGTHS, nodeLength);
                    if (nodeIndex < 0) {
                        nodeIndex++;
                        nodeIndex = -nodeIndex - 1;
                    }
                    nodeIndex++;
                    int limit = RopeNode.minLengthAt(nodeIndex);
                    if (((Rope) deque.peek()).getLength() >= limit) {
                        break;
                    }
                    Rope previous = (Rope) deque.pop();
                    node = new RopeNode(previous, node);
                }
                deque.push(node);
                return;
            }
            deque.push(rope);
            return;
        }
        if (rope instanceof RopeNode) {
            RopeNode node = (RopeNode) rope;
            append(node.left);
            append(node.right);
            return;
        }
        StateChecks.fail("Has a new type of ByteString been created? Found ".concat(String.valueOf(rope.getClass())));
    }

    @Override
    public Rect getBoundingBox() {
        Point[] cornerPoints = ((zzyb) this.target).X;
        if (cornerPoints != null) {
            // Extreme start values let the first point set all four edges; an empty array leaves
            // left at Integer.MAX_VALUE and right at Integer.MIN_VALUE.
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            for (int index = 0; index < cornerPoints.length; index++) {
                Point point = cornerPoints[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override
    public boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        MenuItemListener menuItemListener = (MenuItemListener) this.target;
        // The page comes from the view passed in, but the listener's pager is the one scrolled,
        // and only when its x0 field is true; true is returned either way.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pagerView = (ViewPager2) menuItemListener.pagerView;
        if (pagerView.x0) {
            pagerView.d(currentItem, true);
        }
        return true;
    }

    @Override
    public int getValueType() {
        // The barcode getters return the zzyb fields Y, H, L and X as stored, so getCornerPoints
        // shares the stored array.
        return ((zzyb) this.target).Y;
    }

    @Override
    public int getFormat() {
        return ((zzyb) this.target).H;
    }

    @Override
    public void onCardSelected(LibraryCard card) {
        WebViewFragment webViewFragment = (WebViewFragment) this.target;
        // The default card is ignored; for any other card the sheet, if present, is dismissed
        // before the events view model selects it.
        if (!card.isDefault) {
            SheetDialog sheetController = webViewFragment.sheetController;
            if (sheetController != null) {
                sheetController.dismiss(false, false);
            }
            webViewFragment.getEventsViewModel().selectCard(card);
        }
    }

    @Override
    public String getRawValue() {
        return ((zzyb) this.target).L;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((zzyb) this.target).X;
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Object get() {
        return ((ValueHolder) this.target).value;
    }

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchAdapter(ViewScope viewScope, ViewSource viewSource, ViewOptions viewOptions) {
        // Only the view source is kept, under kind 2; the scope and options are not stored.
        this.kind = 2;
        this.target = viewSource;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass without a throws clause; the method
        // never returns normally, and its return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
