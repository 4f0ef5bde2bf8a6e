package unnamed

internal class PasswordViewModel(
    private val stringsDataSource: StringsDataSource,
    private val loginManager: LoginManager,
    private val passwordTypeProvider: PasswordTypeProvider,
    private val dismissActionDescriptionProvider: Formatter,
    private val libraryInformationProvider: LibraryInformationProvider,
    appDispatchers: AppDispatchers
) : BaseViewModel(),
    Formatter by dismissActionDescriptionProvider {
    private val `_loadingState` = SourceRequest<Boolean>(false)
    internal val loadingStateLiveData = `_loadingState`
    
    private val `_errorState` = SourceRequest<Any>()
    internal val errorStateLiveData = `_errorState`
    
    private val `_successState` = SourceRequest<Any>()
    internal val successStateLiveData = `_successState`
    
    val passwordHintState = FeatureGate(PasswordTextLambdas(this, 0))
    
    val passwordStrengthMeterState = FeatureGate(PasswordTextLambdas(this, 1))
    
    val passwordHasAllOfStateLiveData = FeatureGate(PasswordTextLambdas(this, 2))
    
    val passwordMatchState = FeatureGate(PasswordTextLambdas(this, 3))
    
    val formSubmissionState = FeatureGate(PasswordTextLambdas(this, 4))

    /**
     * Looks up the string for the key of [passwordType] combined with the current password type.
     */
    internal fun buildPasswordHint(passwordType: ResultStatusMapping): String {
        val key = passwordType.key()
        // Read on each call, so the hint follows the current password type, not the one at
        // creation.
        val currentType = passwordTypeProvider.passwordType.value
        // The same key yields different strings for different password types.
        return stringsDataSource.getString(HintKeys.forPasswordType(key, currentType))
    }
}
