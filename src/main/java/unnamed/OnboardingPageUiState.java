/*
 * Value holder for one onboarding page: an image resource id and a message, compared and hashed on
 * both.
 */
package unnamed;

public final class OnboardingPageUiState
{
    public final int imageRes;
    public final String message;

    public OnboardingPageUiState(int imageRes, String message) {
        this.imageRes = imageRes;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // The message is compared by calling equals on this object's message, so a null
            // message throws NullPointerException here, as it also does in hashCode.
            return other instanceof OnboardingPageUiState && this.imageRes == ((OnboardingPageUiState)other).imageRes && this.message.equals(((OnboardingPageUiState)other).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: imageRes 2 gives message.hashCode() + 62.
        return this.message.hashCode() + Integer.hashCode(this.imageRes) * 0x1F;
    }

    @Override
    public final String toString() {
        return "OnboardingPageUiState(imageRes=" + this.imageRes + ", message=" + this.message + ")";
    }
}
