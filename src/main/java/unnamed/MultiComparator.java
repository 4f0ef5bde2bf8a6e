/*
 * Groups eleven orderings in one Comparator, selected by the id given at construction. Each case
 * casts both arguments to the type it expects, so arguments of the wrong kind throw
 * ClassCastException. Cases 1 and 2 put the later file first by swapping their arguments, and case
 * 0 also passes its arguments to wg3.k in swapped order. The remaining cases compare in argument
 * order.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int id;

    public MultiComparator(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (id) {
            case 0: {
                go5 content1 = (go5) o1;
                go5 content2 = (go5) o2;
                return wg3.k(content2.a, content1.a);
            }
            case 1: {
                File file1 = (File) o1;
                File file2 = (File) o2;
                return Long.compare(file2.lastModified(), file1.lastModified());
            }
            case 2: {
                File file1 = (File) o1;
                File file2 = (File) o2;
                return file2.getName().compareTo(file1.getName());
            }
            case 3: {
                File file1 = (File) o1;
                File file2 = (File) o2;
                // Only the first mc1.f characters of each name are compared, so a name shorter
                // than that throws StringIndexOutOfBoundsException.
                int mcValues = mc1.f;
                return file1.getName().substring(0, mcValues).compareTo(file2.getName().substring(0, mcValues));
            }
            case 4: {
                byte[] b1 = (byte[]) o1;
                byte[] b2 = (byte[]) o2;
                // Shorter arrays sort first regardless of content. Equal-length arrays compare
                // byte by byte as signed values, so 0x7F sorts after 0x80, because 127 - (-128) =
                // 255 > 0.
                if (b1.length == b2.length) {
                    for (int i = 0; i < b1.length; i++) {
                        if (b1[i] != b2[i]) {
                            return b1[i] - b2[i];
                        }
                    }
                    return 0;
                }

                return b1.length - b2.length;
            }
            case 5: {
                kh3 styleData1 = (kh3) o1;
                kh3 styleData2 = (kh3) o2;
                return wg3.k(styleData1.b, styleData2.b);
            }
            case 6: {
                ef3 spanLayout1 = (gf3) o1;
                ef3 SpanLayout2 = (gf3) o2;
                // Orders by the difference L minus H of each argument, smaller first; both
                // arguments are cast to gf3 although they are held as ef3.
                return spanLayout1.L - spanLayout1.H - (SpanLayout2.L - SpanLayout2.H);
            }
            case 7: {
                my3 dtm1 = (my3) o1;
                my3 dtm2 = (my3) o2;
                float zoom1 = dtm1.I0.p.H0;
                float zoom2 = dtm2.I0.p.H0;
                // Equal H0 values fall back to comparing u() through wg3.k. Otherwise
                // Float.compare decides, which treats NaN as the largest value and -0.0 as below
                // 0.0.
                if (zoom1 == zoom2) {
                    return wg3.k(dtm1.u(), dtm2.u());
                }

                return Float.compare(zoom1, zoom2);
            }
            case 8: {
                q24 qj1 = (q24) o1;
                q24 qj2 = (q24) o2;
                return wg3.k(qj1.a, qj2.a);
            }
            case 9: {
                av annotationWithPayloadResponse1 = (av) o1;
                av annotationWithPayloadResponse2 = (av) o2;
                return annotationWithPayloadResponse1.a.compareTo(annotationWithPayloadResponse2.a);
            }
            default: {
                mb1 item1 = (mb1) o1;
                mb1 item2 = (mb1) o2;
                // Every id above 9 lands here: items are cast to hv and ordered by the natural
                // order of their a field.
                return ((hv) item1).a.compareTo(((hv) item2).a);
            }
        }
    }
}
