/*
 * Writes a text entry's content string into an encoder context under the field key "content"; the
 * shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements BiConsumer {
   public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();
   public static final FieldKey CONTENT_DESCRIPTOR = FieldKey.of("content");

   @Override
   public final void accept(Object obj, Object objectEncoderContext) throws IOException {
      ContentEntry entry = (ContentEntry) obj;
      EncoderContext context = (EncoderContext) objectEncoderContext;
      // The entry is cast to TextContentEntry, so any other ContentEntry type fails with a
      // ClassCastException.
      String content = ((TextContentEntry) entry).content;
      context.add(CONTENT_DESCRIPTOR, content);
   }
}
