/*
 * Model of a web content post whose final fields are filled once from a WebContentPostBuilder.
 */
package unnamed;

public final class WebContentPost {
    public final Boolean isFeatured;
    public final Boolean isHidden;
    public final Boolean isPrivate;
    public final String summary;
    public final Dispatcher type;
    public final Integer count;
    public final Integer displayOrder;
    public final String id;
    public final String imageUrl;
    public final String url;
    public final String title;

    public WebContentPost(WebContentPostBuilder builder) {
        Integer positionIndex;
        // Each field is cast from the builder's value, so a value of the wrong type fails with a
        // ClassCastException, while null passes and stays null.
        isFeatured = (Boolean) builder.isFeatured;
        isHidden = (Boolean) builder.isHidden;
        isPrivate = (Boolean) builder.isPrivate;
        type = (Dispatcher) builder.type;
        summary = (String) builder.summary;
        positionIndex = (Integer) builder.displayOrder;
        displayOrder = positionIndex;
        count = (Integer) builder.count;
        url = (String) builder.url;
        id = (String) builder.id;
        title = (String) builder.title;
        imageUrl = (String) builder.imageUrl;
    }
}
