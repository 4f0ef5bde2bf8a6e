package unnamed

/**
 * The main shell's presenter, one for the app (AppServiceModule.presenterProvider); the title sheet
 * holds it. The first commit's lines call no member of it.
 */
class MainActivityPresenter
