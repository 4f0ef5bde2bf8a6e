/*
 * A single Consumer whose behavior is chosen by an integer selector, covering many unrelated small
 * functions. These include a DataStore corruption fallback, fixed constants, account-status
 * counts, flags and fee formatting, a JSON element descriptor, printing a JSON entry, LibraryCard
 * queries on a SQLite connection, and simple conversions. Each case casts the argument to the type
 * it expects, so a caller must pair the selector with a matching argument or get a
 * ClassCastException. Any selector not matched by a case, including negative ones, reaches the
 * default branch, which returns the argument cast to LoadState.
 */
package unnamed;

import android.util.Log;

import com.selsanex.core.datamodels.AccountStatus;
import com.selsanex.database.entities.LibraryCard;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MultiplexFunction implements Consumer {
    /**
     * Selects the case run by invoke; it is fixed at construction.
     */
    public final int selector;

    public MultiplexFunction(int selector, FunctionTag tag) {
        // This constructor always stores 20, whatever selector is passed, and does not keep the
        // tag; instances built this way return Unit for a ConfigScope argument.
        this.selector = 20;
    }

    public MultiplexFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object arg) {
        switch (selector) {
            case 0: {
                StoreCorruptionException it = (StoreCorruptionException) arg;
                // The corruption is logged as a warning, and EMPTY_SESSION_CONFIG is returned as
                // the value to use in place of the unreadable data.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", it);
                return ResourceCodec.EMPTY_SESSION_CONFIG;
            }
            case 1: {
                // Returns the same constant for any argument; the argument is not read.
                return 250L;
            }
            case 2: {
                ReceiverScope scope = (ReceiverScope) arg;
                // Does nothing with the scope; it acts as an empty configuration block.
                return UnitValue.INSTANCE;
            }
            case 3: {
                CreationContext context = (CreationContext) arg;
                // Each call creates a new default container, so callers never share one; the
                // context is not read.
                return new StateContainer.Default();
            }
            case 4: {
                Object previousEvent = arg;
                // Each observer is called with the event in list order while SnapshotRegistry.lock
                // is held, so code that changes the list under the same lock can't do so mid-loop.
                // The size is read once before the loop.
                synchronized (SnapshotRegistry.lock) {
                    List broadcastRoots = SnapshotRegistry.observers;
                    List listenersCopy = broadcastRoots;
                    for (int i = 0, size = listenersCopy.size(); i < size; i = i + 1) {
                        Consumer function;
                        function = (Consumer) listenersCopy.get(i);
                        function.invoke(previousEvent);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Integer it = (Integer) arg;
                // True for zero and for negative values, so -3 and 0 both yield true and 1 yields
                // false.
                return it.intValue() <= 0;
            }
            case 6: {
                AccountStatus status = (AccountStatus) arg;
                Object valueOf;
                // A null status reports 0 overdue items; cases 7 and 8 apply the same null rule to
                // the due-soon and ready counts.
                if (status != null) {
                    valueOf = Integer.valueOf(status.getOverdue());
                } else {
                    valueOf = 0;
                }
                return valueOf;
            }
            case 7: {
                AccountStatus status = (AccountStatus) arg;
                Object valueOf;
                if (status != null) {
                    valueOf = Integer.valueOf(status.getDueSoon());
                } else {
                    valueOf = 0;
                }
                return valueOf;
            }
            case 8: {
                AccountStatus status = (AccountStatus) arg;
                Object valueOf;
                if (status != null) {
                    valueOf = Integer.valueOf(status.getReady());
                } else {
                    valueOf = 0;
                }
                return valueOf;
            }
            case 9: {
                LoadState it = (LoadState) arg;
                return it;
            }
            case 10: {
                AccountStatus it = (AccountStatus) arg;
                double feeOwed;
                if (it != null) {
                    feeOwed = it.getFeeOwed();
                } else {
                    feeOwed = 0.0;
                }
                double it2 = feeOwed;
                // The fee is formatted as US currency whatever the device locale; for example,
                // 12.5 becomes "$12.50", and a null status formats 0.0, giving "$0.00".
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                return format.format(it2);
            }
            case 11: {
                AccountStatus it = (AccountStatus) arg;
                int value = 0;
                // True only when the overdue count is positive; a null status gives false. Cases
                // 12 and 13 apply the same rule to the due-soon and ready counts.
                if (it != null) {
                    value = it.getOverdue();
                }
                return Boolean.valueOf(value > 0);
            }
            case 12: {
                AccountStatus it = (AccountStatus) arg;
                boolean value = false;
                int value2 = 0;
                if (it != null) {
                    value2 = it.getDueSoon();
                }
                if (value2 > 0) {
                    value = true;
                }
                return Boolean.valueOf(value);
            }
            case 13: {
                AccountStatus it = (AccountStatus) arg;
                boolean value = false;
                int value2 = 0;
                if (it != null) {
                    value2 = it.getReady();
                }
                if (value2 > 0) {
                    value = true;
                }
                return Boolean.valueOf(value);
            }
            case 14: {
                AccountStatus it = (AccountStatus) arg;
                double value = 0.0;
                if (it != null) {
                    value = it.getFeeOwed();
                }
                // True only for a strictly positive fee, so a fee of exactly 0.0 or a null status
                // gives false.
                return Boolean.valueOf(value > 0.0);
            }
            case 15: {
                BuilderScope scope = (BuilderScope) arg;
                // Ignores the builder scope and returns Unit.
                return UnitValue.INSTANCE;
            }
            case 16: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                // Declares five named elements in order: JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject and JsonArray. Each is wrapped in a DeferredDescriptor around a
                // supplier rather than holding a built descriptor.
                IndexedFactory primitiveSupplier = new IndexedFactory(27);
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                IndexedFactory nullSupplier = new IndexedFactory(28);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullSupplier));
                IndexedFactory literalSupplier = new IndexedFactory(29);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                IndexedProvider objectSupplier = new IndexedProvider(0);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectSupplier));
                IndexedProvider arraySupplier = new IndexedProvider(1);
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arraySupplier));
                return UnitValue.INSTANCE;
            }
            case 17: {
                Map.Entry entry = (Map.Entry) arg;
                String key = (String) entry.getKey();
                JsonNode value = (JsonNode) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written through printQuoted, then a ':' and the value's string form
                // are appended.
                StringQuoting.printQuoted(key, sb);
                return sb.append(':').append(value).toString();
            }
            case 18: {
                Integer it = (Integer) arg;
                // Returns null for any integer argument.
                return null;
            }
            case 19: {
                List list = (List) arg;
                // Uses only the first two elements, each read as a Number and truncated by
                // intValue; for example, [3, 7.9] gives IntPair(3, 7). A list with fewer than two
                // elements throws.
                Object value = list.get(0);
                int intValue = ((Number) value).intValue();
                value = list.get(1);
                int intValue2 = ((Number) value).intValue();
                return new IntPair(intValue, intValue2);
            }
            case 20: {
                ConfigScope scope = (ConfigScope) arg;
                return UnitValue.INSTANCE;
            }
            case 21: {
                SqliteConnection connection = (SqliteConnection) arg;
                // Selects the card marked as default; LIMIT 1 returns at most one row even if
                // several rows have isDefault set.
                SqlPreparedStatement _stmt = connection.prepare("SELECT * FROM LibraryCard WHERE isDefault = 1 LIMIT 1");
                try {
                    // Column positions are resolved by name once, before reading rows; any missing
                    // column throws, and the finally block still closes the statement.
                    int _columnIndexOfSortKey = StatementUtil.columnIndexOrThrow(_stmt, "sortKey");
                    int _columnIndexOfId = StatementUtil.columnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfLibId = StatementUtil.columnIndexOrThrow(_stmt, "libId");
                    int _columnIndexOfBarcode = StatementUtil.columnIndexOrThrow(_stmt, "barcode");
                    int _columnIndexOfUsernameKey = StatementUtil.columnIndexOrThrow(_stmt, "usernameKey");
                    int _columnIndexOfPasswordKey = StatementUtil.columnIndexOrThrow(_stmt, "passwordKey");
                    int _columnIndexOfFullName = StatementUtil.columnIndexOrThrow(_stmt, "fullName");
                    int _columnIndexOfExpiryDate = StatementUtil.columnIndexOrThrow(_stmt, "expiryDate");
                    int _columnIndexOfIsDefault = StatementUtil.columnIndexOrThrow(_stmt, "isDefault");
                    int _columnIndexOfAssignedColor = StatementUtil.columnIndexOrThrow(_stmt, "assignedColor");
                    int _columnIndexOfAvatarUrl = StatementUtil.columnIndexOrThrow(_stmt, "avatarUrl");
                    int _columnIndexOfHomeLibrarySubdomain = StatementUtil.columnIndexOrThrow(_stmt, "homeLibrarySubdomain");
                    LibraryCard _result;
                    // Only the first row is read; when there is none, the result is null.
                    if (_stmt.moveToNext()) {
                        // sortKey is read as a long and narrowed to int.
                        int _tmpSortKey = (int) _stmt.getLong(_columnIndexOfSortKey);
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        long _tmpLibId = _stmt.getLong(_columnIndexOfLibId);
                        String _tmpBarcode = _stmt.getString(_columnIndexOfBarcode);
                        String _tmpUsernameKey = _stmt.getString(_columnIndexOfUsernameKey);
                        String _tmpPasswordKey = _stmt.getString(_columnIndexOfPasswordKey);
                        String _tmpFullName = _stmt.getString(_columnIndexOfFullName);
                        Long _tmpExpiryDate;
                        // Nullable columns are checked with isNull first. A stored expiry is read
                        // as epoch milliseconds and wrapped in a Date; a null expiry stays null.
                        if (_stmt.isNull(_columnIndexOfExpiryDate)) {
                            _tmpExpiryDate = null;
                        } else {
                            _tmpExpiryDate = Long.valueOf(_stmt.getLong(_columnIndexOfExpiryDate));
                        }
                        Date _tmp = _tmpExpiryDate != null ? new Date(_tmpExpiryDate.longValue()) : null;
                        // isDefault is stored as an integer, and any nonzero value means true.
                        boolean _tmpIsDefault = ((int) _stmt.getLong(_columnIndexOfIsDefault)) != 0;
                        String _tmpAssignedColor = _stmt.getString(_columnIndexOfAssignedColor);
                        String _tmpAvatarUrl;
                        if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null;
                        } else {
                            _tmpAvatarUrl = _stmt.getString(_columnIndexOfAvatarUrl);
                        }
                        String _tmpHomeLibrarySubdomain;
                        if (_stmt.isNull(_columnIndexOfHomeLibrarySubdomain)) {
                            _tmpHomeLibrarySubdomain = null;
                        } else {
                            _tmpHomeLibrarySubdomain = _stmt.getString(_columnIndexOfHomeLibrarySubdomain);
                        }
                        _result = new LibraryCard(_tmpSortKey, _tmpId, _tmpLibId, _tmpBarcode, _tmpUsernameKey, _tmpPasswordKey, _tmpFullName, _tmp, _tmpIsDefault, _tmpAssignedColor, _tmpAvatarUrl, _tmpHomeLibrarySubdomain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement whether the read succeeds or
                    // throws.
                    _stmt.close();
                }
            }
            case 22: {
                SqliteConnection connection = (SqliteConnection) arg;
                SqlPreparedStatement _stmt = connection.prepare("DELETE FROM LibraryCard");
                try {
                    // One step runs the delete, which removes every LibraryCard row and returns no
                    // rows.
                    _stmt.moveToNext();
                } finally {
                    _stmt.close();
                }
                // Returns Unit once the delete has run and the statement is closed.
                return UnitValue.INSTANCE;
            }
            case 23: {
                SqliteConnection connection = (SqliteConnection) arg;
                SqlPreparedStatement _stmt = connection.prepare("SELECT * FROM LibraryCard");
                try {
                    int _columnIndexOfSortKey = StatementUtil.columnIndexOrThrow(_stmt, "sortKey");
                    int _columnIndexOfId = StatementUtil.columnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfLibId = StatementUtil.columnIndexOrThrow(_stmt, "libId");
                    int _columnIndexOfBarcode = StatementUtil.columnIndexOrThrow(_stmt, "barcode");
                    int _columnIndexOfUsernameKey = StatementUtil.columnIndexOrThrow(_stmt, "usernameKey");
                    int _columnIndexOfPasswordKey = StatementUtil.columnIndexOrThrow(_stmt, "passwordKey");
                    int _columnIndexOfFullName = StatementUtil.columnIndexOrThrow(_stmt, "fullName");
                    int _columnIndexOfExpiryDate = StatementUtil.columnIndexOrThrow(_stmt, "expiryDate");
                    int _columnIndexOfIsDefault = StatementUtil.columnIndexOrThrow(_stmt, "isDefault");
                    int _columnIndexOfAssignedColor = StatementUtil.columnIndexOrThrow(_stmt, "assignedColor");
                    int _columnIndexOfAvatarUrl = StatementUtil.columnIndexOrThrow(_stmt, "avatarUrl");
                    int _columnIndexOfHomeLibrarySubdomain = StatementUtil.columnIndexOrThrow(_stmt, "homeLibrarySubdomain");
                    // Every row is mapped in query order, using the same column handling as the
                    // default-card query; an empty table gives an empty list.
                    List<LibraryCard> _result = new ArrayList<>();
                    while (_stmt.moveToNext()) {
                        int _tmpSortKey = (int) _stmt.getLong(_columnIndexOfSortKey);
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        long _tmpLibId = _stmt.getLong(_columnIndexOfLibId);
                        String _tmpBarcode = _stmt.getString(_columnIndexOfBarcode);
                        String _tmpUsernameKey = _stmt.getString(_columnIndexOfUsernameKey);
                        String _tmpPasswordKey = _stmt.getString(_columnIndexOfPasswordKey);
                        String _tmpFullName = _stmt.getString(_columnIndexOfFullName);
                        Long _tmpExpiryDate;
                        if (_stmt.isNull(_columnIndexOfExpiryDate)) {
                            _tmpExpiryDate = null;
                        } else {
                            _tmpExpiryDate = Long.valueOf(_stmt.getLong(_columnIndexOfExpiryDate));
                        }
                        Date _tmp = _tmpExpiryDate != null ? new Date(_tmpExpiryDate.longValue()) : null;
                        boolean _tmpIsDefault = ((int) _stmt.getLong(_columnIndexOfIsDefault)) != 0;
                        String _tmpAssignedColor = _stmt.getString(_columnIndexOfAssignedColor);
                        String _tmpAvatarUrl;
                        if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null;
                        } else {
                            _tmpAvatarUrl = _stmt.getString(_columnIndexOfAvatarUrl);
                        }
                        String _tmpHomeLibrarySubdomain;
                        if (_stmt.isNull(_columnIndexOfHomeLibrarySubdomain)) {
                            _tmpHomeLibrarySubdomain = null;
                        } else {
                            _tmpHomeLibrarySubdomain = _stmt.getString(_columnIndexOfHomeLibrarySubdomain);
                        }
                        _result.add(new LibraryCard(_tmpSortKey, _tmpId, _tmpLibId, _tmpBarcode, _tmpUsernameKey, _tmpPasswordKey, _tmpFullName, _tmp, _tmpIsDefault, _tmpAssignedColor, _tmpAvatarUrl, _tmpHomeLibrarySubdomain));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 24: {
                SqliteConnection connection = (SqliteConnection) arg;
                SqlPreparedStatement _stmt = connection.prepare("SELECT assignedColor FROM LibraryCard");
                try {
                    List<String> _result = new ArrayList<>();
                    while (_stmt.moveToNext()) {
                        String _tmp;
                        // Index 0 is the only selected column, assignedColor, so no name lookup is
                        // needed.
                        _tmp = _stmt.getString(0);
                        _result.add(_tmp);
                    }
                    return _result;
                } finally {
                    // The statement is closed in finally, whether the loop completes or a read
                    // throws.
                    _stmt.close();
                }
            }
            case 25: {
                List list = (List) arg;
                // True only for a list with exactly one element; empty or longer lists give false.
                return Boolean.valueOf(list.size() == 1);
            }
            case 26: {
                Boolean it = (Boolean) arg;
                // Returns the Boolean unchanged.
                return it;
            }
            case 27: {
                Locale it = (Locale) arg;
                // Returns the BCP 47 tag; for example, Locale.US gives "en-US".
                String languageTag = it.toLanguageTag();
                return languageTag;
            }
            case 28: {
                String it = (String) arg;
                // Ignores the string and returns a comma.
                return ",";
            }
            default:
                // Returns the argument unchanged after casting it to LoadState, just like case 9.
                LoadState it = (LoadState) arg;
                return it;
        }
    }
}
