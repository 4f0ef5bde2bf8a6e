/*
 * Holds one finished response: protocol, status message and code, linked responses and a body Z,
 * with successful derived once from the code. newBuilder copies every field into a ResponseBuilder
 * for modified copies, and close delegates to Z so the body is released through the response.
 */
package unnamed;

import java.io.Closeable;

public final class Response implements Closeable {
    public final DependencyResolver H;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final s13 X;
    public final f23 Y;
    public final ea6 Z;
    public final NetworkResponse k0;
    public final Response l0;
    public final Response m0;
    public final Response n0;
    public final long o0;
    public final long p0;
    public final mt1 q0;
    public final ConstantsHolder r0;
    public final boolean successful;

    /**
     * H, protocol, message, Z and r0 are null-checked and throw NullPointerException when missing;
     * the other references may be null.
     */
    public Response(final DependencyResolver H, final Protocol protocol, final String message, final int code, final s13 X, final f23 Y, final ea6 Z, final NetworkResponse k0, final Response l0, final Response m0, final Response n0, final long o0, final long p0, final mt1 q0, final ConstantsHolder r0) {
        H.getClass();
        protocol.getClass();
        message.getClass();
        Z.getClass();
        r0.getClass();
        this.H = H;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.k0 = k0;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
        this.p0 = p0;
        this.q0 = q0;
        this.r0 = r0;
        // True exactly for codes 200 through 299, so 204 gives true while 199 and 300 give false.
        this.successful = 200 <= code && code < 300;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        // The defaults for c, g and o are overwritten below, so the copy matches this response.
        // Only f differs, taking Y.h() instead of Y.
        builder.c = -1;
        builder.g = ea6.L;
        builder.o = ConstantsHolder.DEFAULTS;
        builder.a = this.H;
        builder.b = this.protocol;
        builder.c = this.code;
        builder.d = this.message;
        builder.e = this.X;
        builder.f = this.Y.h();
        builder.g = this.Z;
        builder.h = this.k0;
        builder.i = this.l0;
        builder.j = this.m0;
        builder.k = this.n0;
        builder.l = this.o0;
        builder.m = this.p0;
        builder.n = this.q0;
        builder.o = this.r0;
        return builder;
    }

    public final void close() {
        // Z is guaranteed non-null by the constructor check.
        this.Z.close();
    }

    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Response{protocol=");
        builder.append(this.protocol);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", url=");
        // The url part prints H.cache after a cast to u73.
        builder.append((u73) this.H.cache);
        builder.append("}");
        return builder.toString();
    }
}
