package unnamed;

import com.selsanex.core.datamodels.webcontent.Card;

public final class CardData {
    public final String cardDescription;
    public final String contentDescription;
    public final Card analyticsData;
    public final String imageUrl;
    public final String postType;
    public final String title;
    public final String url;

    public CardData(String title, String cardDescription, String url, String imageUrl, String contentDescription, String postType, Card analyticsData) {
        // title and postType are required: getClass throws NullPointerException before any field
        // is set.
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

    /**
     * Compares all seven fields and must stay in step with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardData) {
                CardData cardData = (CardData) obj;
                if (Equality.areEqual(this.title, cardData.title) && Equality.areEqual(this.cardDescription, cardData.cardDescription) && this.url.equals(cardData.url) && Equality.areEqual(this.imageUrl, cardData.imageUrl) && this.contentDescription.equals(cardData.contentDescription) && Equality.areEqual(this.postType, cardData.postType) && this.analyticsData.equals(cardData.analyticsData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard multiply-by-31 chain over the fields in constructor order, with null
        // cardDescription and imageUrl counting as 0. analyticsData is added last without a
        // multiplier.
        int titleHash = this.title.hashCode() * 31;
        String description = this.cardDescription;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        int urlHash = HashUtils.combine(this.url, descriptionHash, 31);
        String image = this.imageUrl;
        return this.analyticsData.hashCode() + HashUtils.combine(this.postType, HashUtils.combine(this.contentDescription, (urlHash + (image != null ? image.hashCode() : 0)) * 31, 31), 31);
    }

    public final String toString() {
        // The text is labelled "Card", not "CardData".
        StringBuilder builder = ErrorFactory.startString("Card(title=", this.title, ", cardDescription=", this.cardDescription, ", url=");
        ErrorFactory.appendFields(builder, this.url, ", imageUrl=", this.imageUrl, ", contentDescription=");
        ErrorFactory.appendFields(builder, this.contentDescription, ", postType=", this.postType, ", analyticsData=");
        builder.append(this.analyticsData);
        builder.append(")");
        return builder.toString();
    }
}
