/*
 * Immutable value describing a web content card: its title, optional description and image, link,
 * content description, post type and analytics payload. It has value equality over all seven
 * fields and a matching hash and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.webcontent.Card;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    public final String cardDescription;
    public final String contentDescription;
    public final Card analyticsData;
    public final String imageUrl;
    public final String postType;
    public final String title;
    public final String url;

    public CardData(String title, String cardDescription, String url, String imageUrl, String contentDescription, String postType, Card analyticsData) {
        // Calling getClass on a null title or postType throws NullPointerException, so those two
        // are required. The other fields are stored as given.
        title.getClass();
        postType.getClass();
        this.title = title;
        this.cardDescription = cardDescription;
        this.url = url;
        this.imageUrl = imageUrl;
        this.contentDescription = contentDescription;
        this.postType = postType;
        this.analyticsData = analyticsData;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardData) {
                CardData cardData = (CardData) obj;
                // cardDescription and imageUrl are compared null-safely. url, contentDescription
                // and analyticsData are dereferenced, so equality expects them to be non-null on
                // this instance.
                if (Intrinsics.areEqual(this.title, cardData.title) && Intrinsics.areEqual(this.cardDescription, cardData.cardDescription) && this.url.equals(cardData.url) && Intrinsics.areEqual(this.imageUrl, cardData.imageUrl) && this.contentDescription.equals(cardData.contentDescription) && Intrinsics.areEqual(this.postType, cardData.postType) && this.analyticsData.equals(cardData.analyticsData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is the usual 31-multiplier chain in field order, and a null cardDescription or
        // imageUrl adds 0. Example: if every field hashed to 1, the steps give 31, 992, 30783,
        // 29583455 and finally 917087137.
        int titleHash = this.title.hashCode() * 31;
        String description = this.cardDescription;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        int urlHash = (descriptionHash + this.url.hashCode()) * 31;
        String image = this.imageUrl;
        int contentHash = ((urlHash + (image != null ? image.hashCode() : 0)) * 31 + this.contentDescription.hashCode()) * 31;
        return this.analyticsData.hashCode() + (contentHash + this.postType.hashCode()) * 31;
    }

    public final String toString() {
        // The printed label is Card, not the class name.
        StringBuilder builder = new StringBuilder("Card(title=").append(this.title).append(", cardDescription=").append(this.cardDescription).append(", url=");
        builder.append(this.url).append(", imageUrl=").append(this.imageUrl).append(", contentDescription=");
        builder.append(this.contentDescription).append(", postType=").append(this.postType).append(", analyticsData=");
        builder.append(this.analyticsData);
        builder.append(")");
        return builder.toString();
    }
}
