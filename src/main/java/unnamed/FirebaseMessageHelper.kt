package unnamed

/** The web view and settings view models' in-app messaging helper; they call none of its members yet. */
class FirebaseMessageHelper
