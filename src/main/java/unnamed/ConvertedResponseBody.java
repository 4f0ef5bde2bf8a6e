/*
 * Response body that carries only a media type and a content length; its raw content cannot be
 * read, since source always throws IllegalStateException.
 */
package unnamed;

public final class ConvertedResponseBody extends ResponseBodyBase {
    public final MediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType mediaType, long j) {
        this.contentType = mediaType;
        this.contentLength = j;
    }

    @Override
    public final long contentLengthValue() {
        return this.contentLength;
    }

    @Override
    public final MediaType mediaType() {
        return this.contentType;
    }

    @Override
    public final ResponseSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
