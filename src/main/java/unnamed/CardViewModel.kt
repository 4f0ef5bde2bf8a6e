package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.selsanex.core.datamodels.ConsortiumMember
import com.selsanex.database.entities.LibraryCard
import java.text.SimpleDateFormat

/**
 * One page of the card screen (CardFragment): one stored card, its texts and its barcode. Each
 * value is LibraryCardContentProvider's, by kind, read once.
 */
class CardViewModel(
    stringsDataSource: StringsDataSource,
    @JvmField val featureFlags: FeatureFlagProvider,
    @JvmField val libraryInformationProvider: LibraryInformationProvider,
    @JvmField val preferences: SharedPreferenceStorage,
    @JvmField val localeProvider: LocaleProvider,
) : BaseViewModel(), StringsDataSource by stringsDataSource {
    lateinit var libraryCard: LibraryCard
    var currentIndex = 0
    var totalCards = 0

    /** The card's place among the cards, from 1, and how many there are (its accessibility text). */
    val position: Int
        get() = currentIndex + 1
    val count: Int
        get() = totalCards

    val isActive = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val error = MutableLiveData<DialogModel>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> content(kind: Int): Lazy<T> = lazy { LibraryCardContentProvider(this, kind).invoke() as T }

    val enabled: Lazy<Boolean> = content(0)
    val optionDescription: Lazy<String> = content(3)
    val cardDescription: Lazy<String> = content(4)
    val barcodeDescription: Lazy<String> = content(5)
    private val useCardLabel: Lazy<String> = content(7)
    val activeLabel: Lazy<String> = content(8)
    val removeDialog: Lazy<DialogModel> = content(11)
    val barcodeFormat: Lazy<BarcodeFormat?> = content(13)
    val cardNumberState: Lazy<String> = content(14)
    val cardNumberDescription: Lazy<String> = content(16)
    val nameText: Lazy<String> = content(17)
    val nameDescription: Lazy<String> = content(18)
    val expirationText: Lazy<String> = content(19)
    val useMemberLogo: Lazy<Boolean> = content(20)
    val consortiumMember: Lazy<ConsortiumMember?> = content(21)
    val dateFormat: Lazy<SimpleDateFormat> = content(22)
    val dateLabel: Lazy<String> = content(23)

    /** The library's logo is announced by the library's name. */
    val logoDescription = lazy { libraryInformationProvider.libraryInformation?.fullName.orEmpty() }

    fun getDisplayName(): String = useCardLabel.value
}
