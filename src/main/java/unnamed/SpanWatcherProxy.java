/*
 * Forwards text and span change callbacks to one delegate, dropping span events for
 * SuppressibleSpan objects while a counter is positive; text events always pass through.
 */
package unnamed;

import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextWatcher;

import java.util.concurrent.atomic.AtomicInteger;

public final class SpanWatcherProxy implements TextWatcher, SpanWatcher {
  /**
   * Span events are dropped while this is above zero; this class only reads it.
   */
  public final AtomicInteger suppressCount = new AtomicInteger(0);
  public final Object delegate;

  /**
   * The delegate is cast to TextWatcher or SpanWatcher per callback, so it must implement both or
   * a ClassCastException follows.
   */
  public SpanWatcherProxy(Object obj) {
    this.delegate = obj;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    ((TextWatcher) delegate).afterTextChanged(editable);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    ((TextWatcher) delegate).beforeTextChanged(charSequence, start, count, after);
  }

  @Override
  public final void onSpanAdded(Spannable spannable, Object obj, int st, int end) {
    // Example: with the count at 1, adding a SuppressibleSpan is dropped while any other span is
    // still forwarded; at 0 everything passes.
    if (suppressCount.get() > 0 && (obj instanceof SuppressibleSpan)) return;
    ((SpanWatcher) delegate).onSpanAdded(spannable, obj, st, end);
  }

  @Override
  public final void onSpanChanged(Spannable spannable, Object obj, int as, int ae, int ns, int ne) {
    if (suppressCount.get() > 0 && (obj instanceof SuppressibleSpan)) return;
    ((SpanWatcher) delegate).onSpanChanged(spannable, obj, as, ae, ns, ne);
  }

  @Override
  public final void onSpanRemoved(Spannable spannable, Object obj, int st, int end) {
    if (suppressCount.get() > 0 && (obj instanceof SuppressibleSpan)) return;
    ((SpanWatcher) delegate).onSpanRemoved(spannable, obj, st, end);
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    ((TextWatcher) delegate).onTextChanged(charSequence, start, before, count);
  }
}
